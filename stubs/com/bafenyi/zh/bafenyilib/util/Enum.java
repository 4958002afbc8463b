/*
 * Stand-in for the maker's SDK: the answers its server gives and the pages it opens.
 */
package com.bafenyi.zh.bafenyilib.util;

public final class Enum {
    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeNormalUpdate, ShowUpdateTypeForceUpdate
    }

    public enum ShowActiveWindowType {
        ShowActiveWindowTypeScore, ShowActiveWindowTypeShare
    }

    public enum UrlType {
        UrlTypeFeedBack, UrlTypeMoreApp
    }
}
