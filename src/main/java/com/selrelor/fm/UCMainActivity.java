/*
 * Shows a menu screen of twelve styled buttons, plus one navigation method per target screen, and
 * reports a page view to Google Analytics while it lives. onCreate builds everything in a fixed
 * order: it drops the title bar, inflates the layout, starts the tracker, converts two dp paddings
 * to pixels, loads one asset typeface, looks up the header and buttons, attaches a touch listener
 * to each button and finally applies the typeface. The listeners share the two padding fields, so
 * every button keeps the same insets while its background flips between pressed and normal. Each
 * goto method opens one screen with an explicit Intent, and onDestroy stops the tracker started in
 * onCreate.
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

public class UCMainActivity extends Activity {

	/**
	 * Assigned in onCreate; bt7 is not declared. Each listener restyles its own field rather than
	 * its v argument, so these fields must be set before any touch can arrive.
	 */
	Button bt1,bt2,bt3, bt4, bt5,bt6,bt8,bt9,bt10, bt11,bt12,bt13;
	/**
	 * Display density from the resources, the factor from dp to pixels; read once in onCreate.
	 */
	float scale;
	/**
	 * Pixel insets derived from scale, reused by every touch listener as left (11dp) and right
	 * (10dp) padding.
	 */
	int padding_10dp, padding_11dp;
	/**
	 * Shared tracker instance obtained in onCreate; onDestroy calls stop on it, so it must have
	 * been assigned there.
	 */
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucmain);
		
		
		
		// Google Analytics setup
				String getTrackkingCode = this.getResources().getString(
						R.string.trackking_code);
				// A label string of its own for this screen, so the reported page path is "/"
				// followed by that label.
				String getTrackkingPageLabel = this.getResources().getString(
						R.string.act_UCMainActivity);
				tracker = GoogleAnalyticsTracker.getInstance();
				// Starts the tracker with the tracking code from resources; the page view on the
				// next line needs this start to have happened.
				tracker.start(getTrackkingCode, 30, this);
				tracker.trackPageView("/" + getTrackkingPageLabel); // Google
																		// Analytics
		
		scale = getResources().getDisplayMetrics().density;
		// Rounds dp to the nearest pixel by adding 0.5 before the int cast, which truncates. At
		// density 1.5, 10dp gives (int)15.5 = 15 and 11dp gives (int)17.0 = 17; at density 0.75
		// both become 8 (7.5+0.5 and 8.25+0.5), so the two insets can be equal on low-density
		// screens.
		padding_10dp = (int) (10 * scale + 0.5f);
		padding_11dp = (int) (11 * scale + 0.5f);
		
		// One Typeface loaded from the app's assets and shared by the header and every button.
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/tt0246m_.ttf");
		
		TextView tv = (TextView) findViewById(R.id.headerText); 
		// The casts assume these ids name Buttons in activity_ucmain; an id missing from the
		// layout yields null, and the setOnTouchListener call below would then throw.
		bt1 = (Button) findViewById(R.id.btn_uc_press);
		bt2 = (Button) findViewById(R.id.btn_uc_temp);
		bt3 = (Button) findViewById(R.id.btn_uc_len);
		bt4 = (Button) findViewById(R.id.btn_uc_area);
		bt5 = (Button) findViewById(R.id.btn_uc_vol);
		bt6 = (Button) findViewById(R.id.btn_uc_vel);
		bt8 = (Button) findViewById(R.id.btn_uc_wt);
		bt9 = (Button) findViewById(R.id.btn_uc_visc);
		bt10 = (Button) findViewById(R.id.btn_uc_eng);
		bt11 = (Button) findViewById(R.id.btn_uc_htc);
		bt12 = (Button) findViewById(R.id.btn_uc_tcc);
		bt13 = (Button) findViewById(R.id.btn_yc_se);
		
		// Press styling for bt1: DOWN shows the hover background, while UP and CANCEL restore the
		// normal one, so a cancelled gesture also resets it.
		bt1.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				// Moves and other actions match no branch and leave whichever background is
				// showing.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			// Padding is set again after each background change because setting a
        			// background resource can replace the view's padding with that of the new
        			// drawable.
        			bt1.setBackgroundResource(R.layout.mybuttonhover);
	        		bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt1.setBackgroundResource(R.layout.mybutton);
	        		bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt1.setBackgroundResource(R.layout.mybutton);
	        		bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				// Returning false leaves the event unconsumed, so the button's own press and click
				// handling still runs after the restyle.
				return false;
			}
		});
		
		// Same press styling as bt1; each listener below differs only in the button field it
		// restyles.
		bt2.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt2.setBackgroundResource(R.layout.mybuttonhover);
	        		bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt2.setBackgroundResource(R.layout.mybutton);
	        		bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt2.setBackgroundResource(R.layout.mybutton);
	        		bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt3.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt3.setBackgroundResource(R.layout.mybuttonhover);
	        		bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt3.setBackgroundResource(R.layout.mybutton);
	        		bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt3.setBackgroundResource(R.layout.mybutton);
	        		bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt4.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt4.setBackgroundResource(R.layout.mybuttonhover);
	        		bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt4.setBackgroundResource(R.layout.mybutton);
	        		bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt4.setBackgroundResource(R.layout.mybutton);
	        		bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt5.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt5.setBackgroundResource(R.layout.mybuttonhover);
	        		bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt5.setBackgroundResource(R.layout.mybutton);
	        		bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt5.setBackgroundResource(R.layout.mybutton);
	        		bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		// bt6 is followed by bt8; the listeners cover exactly the twelve buttons found above.
		bt6.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt6.setBackgroundResource(R.layout.mybuttonhover);
	        		bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt6.setBackgroundResource(R.layout.mybutton);
	        		bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt6.setBackgroundResource(R.layout.mybutton);
	        		bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt8.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt8.setBackgroundResource(R.layout.mybuttonhover);
	        		bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt8.setBackgroundResource(R.layout.mybutton);
	        		bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt8.setBackgroundResource(R.layout.mybutton);
	        		bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt9.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt9.setBackgroundResource(R.layout.mybuttonhover);
	        		bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt9.setBackgroundResource(R.layout.mybutton);
	        		bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt9.setBackgroundResource(R.layout.mybutton);
	        		bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt10.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt10.setBackgroundResource(R.layout.mybuttonhover);
	        		bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt10.setBackgroundResource(R.layout.mybutton);
	        		bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt10.setBackgroundResource(R.layout.mybutton);
	        		bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt11.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt11.setBackgroundResource(R.layout.mybuttonhover);
	        		bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt11.setBackgroundResource(R.layout.mybutton);
	        		bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt11.setBackgroundResource(R.layout.mybutton);
	        		bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		bt12.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt12.setBackgroundResource(R.layout.mybuttonhover);
	        		bt12.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt12.setBackgroundResource(R.layout.mybutton);
	        		bt12.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt12.setBackgroundResource(R.layout.mybutton);
	        		bt12.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		// Last press listener; bt13 comes from btn_yc_se, whose id prefix differs from the other
		// buttons, so that id must stay in the layout.
		bt13.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
        			bt13.setBackgroundResource(R.layout.mybuttonhover);
	        		bt13.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
        			bt13.setBackgroundResource(R.layout.mybutton);
	        		bt13.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}else if(event.getAction() == MotionEvent.ACTION_UP){
        			bt13.setBackgroundResource(R.layout.mybutton);
	        		bt13.setPadding(padding_11dp, 0, padding_10dp, 0);
        		}
				
				return false;
			}
		});
		
		// Applied only after every view has been looked up; the header gets the same face as the
		// buttons.
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
		bt2.setTypeface(tf);
		bt3.setTypeface(tf);
		bt4.setTypeface(tf);
		bt5.setTypeface(tf);
		bt6.setTypeface(tf);
		bt8.setTypeface(tf);
		bt9.setTypeface(tf);
		bt10.setTypeface(tf);
		bt11.setTypeface(tf);
		bt12.setTypeface(tf);
		bt13.setTypeface(tf);
	}

	/**
	 * Each goto method takes a View, the signature android:onClick requires, and starts its target
	 * with an explicit Intent, leaving this screen on the back stack.
	 */
	public void gotoUCP(View v){
		Intent i = new Intent(this, UCPressure.class);
		startActivity(i);
	}
	
	/**
	 * Accepts a tap and does nothing.
	 */
	public void gotoNothing(View v){
	}
	/**
	 * The Intent carries no flags, so this starts a new MainMenu on top of this screen rather than
	 * returning to an earlier one.
	 */
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	public void gotoUCT(View v){
		Intent i = new Intent(this, UCTemp.class);
		startActivity(i);
	}
	
	public void gotoUCL(View v){
		Intent i = new Intent(this, UCLength.class);
		startActivity(i);
	}
	
	public void gotoUCA(View v){
		Intent i = new Intent(this, UCArea.class);
		startActivity(i);
	}
	
	public void gotoUCV(View v){
		Intent i = new Intent(this, UCVolume.class);
		startActivity(i);
	}
	
	public void gotoUCVE(View v){
		Intent i = new Intent(this, UCVelocity.class);
		startActivity(i);
	}
	
	public void gotoUCW(View v){
		Intent i = new Intent(this, UCWeight.class);
		startActivity(i);
	}
	
	public void gotoUCVS(View v){
		Intent i = new Intent(this, UCViscosity.class);
		startActivity(i);
	}
	public void gotoUCE(View v){
		Intent i = new Intent(this, UCEnergy.class);
		startActivity(i);
	}
	public void gotoUCH(View v){
		Intent i = new Intent(this, UCHTC.class);
		startActivity(i);
	}
	public void gotoUCTC(View v){
		Intent i = new Intent(this, UCTCC.class);
		startActivity(i);
	}
	public void gotoUCS(View v){
		Intent i = new Intent(this, UCSE.class);
		startActivity(i);
	}

	 /**
	  * Stops the tracker started in onCreate, after the superclass has run its own teardown.
	  */
	 @Override
	 protected void onDestroy() {
	    	super.onDestroy(); 
	    	tracker.stop();	
	    }
}
