/*
 * Computes an hourly result in kg/hr from three entered numbers: a capacity, a pressure and a feed
 * temperature. It uses the vapour enthalpy that SteamCalc.hV_p returns for the pressure. onCreate
 * loads the layout, starts the analytics tracker that onDestroy stops, applies the asset font and
 * ends with initVar, which binds the views. buttonCalc reads those bound fields, so it depends on
 * onCreate having finished. It parses, computes and range-checks the values, then writes the
 * rounded result or "Error" to tvOutput and reports problems through alertbox.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class FAndA extends utility {

	EditText etCap,etBOPress,etFeedTemp;
	TextView tvCap,tvBOPress,tvFeedTemp,tvOutput;
	Button btnCalc;

	/**
	 * Holds the inputs and result of the last buttonCalc run that got past the empty-field test;
	 * boPressure holds the entered value plus 1, not the raw entry.
	 */
	double capacity;
	double boPressure;
	double feedTemp;
	double output;

	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xml_fna);
		String getTrackkingCode=getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel=getResources().getString(R.string.act_FAndA);
		tracker=GoogleAnalyticsTracker.getInstance();
		// The tracker is the shared instance from getInstance. 30 is the dispatch period handed to
		// start, and the session stays open until onDestroy calls stop.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		

		setupUI(findViewById(R.id.tadyalau));

		btnCalc=(Button)findViewById(R.id.btn_fna_calc);
		//initialize font view
		Typeface myTf=Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");
		TextView mainHeader= (TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView cap=(TextView)findViewById(R.id.tv_fna_cap);
		TextView boPres=(TextView)findViewById(R.id.tv_fna_boPres);
		TextView feedTemp=(TextView)findViewById(R.id.tv_fna_feedTemp);
		TextView fTemp=(TextView)findViewById(R.id.tv_fna_feedTemp);
		TextView output=(TextView)findViewById(R.id.tv_fna_output);
		Button answer=(Button)findViewById(R.id.btn_fna_calc);

		mainHeader.setTypeface(myTf);
		cap.setTypeface(myTf);
		boPres.setTypeface(myTf);
		feedTemp.setTypeface(myTf);
		fTemp.setTypeface(myTf);
		output.setTypeface(myTf);
		answer.setTypeface(myTf);
		// Swaps to the hover drawable on press and back on release or cancel. Returning false
		// leaves the event unconsumed, so the button's normal click handling still runs.
		btnCalc.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if(event.getAction()==
						MotionEvent.ACTION_DOWN){
					btnCalc.setBackgroundResource(R.drawable.buttonhover);

				}
				else if(event.getAction()==MotionEvent.ACTION_CANCEL){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				else if(event.getAction()==MotionEvent.ACTION_UP){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});
		initVar();
	}
	public void gotoNothing(View v){

	}
	public void gotoHome(View v){

		Intent i=new Intent(this,MainMenu.class);
		startActivity(i);
	}

	public void initVar(){
		tvCap=(TextView)findViewById(R.id.tv_fna_cap);
		tvBOPress=(TextView)findViewById(R.id.tv_fna_boPres);
		tvFeedTemp=(TextView)findViewById(R.id.tv_fna_feedTemp);
		tvOutput=(TextView)findViewById(R.id.tv_fna_output);

		etBOPress=(EditText)findViewById(R.id.et_fna_boPres);
		etBOPress.setRawInputType(Configuration.KEYBOARD_12KEY);

		etCap=(EditText)findViewById(R.id.et_fna_cap);
		etCap.setRawInputType(Configuration.KEYBOARD_12KEY);


		etFeedTemp=(EditText)findViewById(R.id.et_fna_feedTemp);
		etFeedTemp.setRawInputType(Configuration.KEYBOARD_12KEY);

	}

	public void buttonCalc(View v){
		long op;
		int validation_holder_inner=0;
		String stemp1=etCap.getText().toString();
		String stemp2=etBOPress.getText().toString();
		String stemp3=etFeedTemp.getText().toString();
		// An empty field only raises the alert. The negated test below then skips all parsing, so
		// tvOutput keeps its previous text.
		if(stemp1.equals("")||stemp2.equals("")||stemp3.equals("")){
			alertbox("Error",
					"Please enter all the fields");
		}	
		if(!(stemp1.equals("")||stemp2.equals("")||stemp3.equals(""))){
			try{
				capacity=Double.parseDouble(etCap.getText().toString());
				boPressure=Double.parseDouble(etBOPress.getText().toString());
				// The shift happens before the lookup, and the range test below runs on the
				// shifted value: an entry of 235 becomes 236 and passes, while 236 becomes 237 and
				// is rejected.
				boPressure=boPressure+1.0;
				feedTemp=Double.parseDouble(etFeedTemp.getText().toString());

				SteamCalc steamTable=new SteamCalc();
				double enthalpy=steamTable.hV_p(boPressure)*(0.238845);
				// The output is computed before the range checks. If either check fails, it is
				// discarded and tvOutput shows "Error" instead. Both checks always run, so two
				// alerts can stack.
				output=(capacity*540)/(enthalpy-feedTemp);

				if(boPressure<0 || boPressure>236)
				{
					alertbox("Error",
							"Boiling Operation Pressure should be between 0 and 235");
					validation_holder_inner=1;
				}	
				if(feedTemp<0 || feedTemp>100)
				{
					alertbox("Error",
							"Feed water temperature should be between 0 and 100");
					validation_holder_inner=1;
				}	

				op=Math.round(output);
				if(validation_holder_inner==0)
					tvOutput.setText(op+" kg/hr");
				if(validation_holder_inner==1)
					tvOutput.setText("Error");
			}catch(NumberFormatException e){
				alertbox("Error",
						"Please enter all the fields");
			}
		}
	}

	protected void alertbox(String title, String mymessage) {

		// The dialog is cancelable, so back dismisses it. The neutral button's listener is empty,
		// and the dialog closes by itself when the button is pressed.
		new AlertDialog.Builder(this)
		.setMessage(mymessage).setTitle(title).setCancelable(true)
		.setNeutralButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).show();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}

}
