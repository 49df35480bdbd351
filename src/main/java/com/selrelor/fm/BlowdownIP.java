/*
 * Calculates a blowdown rate from three typed numbers and shows it in kg/hr. ButtonCalc reads the
 * fields, rejects empty or non-numeric input and two out-of-range cases with an alert, and
 * otherwise writes round(TDS × load ÷ (3500 − TDS)) to the output view. initVar must run before
 * ButtonCalc, because it looks up the three inputs and the output view. An analytics tracker is
 * started in onCreate and stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class BlowdownIP extends utility {
	
	EditText e1,e2,e3;
	Spinner spFuel;
	Button btnCalc;
	/**
	 * Hold the values of the last calculation; they persist between button presses.
	 */
	double bc,op,efwt,ans,ans1;
	/**
	 * Fixed value subtracted in the formula's denominator; because TDS above 2000 is rejected, the
	 * denominator is always at least 1500.
	 */
	double rbwd= 3500;
	TextView tvOutput;
	
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_blowdown_ip);
		
		// tracking code picks here from string.xml
				String getTrackkingCode = getResources().getString(R.string.trackking_code);
				String getTrackkingPageLabel = getResources().getString(R.string.act_BlowdownIP);
				
				tracker = GoogleAnalyticsTracker.getInstance();
				tracker.start(getTrackkingCode,30, this);
				tracker.trackPageView("/" + getTrackkingPageLabel);
				
				setupUI(findViewById(R.id.tadyalau));

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		TextView tv3 = (TextView) findViewById(R.id.tv_bd_bop);
		TextView tv4 = (TextView) findViewById(R.id.tv_ans_11);
		TextView tv5 = (TextView) findViewById(R.id.blowdown_op);
		Button bt1 = (Button) findViewById(R.id.bt_res1);
		
		// Looks up the same id as bt1, so btnCalc and bt1 refer to the same button.
		btnCalc = (Button) findViewById(R.id.bt_res1);
		btnCalc.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Swaps backgrounds only; returning false lets the button's click still fire.
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});
		
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		bt1.setTypeface(tf);
		
		// Runs last in onCreate, so e1 to e3 and tvOutput are set before any click can reach
		// ButtonCalc.
		initVar();
	}
	
	public void gotoNothing(View v){
		
	}
	
	public void gotoHome(View v){
		Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
	}
	
	private void initVar() {
		e1 = (EditText) findViewById(R.id.editText1);
		e2 = (EditText) findViewById(R.id.editText2);
		e3 = (EditText) findViewById(R.id.editText3);
		tvOutput = (TextView) findViewById(R.id.blowdown_op);
	}

	public void ButtonCalc(View v) {
		
		String stemp1, stemp2 , stemp3; 
		stemp1 = e1.getText().toString();
		stemp2 = e2.getText().toString();
		stemp3 = e3.getText().toString();
		
		if (stemp1.equals("") || stemp2.equals("") || stemp3.equals("")) {
			alertbox("Error", "Please fill all the fields");
		}
		
		// Runs only when all three fields are non-empty, so an empty field produces just the alert
		// above.
		if(stemp1.equals("") != true && stemp2.equals("") != true && stemp3.equals("") != true){
		try{
				// Text such as "." or "abc" throws NumberFormatException, which ends in the same
				// alert as an empty field.
				bc = Double.parseDouble(e1.getText().toString());
				op = Double.parseDouble(e2.getText().toString());
				efwt = Double.parseDouble(e3.getText().toString());
		
			// The load is checked before TDS; equal values pass both checks.
			if(op>bc){
				alertbox("Error", "Operating Load cannot be more than Boiler Capacity");
			}
			else if(efwt>2000){
				alertbox("Error", "Existing Feedwater TDS should be less than 2000");
			}
			else{		
				// For example, load 1000 and TDS 500 give 500000 / (3500 − 500) ≈ 166.67, which
				// rounds to 167. Because ans1 is a double, the output reads "167.0 kg/hr".
				ans = efwt*op;
				ans1 = ans/(rbwd-efwt);
				ans1 = Math.round(ans1);
				tvOutput.setText(ans1 + " kg/hr");
			}
		}catch(NumberFormatException e){
			alertbox("Error", "Please fill all the fields");
		}
		}
	}

	/**
	 * Shows a cancelable dialog with a single neutral button labelled with the platform's cancel
	 * string; the button's listener does nothing, so pressing it only closes the dialog.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this)
				.setMessage(mymessage)
				.setTitle(title)
				.setCancelable(true)
				.setNeutralButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).show();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Stops the tracker session started in onCreate.
		tracker.stop();
	}
}
