/*
 * Presents a menu screen of five buttons, each leading to another calculator or reference screen.
 * onCreate loads the layout, logs a page view and converts 10 dp and 11 dp paddings to pixels for
 * the display density. It then attaches a touch listener to each button that swaps the background
 * between a pressed look and a normal look. Each goto method starts one target activity with an
 * explicit intent and no flags. The tracker started in onCreate is stopped in onDestroy.
 */
package com.selrelor.fm;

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

public class GeneralCalc extends utility{

	GoogleAnalyticsTracker tracker;
	
	/**
	 * Display density in pixels per dp, read once in onCreate and used only to derive the two
	 * paddings below.
	 */
	float scale;
	int padding_10dp,padding_11dp;
	Button bt1,bt2,bt3,bt4,bt5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_general_calc);
		
		String trackkingCode = getResources().getString(R.string.trackking_code);	
		String trackkingPageLabel = getResources().getString(R.string.act_GeneralCalc);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(trackkingCode, 30, this);
		tracker.trackPageView("/"+trackkingPageLabel);
	
		scale = getResources().getDisplayMetrics().density;
		// Rounds dp to the nearest whole pixel. At density 1.5, 10 × 1.5 + 0.5 = 15.5 truncates to
		// 15, and 11 × 1.5 + 0.5 = 17.0 gives 17; at density 2.0 the results are 20 and 22. Adding
		// 0.5 before the cast turns truncation into rounding for these positive values.
		padding_10dp = (int) (10 * scale + 0.5f); 
		padding_11dp = (int) (11 * scale + 0.5f);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/tt0246m_.ttf");
		
		TextView tv = (TextView) findViewById(R.id.headerText);
		bt1 = (Button) findViewById(R.id.btn_ip);
		bt2 = (Button) findViewById(R.id.button1);
		bt3 = (Button) findViewById(R.id.btn_stdps);
		bt4 = (Button) findViewById(R.id.btn_ms);
		bt5 = (Button) findViewById(R.id.btn_vs);
		
		// Every button gets the same behaviour: ACTION_DOWN shows the pressed background,
		// ACTION_UP and ACTION_CANCEL restore the normal one, and any other action, such as a
		// move, leaves it unchanged.
		bt1.setOnTouchListener(new View.OnTouchListener() {
			 
            public boolean onTouch(View view, MotionEvent motionEvent) {
        		
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
                    	bt1.setBackgroundResource(R.layout.mybuttonhover);
                    	// Padding is set again after each background change because assigning a
                    	// background drawable can replace the view's padding with the drawable's
                    	// own. The values are 11 dp on the left, 10 dp on the right, and 0 at top
                    	// and bottom.
                    	bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }    
                    else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    	bt1.setBackgroundResource(R.layout.mybutton);
                    	bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }
                    else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    	bt1.setBackgroundResource(R.layout.mybutton);
                    	bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }
                    // Returning false leaves the event unconsumed, so the button still gets its
                    // normal press and click handling after the background swap.
                    return false;
                
            }  
        });
		
// Same pattern as bt1. Each listener refers to its own button field rather than the view argument,
// so the fields must be assigned before any touch arrives; the assignments above do this.
bt2.setOnTouchListener(new View.OnTouchListener() {
			 
            public boolean onTouch(View view, MotionEvent motionEvent) {
        		
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
                    	bt2.setBackgroundResource(R.layout.mybuttonhover);
                    	bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }    
                    else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    	bt2.setBackgroundResource(R.layout.mybutton);
                    	bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }
                    else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    	bt2.setBackgroundResource(R.layout.mybutton);
                    	bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                    }
                    return false;
                
            }  
        });

bt3.setOnTouchListener(new View.OnTouchListener() {
	 
    public boolean onTouch(View view, MotionEvent motionEvent) {
		
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
            	bt3.setBackgroundResource(R.layout.mybuttonhover);
            	bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
            }    
            else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            	bt3.setBackgroundResource(R.layout.mybutton);
            	bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            	bt3.setBackgroundResource(R.layout.mybutton);
            	bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            return false;
        
    }  
});

bt4.setOnTouchListener(new View.OnTouchListener() {
	 
    public boolean onTouch(View view, MotionEvent motionEvent) {
		
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
            	bt4.setBackgroundResource(R.layout.mybuttonhover);
            	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
            }    
            else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            	bt4.setBackgroundResource(R.layout.mybutton);
            	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            	bt4.setBackgroundResource(R.layout.mybutton);
            	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            return false;
        
    }  
});

bt5.setOnTouchListener(new View.OnTouchListener() {
	 
    public boolean onTouch(View view, MotionEvent motionEvent) {
		
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
            	bt5.setBackgroundResource(R.layout.mybuttonhover);
            	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
            }    
            else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            	bt5.setBackgroundResource(R.layout.mybutton);
            	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            	bt5.setBackgroundResource(R.layout.mybutton);
            	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
            }
            return false;
        
    }  
});

		// Fonts are applied last; the header view tv is only styled and is never given a listener.
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
		bt2.setTypeface(tf);
		bt3.setTypeface(tf);
		bt4.setTypeface(tf);
		bt5.setTypeface(tf);
		
	}

	/* Empty method to make the header of the screen unclickable */
	public void gotoNothing(View v) {
		
	}
	
	/* Home Button Click Event */
	public void gotoHome(View v) {
		Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.general_calc, menu);
		return true;
	}

	//------ On Click Button to navigate to different screen ---->>>
	
	public void gotoIPRatings(View v) {
		// Each navigation method builds an explicit intent for its target class and starts it. No
		// extras are passed, so the target opens with no input from this screen.
		Intent i = new Intent(this,IPRatings.class);
		startActivity(i);
	}
	
	public void gotoGRV(View v) {
		Intent i = new Intent(this,GenRecVel.class);
		startActivity(i);
	}
	
	public void gotoStdPS(View v) {
		Intent i = new Intent(this,StdPipeSize.class);
		startActivity(i);
	}

	public void gotoMS(View v) {
		Intent i = new Intent(this,MaterialSpec.class);
		startActivity(i);
	}
	
	public void gotoVS(View v) {
		Intent i = new Intent(this,VolumeSurface.class);
		startActivity(i);
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker started in onCreate.
        tracker.stop();
    }
}
