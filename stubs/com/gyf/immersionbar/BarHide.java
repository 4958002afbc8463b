/*
 * Replacement for an outside system-bar library: which bars to hide.
 */
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_BAR
}
