/*
 * Shows an extras screen with page tracking and buttons whose click methods open MainMenu, URL1 or
 * URL2. onCreate starts the analytics tracker and gives the two link buttons a pressed background
 * on touch. It also applies the custom font to the header and two buttons, and onDestroy stops the
 * tracker.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class ExtrasMainActivity extends Activity {
	Button bt1, bt2, bt3, bt4;
	Button btnURL1, btnURL2;
	
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_extras_main);
		
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_ExtrasMainActivity);
		tracker = GoogleAnalyticsTracker.getInstance();
		// Started with the same code, page-label scheme and dispatch period argument as the other
		// screens; onDestroy stops it.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		btnURL1 = (Button) findViewById(R.id.btn_pmtst);
		// Uses extraoutput_bg while pressed and output_bg on release or cancel; returning false
		// lets the normal click still run.
		btnURL1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					btnURL1.setBackgroundResource(R.layout.extraoutput_bg);
				} else	if (event.getAction()==MotionEvent.ACTION_CANCEL) {
					btnURL1.setBackgroundResource(R.layout.output_bg);
				}else	if(event.getAction()==MotionEvent.ACTION_UP) {
					btnURL1.setBackgroundResource(R.layout.output_bg);
				}
				return false;
			}
		});

		btnURL2 = (Button) findViewById(R.id.btn_uc);
		// Same pressed-state handling for the second link button.
		btnURL2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					btnURL2.setBackgroundResource(R.layout.extraoutput_bg);
				} else	if (event.getAction()==MotionEvent.ACTION_CANCEL) {
					btnURL2.setBackgroundResource(R.layout.output_bg);
				}else	if(event.getAction()==MotionEvent.ACTION_UP) {
					btnURL2.setBackgroundResource(R.layout.output_bg);
				}
				return false;
			}
		});

		
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");

		TextView tv = (TextView) findViewById(R.id.headerText);
				
		bt1= (Button) findViewById(R.id.btn_st);
		// Same view as btnURL2, looked up again by the same id.
		bt2= (Button) findViewById(R.id.btn_uc);

		tv.setTypeface(tf);

		bt1.setTypeface(tf);
		bt2.setTypeface(tf);

	}	

	

	public void gotoNothing(View v) {

	};	   
	    public void gotoHome(View v) {
			
			Intent i = new Intent(this, MainMenu.class);
			startActivity(i);
		}
	    
	    /**
	     * Each navigation method starts its target without finishing this activity, so Back
	     * returns here.
	     */
	    public void gotoURL1(View v) {
			
			Intent i = new Intent(this, URL1.class);
			startActivity(i);
		}

	    public void gotoURL2(View v) {
			
			Intent i = new Intent(this, URL2.class);
			startActivity(i);
		}
	    
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
			// Pairs with the start in onCreate.
			tracker.stop();
		}
}
