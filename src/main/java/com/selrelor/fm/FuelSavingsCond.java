/*
 * Computes a fuel-savings rate from four typed numbers and shows it in kg/hr. onCreate starts
 * analytics, calls the inherited setupUI on the root view, gives the calculate button a touch
 * listener that swaps its background while pressed, applies one font, and binds the input fields.
 * The button runs calc_fuel_savings. It checks for empty fields, parses the rest, applies a fixed
 * formula with the water temperature set to 30, and writes the rounded result. Empty or
 * non-numeric input goes to alertbox instead.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class FuelSavingsCond extends utility {
	
	EditText MRC,TC,
		    	GCV_FUEL,
			    BOIL_EFF, 
			    TEMP_WATER
			    ;
	
		Button btnCalc,BUT_CAL;
		
		/**
		 * Parsed inputs and the result are kept as fields and overwritten on every calculation;
		 * nothing else reads them.
		 */
		double I_MRC, I_TC, I_GCV_FUEL,I_BOIL_EFF,
		I_TEMP_WATER, I_OP_FUEL_SAVED;
		String TEMP;
		TextView OP_FUEL_SAVED ;
		
		/** begin analytics -------------*/
		GoogleAnalyticsTracker tracker;
	    /** end analytics -------------*/
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fuel_savings_cond);
		
		/** begin analytics -------------*/
		String code = getResources().getString(R.string.trackking_code);
	    String page_label = getResources().getString(R.string.act_FuelSavingsCond);
	    
	    tracker = GoogleAnalyticsTracker.getInstance();
	    tracker.start(code, 30, this);
	    
	    tracker.trackPageView("/"+page_label); 
	    /** end analytics -------------*/
	    
	    setupUI(findViewById(R.id.tadyalau));
	    btnCalc = (Button) findViewById(R.id.but_calc);
	    // swap the button background while it is pressed
	    btnCalc.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN shows the hover drawable and ACTION_UP or ACTION_CANCEL restores the
				// normal one. Returning false leaves the event unconsumed, so the button's click
				// handling still runs.
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
		            btnCalc.setBackgroundResource(R.drawable.buttonhover);
		            } else {
		            if(event.getAction() == MotionEvent.ACTION_CANCEL) {
		            	btnCalc.setBackgroundResource(R.drawable.button);
		            } else
		            	if(event.getAction()==MotionEvent.ACTION_UP){
		            		btnCalc.setBackgroundResource(R.drawable.button);
		            	}
		       }
		    return false;
		}
		});
	    
	    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
	    
	    TextView tv_fna_mainHeader = (TextView) findViewById(R.id.tv_fna_mainHeader);
	    TextView tv_pri_pres = (TextView) findViewById(R.id.tv_pri_pres);
	    TextView tv_TextView01 = (TextView) findViewById(R.id.TextView01);
	    TextView tv_TextView03 = (TextView) findViewById(R.id.TextView03);
	    TextView tv_TextView04 = (TextView) findViewById(R.id.TextView04);
	    TextView tv_TextView05 = (TextView) findViewById(R.id.TextView05);
	    TextView tv_et_op_fuel_saved = (TextView) findViewById(R.id.et_op_fuel_saved);
	    
	    tv_fna_mainHeader.setTypeface(tf);
	    tv_pri_pres.setTypeface(tf);
	    tv_TextView01.setTypeface(tf);
	    tv_TextView03.setTypeface(tf); 
	    tv_TextView04.setTypeface(tf); 
	    tv_TextView05.setTypeface(tf); 
	    tv_et_op_fuel_saved.setTypeface(tf); 
	    btnCalc.setTypeface(tf); 
	    
	    //catching variables
	    MRC = (EditText) findViewById(R.id.et_mrc);
	    TC = (EditText) findViewById(R.id.et_tc);
	    GCV_FUEL = (EditText) findViewById(R.id.et_gcv_fuel);
	    BOIL_EFF = (EditText) findViewById(R.id.et_boil_eff);
 	   	OP_FUEL_SAVED = (TextView) findViewById(R.id.et_op_fuel_saved);
	
}

	public void gotoNothing(View v) {
	}
	
	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	  


	    
	//fuction on button
	
	       public void calc_fuel_savings (View view) {
		    // Empty fields and text that does not parse as a number both get the alert below.
		    if (!MRC.getText().toString().equals("") && !TC.getText().toString().equals("")
		    		&& !GCV_FUEL.getText().toString().equals("") && !BOIL_EFF.getText().toString().equals("")) {
		    // Double.parseDouble throws NumberFormatException for non-empty text that is not a
		    // number, such as "." or "-". The catch turns that into the same alert as an empty
		    // field.
		    try {
			    I_MRC = Double.parseDouble (MRC.getText().toString());
			    I_TC = Double.parseDouble (TC.getText().toString());
			    I_GCV_FUEL = Double.parseDouble (GCV_FUEL.getText().toString());
			    I_BOIL_EFF = Double.parseDouble (BOIL_EFF.getText().toString());
			    // The water temperature is fixed at 30 rather than read from a field, so every
			    // calculation subtracts 30 from TC.
			    I_TEMP_WATER = 30;
		    
			    // Efficiency is entered as a percentage and divided by 100. Example: MRC 1000, TC
			    // 90, GCV 4000, efficiency 80 gives 1000*60 = 60000 over 4000*0.8 = 3200, which is
			    // 18.75. A GCV or efficiency of 0 makes the denominator 0, and double division
			    // then yields Infinity or NaN, which is shown instead of raising an error. A TC
			    // below 30 gives a negative result.
			    I_OP_FUEL_SAVED = (I_MRC * (I_TC - I_TEMP_WATER)) /(I_GCV_FUEL * (I_BOIL_EFF/100 ));
			    // String.format uses the default locale, so the decimal separator can be a comma
			    // on some devices.
			    String s = String.format("%.2f",I_OP_FUEL_SAVED);
			    OP_FUEL_SAVED.setText(s+" kg/hr");
		    } catch (NumberFormatException e) {
		    	alertbox ("Error", "Please enter all the fields");
		    }
		    }else {
		    	alertbox ("Error", "Please enter all the fields");
		    } // end of else
	    }// end of compute button
	       

	       
	       //alertbox function
			protected void alertbox(String title, String mymessage) {
  			// The neutral button's listener is empty. Android dismisses an AlertDialog when a
  			// button is pressed, and setCancelable(true) also lets the back key close it.
  			new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title)
  			.setCancelable(true)
  			.setNeutralButton(android.R.string.cancel,
  			new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int whichButton)
  			{ }
  			}).show(); 				
  			}
			
			@Override
			protected void onDestroy() {
				super.onDestroy();
				
				/** begin analytics ------------- */
			    tracker.stop();
			    /** end analytics ------------- */
			}
}
