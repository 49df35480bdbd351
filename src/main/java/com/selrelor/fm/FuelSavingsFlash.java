/*
 * Computes a fuel-savings rate from five inputs and shows it in kg/hr; one of the inputs, a
 * pressure, is passed through SteamCalc.hV_p. onCreate starts analytics, calls the inherited
 * setupUI on the root view, adds a pressed-look touch listener to the button, applies one font and
 * binds the fields. The button handler btnCalc reads all five fields and sends empty or unparsable
 * input to alertbox. Otherwise it evaluates the formula and writes the result to two decimals.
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

public class FuelSavingsFlash extends utility {

	EditText ET_MFS,ET_PFS,
			ET_BFW,
			ET_BE,
			ET_GCV
						;

	Button btnCalc,BUT_CAL;

	/**
	 * These are boxed Double fields. Each doubleValue() result is autoboxed on assignment and
	 * unboxed again in the arithmetic. All of them are set inside btnCalc before they are used.
	 */
	Double I_ET_MFS,I_ET_PFS,I_ET_BFW,I_ET_BE,I_ET_GCV,I_ET_OP_FUEL_SAVED;
	String temp1,temp2,temp3,temp4,temp5;

	TextView ET_OP_FUEL_SAVED ;

	/** begin analytics -------------*/
	GoogleAnalyticsTracker tracker;
    /** end analytics -------------*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fuel_savings_flash);

		/** begin analytics -------------*/
		String code = getResources().getString(R.string.trackking_code);
	    String page_label = getResources().getString(R.string.act_FuelSavingsFlash);

	    tracker = GoogleAnalyticsTracker.getInstance();
	    tracker.start(code, 30, this);

	    tracker.trackPageView("/"+page_label);
	    /** end analytics -------------*/

	    setupUI(findViewById(R.id.tadyalau));
	    btnCalc = (Button) findViewById(R.id.but_cal);
	    // swap the button background while it is pressed
	    btnCalc.setOnTouchListener(new View.OnTouchListener()
	    {
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Same pressed-look swap as a plain if/else chain; returning false lets the
				// button's click still fire.
				if(event.getAction() == MotionEvent.ACTION_DOWN)
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				else if (event.getAction() == MotionEvent.ACTION_CANCEL)
		        	btnCalc.setBackgroundResource(R.drawable.button);
		        else if (event.getAction() == MotionEvent.ACTION_UP)
		        	btnCalc.setBackgroundResource(R.drawable.button);
		       return false;
			}
		});

	    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");

	    TextView tv_fna_mainHeader  = (TextView) findViewById(R.id.tv_fna_mainHeader);
	    TextView tv_op2      		= (TextView) findViewById(R.id.tv_op2);
	    TextView tv_pri_pres 		= (TextView) findViewById(R.id.tv_pri_pres);
	    TextView tv_textView4     	= (TextView) findViewById(R.id.textView4);
	    TextView tv_textView5     	= (TextView) findViewById(R.id.textView5);
	    TextView tv_textView7     	= (TextView) findViewById(R.id.textView7);
	    TextView tv_sec_pres     	= (TextView) findViewById(R.id.tv_sec_pres);
	    TextView tv_et_op_fuel_saved= (TextView) findViewById(R.id.et_op_fuel_saved);

	    tv_fna_mainHeader.setTypeface(tf);
	    tv_op2.setTypeface(tf);
	    tv_pri_pres.setTypeface(tf);
	    tv_textView4.setTypeface(tf);
	    tv_textView5.setTypeface(tf);
	    tv_textView7.setTypeface(tf);
	    tv_sec_pres.setTypeface(tf);
	    tv_et_op_fuel_saved.setTypeface(tf);
	    btnCalc.setTypeface(tf);

	    //catching variables
	    ET_MFS 	   = (EditText) findViewById(R.id.et_mfs);
	    ET_PFS     = (EditText) findViewById(R.id.et_pfs);
	    ET_BFW     = (EditText) findViewById(R.id.et_bfw);
	    ET_BE      = (EditText) findViewById(R.id.et_be);
	    ET_GCV     = (EditText) findViewById(R.id.et_gcv);
	    ET_OP_FUEL_SAVED = (TextView) findViewById(R.id.et_op_fuel_saved);
	    BUT_CAL 			 = (Button) findViewById(R.id.but_cal);
	}

	public void gotoNothing(View v) {
	}

	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	//fuction on button
    public void btnCalc(View view)
    {
    	// The text is read once into fields, so the empty check and the parse work on the same
    	// strings.
    	temp1 = ET_MFS.getText().toString();
    	temp2 = ET_PFS.getText().toString();
    	temp3 = ET_BFW.getText().toString();
    	temp4 = ET_BE.getText().toString();
    	temp5 = ET_GCV.getText().toString();

	    // Empty strings and non-numeric text both get the alert below.
	    if (!temp1.equals("") && !temp2.equals("") && !temp3.equals("")
	    	&& !temp4.equals("") && !temp5.equals(""))
	    {
	    	// Double.valueOf ignores leading and trailing whitespace, so a field holding only
	    	// spaces passes the empty check, then throws NumberFormatException here and gets the
	    	// alert.
	    	try {
		    	I_ET_MFS   = Double.valueOf(temp1).doubleValue();
		    	I_ET_PFS   = Double.valueOf(temp2).doubleValue();
		    	I_ET_BFW   = Double.valueOf(temp3).doubleValue();
		    	I_ET_BE    = Double.valueOf(temp4).doubleValue();
		    	I_ET_GCV   = Double.valueOf(temp5).doubleValue();
		    	// The entered pressure is raised by 1 before it goes to hV_p. Because I_ET_PFS is
		    	// parsed again from temp2 on every press, the +1 is applied once per calculation
		    	// and does not build up.
		    	I_ET_PFS  += 1;
		    	SteamCalc st = new SteamCalc();

		    	// result = MFS * (hV_p(PFS+1) * 0.238845896627 - BFW) / (GCV * BE/100). Example:
		    	// MFS 500, GCV 10000 and BE 80 give a denominator of 8000, so the result is 500 *
		    	// (hV_p value * 0.238845896627 - BFW) / 8000. A GCV or BE of 0 shows Infinity or
		    	// NaN rather than an error.
		    	I_ET_OP_FUEL_SAVED = (I_ET_MFS*((st.hV_p(I_ET_PFS)*0.238845896627)-I_ET_BFW))/(I_ET_GCV*(I_ET_BE/100));
		    	String s = String.format("%.2f",I_ET_OP_FUEL_SAVED);
		    	ET_OP_FUEL_SAVED.setText(s+" kg/hr");
	    	} catch (NumberFormatException e) {
	    		alertbox ("Error", "Please enter all the fields");
	    	}
	    }
	    else
	    {
	    	alertbox ("Error", "Please enter all the fields");
	    } // end of else
    }// end of compute button

       //alertbox function
	protected void alertbox(String title, String mymessage) {
			// The neutral button's listener is empty; pressing it dismisses the dialog, and
			// setCancelable(true) lets the back key dismiss it too.
			new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title)
				.setCancelable(true)
				.setNeutralButton(android.R.string.cancel,
					new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{ }
			                } ).show();
	}

	@Override
	protected void onDestroy() {
		// Stops the tracker that onCreate started, after the superclass cleanup has run.
		super.onDestroy();

		/** begin analytics ------------- */
	    tracker.stop();
	    /** end analytics ------------- */
	}

}
