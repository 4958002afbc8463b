/*
 * Replacement for an outside web-view wrapper library: the page client, the platform's own.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
