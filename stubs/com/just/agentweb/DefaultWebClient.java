/*
 * Replacement for an outside web-view wrapper library: how links to other apps are opened.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
