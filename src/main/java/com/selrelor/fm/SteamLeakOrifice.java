/*
 * Computes a rate in kg/hr from a pressure and a diameter typed into two fields. onCreate sets up
 * the layout, the shared analytics tracker, keyboard hiding through setupUI, a pressed look for
 * the calculate button and the font. buttonClick validates both fields, computes the rate and
 * writes it to output, and it reports each problem through alertbox. onDestroy stops the tracker.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SteamLeakOrifice extends utility implements AdapterView.OnItemSelectedListener {

	GoogleAnalyticsTracker tracker;
	
	Button btnCalc;
	TextView output;
	EditText pres, diam;
	Double pr, di, op;
	String kghr,lbhr,Q, temp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_steam_leak_orifice);

		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_SteamLeakOrifice);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		// Set up touch listener for non-text box views to hide keyboard.
        setupUI(findViewById(R.id.tadyalau));
		
        // Add Action to button start
     	btnCalc = (Button) findViewById(R.id.btn_slo_calc);
     	// The listener only swaps the background drawable: DOWN shows the hover image, and UP or
     	// CANCEL restores the normal one. Returning false leaves the event unconsumed, so the
     	// button still handles the touch itself and its click still fires.
     	btnCalc.setOnTouchListener(new View.OnTouchListener() {

     		@Override
     		public boolean onTouch(View v, MotionEvent event) {

     			if (event.getAction() == MotionEvent.ACTION_DOWN) {
     				btnCalc
     						.setBackgroundResource(R.drawable.buttonhover);
     			} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
     				btnCalc.setBackgroundResource(R.drawable.button);
     			} else if (event.getAction() == MotionEvent.ACTION_UP) {
     				btnCalc.setBackgroundResource(R.drawable.button);
     			}
     			return false;

     		}
     	});

		Typeface tf = Typeface.createFromAsset(SteamLeakOrifice.this
				.getAssets(), "fonts/tt0246m_.ttf");

		TextView tv1 = (TextView) this.findViewById(R.id.tv_fna_mainHeader);
		TextView tv2 = (TextView) this.findViewById(R.id.tv_slo_pres);
		TextView tv3 = (TextView) this.findViewById(R.id.tv_slo_d);
		TextView tv4 = (TextView) this.findViewById(R.id.tv_slo_q);
		TextView tv5 = (TextView) this.findViewById(R.id.tv_slo_qval);

		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		btnCalc.setTypeface(tf);
		
		pres=(EditText)findViewById(R.id.et_slo_pres);
        pres.setRawInputType(Configuration.KEYBOARD_12KEY);

        
        diam =(EditText)findViewById(R.id.et_slo_d);
        diam.setRawInputType(Configuration.KEYBOARD_12KEY);
        
        output=(TextView)findViewById(R.id.tv_slo_qval);
        
		ArrayAdapter adapter = ArrayAdapter.createFromResource(this,
				R.array.array_slo_q, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);

	}
	
	public void gotoNothing(View v) {
    }
	
	public void gotoHome(View v) {
		Intent i = new Intent (this, MainMenu.class);
		startActivity(i);
    }
	/**
	 * Empty fields raise an alert, and the check below then skips the calculation because the two
	 * conditions are exact opposites. Text that is not a number gets the same alert.
	 */
	public void buttonClick(View v) {	
		String stemp1=pres.getText().toString();
		String stemp2=diam.getText().toString();

		if (stemp1.equals("") || stemp2.equals(""))
            alertbox("Error", "Please enter all the fields");

		if (!(stemp1.equals("") || stemp2.equals(""))) {
            try {
	            pr = Double.parseDouble(stemp1);
	            di = Double.parseDouble(stemp2);
	            // Pressures above 0 up to and including 235 are accepted, so 0, negatives and 236
	            // are rejected. The diameter check runs only after the pressure has passed.
	            if (pr <= 0 || pr >235) 
	            {
	            		alertbox("Error", "Inlet Pressure should be between 0 and 235");
	            }
		    	else
		    	{
		    		if (di <= 0) 
			    	{
			    			alertbox("Error", "Diameter can't be 0");
			    	}
			    	else
			    	{
				    	// Worked example with pressure 9 and diameter 10: di becomes 0.393 and pr
				    	// becomes 10, so pres_psi is 145.038. op is then 24.24 × 145.038 ×
				    	// 0.154449 ≈ 543.0, or 651.6 after the 1.2 factor, and kghr is 651.6 ×
				    	// 0.45 ≈ 293.2, shown as "293.2 kg/hr". Both fields are rescaled in place,
				    	// so afterwards pr and di no longer hold the typed values.
				    	di=di*.0393;
				    	pr=pr+1;
			    	
				    	double pres_psi=pr*14.503773;
			    	
				    	op=24.24*pres_psi*(di*di);
				    	op=op*1.2;
				    	// String.format uses the default locale, so the decimal separator can be a
				    	// comma on some devices.
				    	Q= String.format("%.1f", op );
				    	kghr=String.format("%.1f", op*.45 );
			    	
				    	output.setText(kghr+" kg/hr");
			    	}
		    	}	    	
            } catch (NumberFormatException e) {
                alertbox("Error", "Please enter all the fields");
            }
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.steam_leak_orifice, menu);
		return true;
	}
	
	/**
	 * Position 0 shows lbhr and position 1 shows kghr, as bare text with no unit suffix; any other
	 * position leaves output unchanged.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	      // An item was selected. You can retrieve the selected item using
	      // parent.getItemAtPosition(pos)
	      switch(pos){
	      case 0: 
	    	  output.setText(lbhr);
	    	  
	    	  break;
	      case 1: 
	    	  output.setText(kghr);
	    	  
	    	  break;
	      } 	   
	   }
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	      // Another interface callback		
	}
	
	/* Call Alert Msg */
	protected void alertbox(String title, String mymessage) {
		// Each call opens a new cancelable dialog, which the back key can also close. Its single
		// neutral button uses the system cancel label, and its listener is empty because pressing
		// an AlertDialog button already dismisses the dialog.
		new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title)
				.setCancelable(true).setNeutralButton(
						android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

							}
						}).show();
	}
	
		/**
		 * Pairs with tracker.start in onCreate.
		 */
		@Override
		protected void onDestroy() {
			super.onDestroy();

			tracker.stop();

		}

}
