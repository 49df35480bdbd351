/*
 * Computes a heat load from a flow value and inlet and outlet temperatures, then derives a steam
 * rate in kg/hr at an entered pressure. onCreate loads the layout, logs a page view, passes the
 * root view to setupUI, styles the labels and calls initVar to bind the input and result fields.
 * buttonCalc reads the four inputs, checks them, shows the heat in kcal, then divides it by the
 * difference of two SteamCalc lookups to show kg/hr. Every input error is reported through
 * alertbox.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class HeatLoadCalc extends utility {
	GoogleAnalyticsTracker tracker;
	EditText etPr,etT1,etT2,etm;
	TextView tvCp,tvT1,tvT2,tvQ,tvQ1,tvm;
	/**
	 * The parsed inputs m, t1, t2 and p and the result q are fields that are overwritten on each
	 * calculation; q first holds kcal and is then reused for kg/hr.
	 */
	double cp,t1,t2,q,p,m;
	Button btnCalc;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_heat_load_calc);
		
		String trackkingCode = getResources().getString(R.string.trackking_code);	
		String trackkingPageLabel = getResources().getString(R.string.act_HeatLoadCalc);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(trackkingCode, 30, this);
		tracker.trackPageView("/"+trackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		
		btnCalc = (Button) findViewById(R.id.btn_hlc_calc);
		
		/** Change the background of the Calculate button while it is touched */
		btnCalc.setOnTouchListener(new View.OnTouchListener() {
			 
            public boolean onTouch(View view, MotionEvent motionEvent) {
        		
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { 
                    	btnCalc.setBackgroundResource(R.drawable.buttonhover);
                    }    
                    else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    	btnCalc.setBackgroundResource(R.drawable.button);
                    }
                    else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    	btnCalc.setBackgroundResource(R.drawable.button);
                    }
                    return false;
                
            }  
        });
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/tt0246m_.ttf");
		TextView tvH1 = (TextView) findViewById(R.id.tv_fna_mainHeader);
		
		// These locals shadow the fields of the same names and are used only for styling; initVar
		// assigns the fields themselves.
		TextView tvm = (TextView) findViewById(R.id.tv_hlc_m);
		TextView tvT1 = (TextView) findViewById(R.id.tv_hlc_t1);
		TextView tvT2 = (TextView) findViewById(R.id.tv_hlc_t2);
		TextView tvQbasic = (TextView) findViewById(R.id.tv_hlc_q);
		TextView tvQr = (TextView) findViewById(R.id.tv_hlc_qval1);
		TextView tvQs = (TextView) findViewById(R.id.tv_hlc_q1);
		TextView tvQsval = (TextView) findViewById(R.id.tv_hlc_qval);
		TextView tvPr = (TextView) findViewById(R.id.tv_hlc_pr);
		
		tvH1.setTypeface(tf);
		tvm.setTypeface(tf);
		tvT1.setTypeface(tf);
		tvT2.setTypeface(tf);
		tvQbasic.setTypeface(tf);
		tvQr.setTypeface(tf);
		tvQs.setTypeface(tf);
		tvQsval.setTypeface(tf);
		tvPr.setTypeface(tf);
		btnCalc.setTypeface(tf);
		
		initVar();
	}
	
	/**Empty Click Event on the Header */
	public void gotoNothing(View v) {
		
	}
	
	/** Home Button Click Event */
	public void gotoHome(View v) {
		Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
	}
	
	/** Initialize Values to the UI components ---->>>
	 * Below used textview is the one whose value is
	 * changed in button click event. */
	public void initVar() {
		tvm = (TextView) findViewById(R.id.tv_hlc_m);
		tvT1 = (TextView) findViewById(R.id.tv_hlc_t1);
		tvT2 = (TextView) findViewById(R.id.tv_hlc_t2);
		tvQ = (TextView) findViewById(R.id.tv_hlc_qval);
		tvQ1 = (TextView) findViewById(R.id.tv_hlc_qval1);
		
		etm = (EditText) findViewById(R.id.et_hlc_m);
		// Requests a numeric keypad for the numeric input fields.
		etm.setRawInputType(Configuration.KEYBOARD_12KEY);
		etT1 = (EditText) findViewById(R.id.et_hlc_t1);
		etT1.setRawInputType(Configuration.KEYBOARD_12KEY);
		etT2 = (EditText) findViewById(R.id.et_hlc_t2);
		etT2.setRawInputType(Configuration.KEYBOARD_12KEY);
		
		etPr = (EditText) findViewById(R.id.et_hlc_pr_in);
	}
	
	/**Button Click Event method call on Button Calculate */
	public void buttonCalc(View v) {
	String stemp1,stemp2,stemp3,stemp4;
	int validation_holder = 0;
	
	stemp1 = etm.getText().toString();
	stemp3 = etT1.getText().toString();
	stemp4 = etT2.getText().toString();
	stemp2 = etPr.getText().toString();
	
	/**Validation Check if any field is empty */
	if((stemp1.equals("")) || (stemp2.equals("")) || (stemp3.equals("")) || (stemp4.equals(""))){
		alertbox("Error","Please enter all the fields");
		validation_holder = 0;
	}
	
	/**Once the validation checks are passed */
	if(!(stemp1.equals("")) && !(stemp2.equals("")) && !(stemp3.equals("")) && !(stemp4.equals(""))){
	// Runs only when all four fields are non-empty, so at most one alert is shown per click.
	try{
		// Double.parseDouble trims surrounding whitespace, so a field holding only spaces passes
		// the empty check above but fails here and falls to the NumberFormatException handler.
		m = Double.parseDouble(etm.getText().toString());
		t1 = Double.parseDouble(etT1.getText().toString());
		t2 = Double.parseDouble(etT2.getText().toString());
		p = Double.parseDouble(etPr.getText().toString());
		
		/** Validation----> If T2 is less than T1 */
		if(!String.valueOf(t2).equals("") && t2<t1){
			// Reached only when T2 is below T1. Equal temperatures take the else branch and give a
			// heat load of 0, which in turn gives 0 kg/hr.
			alertbox("Error","Outlet Temperature must be greater than Inlet Temperature");
		} else {
		/** Heat load: m x 4.19 x (T2 - T1) / 3.6 */
			q = (this.m * 4.19 * (t2-t1))/3.6;
		/** Convert to kcal, 1 kWh = 860 kcal */
		q = q*860;
			if(validation_holder == 0){
				// Worked example: m = 10, T1 = 20, T2 = 80 gives 10 × 4.19 × 60 / 3.6 ≈ 698.3, and
				// × 860 ≈ 600566.7, shown as 600566.7 kcal. The format uses the device's default
				// locale for the decimal separator.
				tvQ1.setText(String.valueOf(String.format("%.1f",q))+" kcal");
			}
		
		/** Steam Calculation starts here */	
		SteamCalc steamTable = new SteamCalc();
		// The lookup uses the entered pressure plus 1, so an entry of 7 is looked up at 8.
		p = p+1;
		// Both lookups use the shifted pressure. Their difference is turned into kcal per kg
		// below, and dividing the kcal heat load by it gives the figure shown in kg/hr.
		double hV = steamTable.hV_p(p);
		double hL = steamTable.hL_p(p);
		double hV_L = hV - hL;
		/**from KJ/Kg to kcal/kg */
		hV_L = hV_L/4.18;
		q = q/hV_L;
			if(validation_holder == 0){
					tvQ.setText(String.valueOf(String.format("%.1f",q))+" kg/hr");
				}				
			}
	}catch(NumberFormatException e){
		// Raised by any of the four parses when a field holds text that is not a number, such as a
		// lone minus sign or a second decimal point. The same message as for empty fields is shown
		// and neither result view is updated.
		alertbox("Error","Please enter all the fields");
	}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.heat_load_calc, menu);
		return true;
	}
	/**
	 * Shows a cancellable dialog with one neutral button labelled with the platform's cancel text.
	 * Its click handler is empty, so pressing it only closes the dialog.
	 */
	protected void alertbox(String title, String mymessage)
    {
       new AlertDialog.Builder(this)
       .setMessage(mymessage)
       .setTitle(title)
       .setCancelable(true)
       .setNeutralButton(android.R.string.cancel,
          new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton){}})
       .show();
    }
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.stop();
    }
	
}
