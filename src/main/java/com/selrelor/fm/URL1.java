/*
 * Loads a fixed web page in a WebView, showing a progress view while each page loads and switching
 * to a bundled offline page when loading fails. It starts an analytics tracker on creation and
 * stops it on destroy. loadWebViewURL looks up the WebView again by id, so it only works after
 * setContentView has run. isNetWorkAvailable reports connectivity from the system
 * ConnectivityManager.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class URL1 extends Activity {
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fm_community_website);
		
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_URL1);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		
		// Declared final so the WebViewClient callbacks below can toggle its visibility.
		final View mprogress = findViewById(R.id.progholder);
		WebView webComp = (WebView)findViewById(R.id.webView1);
		webComp.getSettings().setJavaScriptEnabled(true);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setSupportZoom(false);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setLoadsImagesAutomatically(true);
		webComp.getSettings().setSavePassword(false);
		webComp.getSettings().setSaveFormData(false);
		loadWebViewURL("https://www.company.example/");
		webComp.setWebViewClient(new WebViewClient() {
			// If you will not use this method url links are open in new browser
			// not in webview
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}

			// Show loader on url load
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				mprogress.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			public void onPageFinished(WebView view, String url) {
				mprogress.setVisibility(View.INVISIBLE);
				super.onPageFinished(view, url);
			}
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Any reported load error replaces the page with the bundled offline.html asset.
				view.loadUrl("file:///android_asset/offline/offline.html");
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.crmain, menu);
		return true;
	}
	
	public void gotoNothing(View v){
		
	}
	/**
	 * Launches MainMenu and keeps this activity on the back stack.
	 */
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i); 
	}
	
	/**
	 * Returns true only when ConnectivityManager reports an active network that is connected or
	 * connecting; with no active network it returns false.
	 */
	public boolean isNetWorkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((cm.getActiveNetworkInfo() != null) && 
                (cm.getActiveNetworkInfo().isConnectedOrConnecting())) {
            return true;
        } else {
            return false;
        }
    }
	 /**
	  * Returns true in every case; the result says nothing about whether the page loads, since
	  * loadUrl only starts the request.
	  */
	 public boolean loadWebViewURL(String webviewurl) {
				WebView webComp = (WebView)findViewById(R.id.webView1);
				webComp.loadUrl(webviewurl);
			return true; 
		        
	    }
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    tracker.stop();
	}
}
