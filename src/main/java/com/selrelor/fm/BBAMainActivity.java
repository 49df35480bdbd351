/*
 * Builds a title-less menu screen of seven buttons in a custom asset font and starts a different
 * activity for each navigation method called. onCreate starts an analytics tracker with a code and
 * a page label read from string resources, then records one page view; onDestroy stops the same
 * tracker. The device's pixel density is read once in onCreate and turned into two pixel paddings,
 * which every button's touch listener reapplies whenever it swaps between the pressed and normal
 * backgrounds.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class BBAMainActivity extends Activity {
	
	/**
	 * Kept as fields rather than locals so the anonymous touch listeners created in onCreate can
	 * reach their own button.
	 */
	Button bt1,bt2,bt3,bt4,bt5,bt6,bt8;
	// for detecting current device pixels
	float scale;
    /**
     * Both paddings are set once in onCreate, before any listener can run, and are only read
     * afterwards.
     */
    int padding_10dp;
    int padding_11dp;
    
    GoogleAnalyticsTracker tracker;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_bbamain);
		
		// tracking code picks here from string.xml
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_BBAMainActivity);
		
		// getInstance returns a shared tracker, so start and stop on it act on the same object as
		// any other activity using it.
		tracker = GoogleAnalyticsTracker.getInstance();
		// The 30 is the dispatch interval argument of the tracker's start call; the page path sent
		// on the next line is "/" followed by the label from resources.
		tracker.start(getTrackkingCode,30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		scale = getResources().getDisplayMetrics().density;
	
        // Converts density-independent units to whole pixels, rounding to the nearest pixel: at
        // scale 1.5, 10 * 1.5 + 0.5 = 15.5 gives 15 px and 11 * 1.5 + 0.5 = 17.0 gives 17 px; at
        // scale 2.0 the results are 20 and 22.
        padding_10dp = (int) (10 * scale + 0.5f);
        padding_11dp = (int) (11 * scale + 0.5f);
        
        // The font is loaded once here and shared by the header and all seven buttons.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");

		TextView tv = (TextView) findViewById(R.id.headerText);
		
		bt1 = (Button) findViewById(R.id.btn_fna);
	    bt2 = (Button) findViewById(R.id.btn_fc);
	    bt3 = (Button) findViewById(R.id.btn_fp1);
	    bt4 = (Button) findViewById(R.id.btn_fp);
	    bt5 = (Button) findViewById(R.id.btn_bd);
	    bt6 = (Button) findViewById(R.id.button1);
	    bt8 = (Button) findViewById(R.id.btn_ig);
	    
	    bt1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// DOWN shows the hover background and UP or CANCEL restores the normal one; any
				// other action, such as MOVE, leaves the background as it is. The padding is set
				// again after each change because setting a background resource can replace the
				// view's padding with the drawable's own.
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt1.setBackgroundResource(R.layout.mybuttonhover);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				// Returning false leaves the event unconsumed, so the button's normal press and
				// click handling still runs after the background swap.
				return false;
			}
		});
	    
	    // The same press and release handling as bt1, applied to bt2; the listeners below repeat
	    // it for bt3 to bt8.
	    bt2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt2.setBackgroundResource(R.layout.mybuttonhover);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	    
	    bt3.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt3.setBackgroundResource(R.layout.mybuttonhover);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	    
	    bt4.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt4.setBackgroundResource(R.layout.mybuttonhover);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt4.setBackgroundResource(R.layout.mybutton);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt4.setBackgroundResource(R.layout.mybutton);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	    
	    bt5.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt5.setBackgroundResource(R.layout.mybuttonhover);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt5.setBackgroundResource(R.layout.mybutton);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt5.setBackgroundResource(R.layout.mybutton);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	    
	    bt6.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt6.setBackgroundResource(R.layout.mybuttonhover);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt6.setBackgroundResource(R.layout.mybutton);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt6.setBackgroundResource(R.layout.mybutton);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	    
	    bt8.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					bt8.setBackgroundResource(R.layout.mybuttonhover);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					bt8.setBackgroundResource(R.layout.mybutton);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					bt8.setBackgroundResource(R.layout.mybutton);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
	   
		// The typeface is applied after the listeners are set; the two steps do not depend on each
		// other.
		tv.setTypeface(tf);
	    bt1.setTypeface(tf);
	    bt2.setTypeface(tf);
	    bt3.setTypeface(tf);
	    bt4.setTypeface(tf);
	    bt5.setTypeface(tf);
	    bt6.setTypeface(tf);
	    bt8.setTypeface(tf);
	    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bbamain, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	/**
	 * Each goto method builds an explicit Intent and starts the target activity without finishing
	 * this one, so Back returns to this screen; the View parameter matches the signature Android
	 * uses for click handlers named in a layout.
	 */
	public void gotoBE(View v){
		Intent i = new Intent(this,BoilerEfficiency.class);
		startActivity(i);
	}
	
	/**
	 * Accepts a click and does nothing, so a view bound to it reacts to no click.
	 */
	public void gotoNothing(View v){
		
	}
	
	/**
	 * No intent flags are set here, so the target activity's default launch behavior applies.
	 */
	public void gotoHome(View v){
		Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
	}
	
	public void gotoFNA(View v){
		Intent i = new Intent(this,FAndA.class);
		startActivity(i);
	}
	
	public void gotoFC(View v){
		Intent i = new Intent(this,FuelConsm.class);
		startActivity(i);
	}
	
	public void gotoFP(View v){
		Intent i = new Intent(this,FuelProp.class);
		startActivity(i);
	}
	
	public void gotoIG(View v){
		Intent i = new Intent(this,IdealGuide.class);
		startActivity(i);
	}
	
	public void gotoBD(View v){
		Intent i = new Intent(this,BlowdownIP.class);
		startActivity(i);
	}
	
	public void gotoFWC(View v){
		Intent i = new Intent(this,FeedWaterCalc.class);
		startActivity(i);
	}
	
	public void gotoFWT(View v){
		Intent i = new Intent(this,FeedWaterTank.class);
		startActivity(i);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Ends the tracker session started in onCreate; super.onDestroy runs first.
		tracker.stop();
	}
}
