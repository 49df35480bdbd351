/*
 * Menu screen that opens other calculator screens. onCreate starts analytics, converts 10dp and
 * 11dp into pixels for this screen's density, applies one font to the header and five buttons, and
 * gives each button a touch listener that swaps its background on press and release. The public
 * goto methods each take a View and start one activity without finishing this one, so the menu
 * stays on the back stack. The padding fields are computed before the listeners that read them and
 * stay fixed afterward. The tracker started in onCreate is stopped in onDestroy.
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

public class SAPCMainActivity extends Activity {
	Button bt1,bt2,bt3,bt4,bt5;
	/**
	 * Display density factor, read once and used only to derive the two padding fields.
	 */
	float scale;
	int padding_10dp,padding_11dp;
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sapcmain);
		
		String getTrackkingCode=this.getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel=this.getResources().getString(R.string.act_SAPCMainActivity);
		tracker=GoogleAnalyticsTracker.getInstance();
	    tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		
		// This calculates the padding as per screen density
		scale = this.getResources().getDisplayMetrics().density;
		// Rounds dp to pixels by adding 0.5 before truncation; e.g. density 1.5 gives 10 * 1.5 +
		// 0.5 = 15.5, so 15px, and 11 * 1.5 + 0.5 = 17.0, so 17px.
		padding_10dp = (int) (10 * scale + 0.5f);
		padding_11dp = (int) (11 * scale + 0.5f);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.headerText);
		bt1=(Button)findViewById(R.id.btn_fs);
		bt2=(Button)findViewById(R.id.btn_cps);
		bt3=(Button)findViewById(R.id.btn_fsc);
		bt4=(Button)findViewById(R.id.btn_fsf);
		bt5=(Button)findViewById(R.id.btn_stall);
		
		
		// On press the hover background is applied, on cancel or release the normal one; the same
		// pattern repeats for the other four buttons.
		bt1.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	bt1.setBackgroundResource(R.layout.mybuttonhover);
                    // A new background can replace the view's padding with the drawable's, so
                    // padding (11dp left, 10dp right, none vertically) is set again after every
                    // swap.
                    bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                     
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	bt1.setBackgroundResource(R.layout.mybutton);
                    bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	bt1.setBackgroundResource(R.layout.mybutton);
                    bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
                }

                // Returning false lets the touch continue to normal click handling, so a click
                // handler on the button still fires.
                return false;
            }
        });
        
		// Same press and release feedback for the second button.
		bt2.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	bt2.setBackgroundResource(R.layout.mybuttonhover);
                     bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	bt2.setBackgroundResource(R.layout.mybutton);
                     bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	bt2.setBackgroundResource(R.layout.mybutton);
                     bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
                }

                return false;
            }
        });
        
		// Same press and release feedback for the third button.
		bt3.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	bt3.setBackgroundResource(R.layout.mybuttonhover);
                     bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	bt3.setBackgroundResource(R.layout.mybutton);
                     bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	bt3.setBackgroundResource(R.layout.mybutton);
                     bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
                }

                return false;
            }
        });
        
		// Same press and release feedback for the fourth button.
		bt4.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	bt4.setBackgroundResource(R.layout.mybuttonhover);
                	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	bt4.setBackgroundResource(R.layout.mybutton);
                	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	bt4.setBackgroundResource(R.layout.mybutton);
                	bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
                }

                return false;
            }
        });
        
		// Same press and release feedback for the fifth button.
		bt5.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	bt5.setBackgroundResource(R.layout.mybuttonhover);
                	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	bt5.setBackgroundResource(R.layout.mybutton);
                	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	bt5.setBackgroundResource(R.layout.mybutton);
                	bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
                }

                return false;
            }
        });
		
		// The font loaded from assets is applied to the header and every button.
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
		bt2.setTypeface(tf);
		bt3.setTypeface(tf);
		bt4.setTypeface(tf);
		bt5.setTypeface(tf);

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sapcmain, menu);
		return true;
	}
	
	/**
	 * Empty handler: a view wired to it accepts a click and does nothing.
	 */
	public void gotoNothing(View v){}
	
	// method to be executed onClick listener to move from one activity to another
	public void gotoHome(View v){
		// Navigates to MainMenu and leaves this screen on the back stack, like every other
		// navigation method here.
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.MainMenu.class);
        startActivity(i);
	}
	
	// method to be executed onClick listener to move from one activity to another
	public void gotoCPS(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.CondPipeSize.class);
		startActivity(i);
	}
	// method to be executed onClick listener to move from one activity to another
	public void gotoFS(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.FlashSteam.class);
		startActivity(i);
	}
	// method to be executed onClick listener to move from one activity to another
	public void gotoPO(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.PumpOutlet.class);
		startActivity(i);
	}
	
	// method to be executed onClick listener to move from one activity to another
	public void gotoTHMS(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.TankHeat.class);
		startActivity(i);
	}
	
	// method to be executed onClick listener to move from one activity to another
	public void gotoFSF(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.FuelSavingsCond.class);
		startActivity(i);
	}
	// method to be executed onClick listener to move from one activity to another
	public void gotoFSC(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.FuelSavingsFlash.class);
		startActivity(i);
	}
	// method to be executed onClick listener to move from one activity to another
	public void gotoStall(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.Stall.class);
		startActivity(i);
	}
	// method to be executed onClick listener to move from one activity to another
	public void gotoME(View v){
		Intent i=new Intent(SAPCMainActivity.this,com.selrelor.fm.MeteringErrors.class);
		startActivity(i);
	}
	
	@Override 
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with tracker.start in onCreate.
		tracker.stop();
	}

}
