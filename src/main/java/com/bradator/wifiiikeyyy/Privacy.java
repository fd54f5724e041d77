/*
 * Shows a web page inside the app. The layout's WebView gets a PageLinkClient so followed links
 * stay in the same view, JavaScript is turned on, and one fixed address is loaded.
 */
package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;

public class Privacy extends g_2 {
	public WebView webView;
    @Override
    public final void onBackPressed() { 
    	super.onBackPressed();
    	
    	
    }
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 setContentView(R.layout.privacyy);

	        webView = (WebView) findViewById(R.id.wb);
	        // With no client set, a tapped link would be handed to another app to open.
	        webView.setWebViewClient(new PageLinkClient());
	        WebSettings webSettings = webView.getSettings();
	        webSettings.setJavaScriptEnabled(true);
	     
	        webView.getSettings().setJavaScriptEnabled(true);
			// Scrollbars are drawn over the page at the view's outer edge and take no width from
			// the content.
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.loadUrl("https://privacy-policy.example/home");

	}
}
