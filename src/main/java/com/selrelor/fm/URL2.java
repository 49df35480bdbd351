/*
 * Shows a fixed community web page in a full-screen WebView and reports one Google Analytics page
 * view when the activity is created. A WebViewClient makes the progress holder view visible while
 * a page loads and invisible when it finishes. On a load error it swaps in a bundled offline HTML
 * asset. gotoHome opens MainMenu, and the tracker started in onCreate is stopped in onDestroy.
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

public class URL2 extends Activity {
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fm_community_website);
        // Initiate Analytics
        
        String getTrackkingCode = this.getResources().getString(R.string.trackking_code);
        String getTrackkingPageLabel = this.getResources().getString(R.string.act_URL2);
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.start(getTrackkingCode, 30, this);
        // The page path is the act_URL2 string resource with a leading "/".
        tracker.trackPageView("/" + getTrackkingPageLabel);
        
        // Declared final so the anonymous WebViewClient below can capture it for the progress
        // toggling.
        final View mprogress;
        mprogress=findViewById(R.id.progholder);
		final WebView webComp=(WebView)findViewById(R.id.webView1);	
		webComp.getSettings().setJavaScriptEnabled(true);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setSupportZoom(false);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setLoadsImagesAutomatically(true);
		webComp.getSettings().setSavePassword(false);
		webComp.getSettings().setSaveFormData(false);
		loadWebViewURL("https://community.example/");
		webComp.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon){
				
				// Show the progress holder whenever navigation begins, including redirects and
				// links followed inside the view.
				mprogress.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				// INVISIBLE hides the holder but keeps its layout space.
				mprogress.setVisibility(View.INVISIBLE);
				super.onPageFinished(view, url);
			}
			
			@Override
	        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Any reported load error replaces the failing URL with the offline page packaged
				// under the app's assets.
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
	public void gotoHome(View v){
		Intent i=new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	/**
	 * Returns true only when an active network exists and is connected or connecting. A null
	 * active network gives false.
	 */
	public boolean isNetWorkAvailable() {
        ConnectivityManager cm =  
            (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		return (cm.getActiveNetworkInfo() != null) && (cm.getActiveNetworkInfo().isConnectedOrConnecting());
    }
	
    /**
     * Looks the WebView up again by id, so it needs setContentView to have run first. It always
     * returns true.
     */
    public boolean loadWebViewURL(String webviewurl){
		final WebView webComp=(WebView)findViewById(R.id.webView1);
		webComp.loadUrl(webviewurl);
		return true;
    }
    
    @Override
    protected void onDestroy() {
           super.onDestroy();
           // Ends the analytics session begun in onCreate.
           tracker.stop();
    }
}
