package com.example.lingqian.app;

/**
 * The version of the maker's SDK this build relies on, shown after the slash on About.
 */
public final class RelyVersion {
    /**
     * Shown as text after the slash on About.
     */
    public static final String NAME = "1.0";
}
