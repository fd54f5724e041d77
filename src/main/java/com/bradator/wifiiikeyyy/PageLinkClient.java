package com.bradator.wifiiikeyyy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads followed links inside the same WebView.
 */
public final class PageLinkClient extends WebViewClient {

    /**
     * Loads each link in this same view rather than in an external app.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

}
