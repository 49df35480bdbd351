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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Shows the bundled tip page from assets in a WebView. Links containing exit.html return to the
 * main menu, and load errors switch to a bundled offline page.
 */
public class TipOfTheDay extends Activity {
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_fm_community_website);

		// Trakking code
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);

		String getTrackkingPageLabel = getResources().getString(
				R.string.act_TipOfTheDay);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);

		tracker.trackPageView("/" + getTrackkingPageLabel);

		final View mprogress = findViewById(R.id.progholder);

		WebView webComp = (WebView) findViewById(R.id.webView1);
		// JavaScript is required because the back button calls goBack() inside the page.
		webComp.getSettings().setJavaScriptEnabled(true);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setSupportZoom(false);
		webComp.getSettings().setAllowFileAccess(true);
		webComp.getSettings().setLoadsImagesAutomatically(true);
		webComp.getSettings().setSavePassword(false);
		webComp.getSettings().setSaveFormData(false);
		webComp.getSettings().setAppCacheEnabled(true);
		// Cache first: cached content is used even if stale, and the network is used only when
		// nothing is cached.
		webComp.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		String cachePath = webComp.getContext().getCacheDir().getAbsolutePath();
		webComp.getSettings().setAppCachePath(cachePath);

		// loadWebViewURL looks the WebView up again by id, so it needs the same layout set above.
		loadWebViewURL("file:///android_asset/tipoftheday/tip.html");

		webComp.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Any URL containing exit.html ends this activity and opens the main menu instead
				// of loading.
				if (url.contains("exit.html")) {
					view.stopLoading();
					Intent i = new Intent(TipOfTheDay.this, MainMenu.class);
					startActivity(i);
					TipOfTheDay.this.finish();
				} else {
					// Other URLs load in this same WebView, never in an external browser.
					view.loadUrl(url);
				}
				return true;

			}

			/**
			 * Notify the host application that a page has started loading. This
			 * method is called once for each main frame load so a page with
			 * iframes or framesets will call onPageStarted one time for the
			 * main frame. Shows the progress indicator.
			 **/
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				mprogress.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			/**
			 * Notify the host application that a page has finished loading.
			 * This method is only called for main frame. When onPageFinished()
			 * is called, the rendering picture may not be updated yet. To get
			 * the notification for the new Picture, use
			 * WebView.PictureListener#onNewPicture
			 **/
			public void onPageFinished(WebView view, String url) {

				mprogress.setVisibility(View.INVISIBLE);
				super.onPageFinished(view, url);
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Any load error replaces the page with the bundled offline page, and the failing
				// URL is dropped.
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

	public void gotoNothing(View view) {

	}

	public void gotoHome(View view) {
		Intent i = new Intent(this, com.selrelor.fm.MainMenu.class);
		startActivity(i);
	}

	/**
	 * True only when an active network exists and is connected or connecting.
	 */
	public boolean isNetWorkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * --------------------------------------
	 * @param webviewurl
	 *            URL to be loaded.
	 * @return returns true
	 * --------------------------------------
	 **/
	public boolean loadWebViewURL(String webviewurl) {

		WebView webComp = (WebView) findViewById(R.id.webView1);

		webComp.loadUrl(webviewurl);

		return true;

	}

	/* To disable back button clicked while the our html page is displayed */
	public void onBackPressed() {

		// The default back behaviour is never invoked. On the tip page, back is passed to the
		// page's goBack(); on the offline page it returns to the main menu; on any other page it
		// does nothing.
		WebView webComp = (WebView) findViewById(R.id.webView1);
		String wURL = webComp.getUrl();

		if (wURL.contains("tip.html")) {
			webComp.loadUrl("javascript:goBack();");
		} else if (wURL.contains("offline.html")) {
			Intent i = new Intent(this, com.selrelor.fm.MainMenu.class);
			startActivity(i);
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with tracker.start in onCreate.
		tracker.stop();
	}

}
