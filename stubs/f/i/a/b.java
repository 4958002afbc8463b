/*
 * Replacement for an outside system-bar library: which bars to hide.
 */
package f.i.a;

public enum b {
    FLAG_HIDE_BAR
}
