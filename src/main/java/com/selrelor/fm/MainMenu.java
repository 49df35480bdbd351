/*
 * Shows a title-less menu of eight image buttons and reports one page view to Google Analytics
 * when created. Each button's touch listener swaps its picture to a hover drawable on press and
 * back on release or cancel, and it does not consume the event. The goto methods have the public
 * void name(View) shape that an android:onClick attribute requires, and each one starts another
 * activity; gotoTip also finishes this one. The tracker is started in onCreate and stopped in
 * onDestroy, so onDestroy depends on onCreate having assigned it.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageButton;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class MainMenu extends Activity {
	/**
	 * Shared by onCreate and onDestroy; it is null until onCreate runs.
	 */
	GoogleAnalyticsTracker tracker;
	/**
	 * Kept as fields so the anonymous listeners below can reach them; each listener changes only
	 * its own button's image.
	 */
	ImageButton b1, b2, b3,b4,b5,b6,b7,b8;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.xml_main);
		String trackkingCode = this.getResources().getString(R.string.trackking_code);
    	String trackkingPageLabel = this.getResources().getString(R.string.act_MainMenu);
		
		tracker = GoogleAnalyticsTracker.getInstance();
		// The second argument is the dispatch period in seconds, so queued hits are sent in
		// batches every 30 seconds rather than one by one.
		tracker.start(trackkingCode, 30, this);	
		// The page path is a slash plus the label string, so a label of Main would be recorded as
		// /Main.
		tracker.trackPageView("/" + trackkingPageLabel);
		
		
		// findViewById returns null if the id is missing from xml_main, and the setOnTouchListener
		// calls below would then throw.
		b1 = (ImageButton) findViewById(R.id.b1); // Visual Menu 1
    	b2 = (ImageButton) findViewById(R.id.b2); // Visual Menu 2
    	b3 = (ImageButton) findViewById(R.id.b3); // Visual Menu 3
    	b4 = (ImageButton) findViewById(R.id.b4);
    	b5 = (ImageButton) findViewById(R.id.b5);
    	b6 = (ImageButton) findViewById(R.id.b6);
    	b7 = (ImageButton) findViewById(R.id.b7);
    	b8 = (ImageButton) findViewById(R.id.b8);
    	
    		b1.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    
    	            // Only press, cancel and release change the image; move events fall through
    	            // and leave the hover image showing until release or cancel.
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b1.setImageResource(R.drawable.boileraccesorieshover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					// Cancel needs the same reset as release, because a gesture taken over by
    					// a parent ends with cancel and no up, which would leave the hover image
    					// stuck.
    					b1.setImageResource(R.drawable.boileraccesories);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b1.setImageResource(R.drawable.boileraccesories);
    				}					
    			
    			 // Returning false leaves the event unconsumed, so the button's normal click
    			 // handling still runs after the image swap.
    			 return false;
    				}
    			});

    		b2.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b2.setImageResource(R.drawable.steampipesizinghover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b2.setImageResource(R.drawable.steampipesizing);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b2.setImageResource(R.drawable.steampipesizing);
    				}		
    			
    			 return false;
    				}
    			});
    		
    		b3.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b3.setImageResource(R.drawable.steamacceroriesprocesscontrolhover);									
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b3.setImageResource(R.drawable.steamacceroriesprocesscontrol);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b3.setImageResource(R.drawable.steamacceroriesprocesscontrol);				
    				}		
    			
    			 return false;
    				}
    			});
    		
    		
    		b4.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b4.setImageResource(R.drawable.condensaterecoveryhover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b4.setImageResource(R.drawable.condensaterecovery);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b4.setImageResource(R.drawable.condensaterecovery);
    				}		
    			
    			 return false;
    				}
    			});
    		
    		
    		b5.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b5.setImageResource(R.drawable.generalcalculationshover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b5.setImageResource(R.drawable.generalcalculations);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b5.setImageResource(R.drawable.generalcalculations);			
    				}			
    			
    			 return false;
    				}
    			});
    		
    		
    		b6.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b6.setImageResource(R.drawable.extrashover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b6.setImageResource(R.drawable.extras);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b6.setImageResource(R.drawable.extras);
    				}		
    			
    			 return false;
    				}
    			});
    		
    		
    		b7.setOnTouchListener(new OnTouchListener() {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b7.setImageResource(R.drawable.sendinquiryhover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b7.setImageResource(R.drawable.sendinquiry);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b7.setImageResource(R.drawable.sendinquiry);
    				}		
    			
    			 return false;
    				}
    			});
    		
    		b8.setOnTouchListener(new OnTouchListener () {
    			public boolean onTouch(View v, MotionEvent ev) {
    			
    	            if(ev.getAction() == MotionEvent.ACTION_DOWN){  
    					b8.setImageResource(R.drawable.tipofthedayhover);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
    					b8.setImageResource(R.drawable.tipoftheday);
    				}
    				else if (ev.getAction() == MotionEvent.ACTION_UP) {
    					b8.setImageResource(R.drawable.tipoftheday);
    				}		
    			
    			 return false;
    				}
    			});
    		
		
	 

	}
	
	/**
	 * Takes a click and does nothing, so a view can be wired to a handler that has no effect.
	 */
	public void gotoNothing(View v) {
    	
    }
	
	
	
	
	public void gotoHome(View v) {
    	// Starts a fresh MainMenu on top of this one, and its onCreate records another page view.
    	Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
    }
	
    public void gotoSPS(View v) {
    	Intent i = new Intent(this,SPSMainActivity.class);
    	startActivity(i);
    }
	
    public void gotoBBA(View v) {
    	Intent i = new Intent(this,BBAMainActivity.class);
    	startActivity(i);
    }
	

	public void gotoSAPC(View v) {
    	Intent i = new Intent(this,SAPCMainActivity.class);
		startActivity(i);
    }
	
	public void gotoGen(View v) {
    	Intent i = new Intent(this,GeneralCalc.class);
		startActivity(i);
    }
	
	public void gotoInquiry(View v) {
    	Intent i = new Intent(this,Inquiry.class);
		startActivity(i);
    }
	
	public void gotoTip(View v) {
		// Unlike the other handlers, this one also closes the menu, so Back from the tip screen
		// does not return to this instance.
		Intent i = new Intent(this,TipOfTheDay.class);
    	startActivity(i);
    	// Called after startActivity so the tip screen is launched before this activity is
    	// finished.
    	finish();
	}
	

	public void gotoCR(View v) {
    	Intent i = new Intent(this,CRMainActivity.class);
		startActivity(i);
    }

	
	public void gotoEX(View v) {
	    	Intent i = new Intent(this,ExtrasMainActivity.class);
			startActivity(i);
	    }

	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared tracker instance that onCreate started.
		tracker.stop();		
	}

}
