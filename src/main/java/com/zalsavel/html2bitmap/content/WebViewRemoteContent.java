/*
 * Loads a remote page by URL. The request for the page's own URL is left to the WebView and marked
 * native. Every other request the page makes goes through openResponse to be fetched and tracked.
 */
package com.zalsavel.html2bitmap.content;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.net.URL;

class WebViewRemoteContent extends WebViewContent {
    public URL url;

    @Override
    public void loadInto(WebView webView) {
        webView.loadUrl(url.toString());
    }

    @Override
    public WebResourceResponse createResponse(final Context context, final WebViewResource resource) {
        // The URL is re-parsed into a Uri so it compares with the requested Uri on equal terms.
        if (resource.getUri().equals(Uri.parse(url.toString()))) {
            resource.markNativeLoad();
            notifyIfComplete();
            return null;
        } else {
            return openResponse(resource);
        }
    }

}
