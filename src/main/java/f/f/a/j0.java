package f.f.a;

/**
 * The version of the maker's SDK this build relies on, shown after the slash on About.
 */
public final class j0 {
    public static final String a = "1.0";
}
