/*
 * Replacement for an outside web-view wrapper library: the browser-chrome client, the
 * platform's own.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
