/*
 * Shows a screen with three custom-font buttons plus navigation methods that open the steam table,
 * superheated steam table and UC screens, or go home to MainMenu. Each button gets a touch
 * listener that swaps its background between a pressed and a normal drawable and reapplies fixed
 * padding. An analytics page view is logged on creation, and tracking is stopped on destroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class CRMainActivity extends Activity {

	Button bt1, bt2, bt3;
	GoogleAnalyticsTracker tracker;
	/**
	 * Screen density, used once in onCreate to convert the dp paddings to pixels.
	 */
	float scale;
	int padding_10dp, padding_11dp ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get rid of the ugly title bar. 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_crmain);
		
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_CRMainActivity);
		
		//Google Tracker
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView ("/"+getTrackkingPageLabel);
		
		scale = getResources().getDisplayMetrics().density;
	    // Rounds dp to the nearest pixel: at density 1.5, 10 dp gives (int)(15 + 0.5) = 15 and 11
	    // dp gives (int)(16.5 + 0.5) = 17. The left padding is the larger one.
	    padding_10dp = (int) (10 * scale + 0.5f);
	    padding_11dp = (int) (11 * scale + 0.5f);
		
		//  Insert in Font
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
				
		//  Insert id TextView
		TextView tv = (TextView) findViewById(R.id.headerText);
		//Insert id button
		bt1 = (Button) findViewById(R.id.btn_st);
		bt2 = (Button) findViewById(R.id.btn_sst);
		bt3 = (Button) findViewById(R.id.btn_uc);
		
		// Fall down to show pressed buttton
		bt1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					bt1.setBackgroundResource(R.layout.mybuttonhover);
					// Padding is set again after every background change because a new background
					// drawable's own padding replaces the view's padding; the uneven left and
					// right values stay the same in all three states.
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}	
				// Returning false leaves the touch unconsumed, so the button's click still fires.
				return false;
			}
		});
		
		// Fall down to show pressed buttton
		bt2.setOnTouchListener(new View.OnTouchListener() {

			// Same pressed-state handling as bt1; the three listeners differ only in which button
			// they change.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					bt2.setBackgroundResource(R.layout.mybuttonhover);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
					
				return false;
			}
		});
		
		// Fall down to show pressed buttton
		bt3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					bt3.setBackgroundResource(R.layout.mybuttonhover);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				
				return false;
			}
		});
		
		//  Apply the custom font on text
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
		bt2.setTypeface(tf);
		bt3.setTypeface(tf);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.crmain, menu);
		return true;
	}
	
	public void gotoNothing(View v) {
		//Not doing anything
	}
	
	/**
	 * Opens MainMenu as a new activity on top of this one; this screen is not finished.
	 */
	public void gotoHome(View v){
		Intent i = new Intent (this, MainMenu.class);
		startActivity(i);
	}
	
	public void gotoUC(View v){
		Intent i = new Intent (this, UCMainActivity.class);
		startActivity(i);
	}
	
	public void gotoST(View v){
		Intent i = new Intent (this, SteamTablePressure.class);
		startActivity(i);
	}
	
	public void gotoSST(View v){
		Intent i = new Intent (this, SuperheatedSteamTable.class);
		startActivity(i);
	}
	
	@Override
	protected void onDestroy() {
		// Stop the analytics tracking
		super.onDestroy();
		// Pairs with tracker.start in onCreate.
		tracker.stop();
	}

}
