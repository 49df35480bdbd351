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

/**
 * Screen that computes valve Cv from mass flow rate and upstream and downstream pressure.
 */
public class ValveKvCv extends utility {

	Button btnCalc;
	TextView tvMassFlowRate, tvP1, tvP2, tvCv;
	EditText etMassFlowRate, etP1, etP2;
	double massFlowRate, p1, p2, x, cv;
	GoogleAnalyticsTracker tracker;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_valve_kv_cv);

		// Initiate Analytics
        
        String getTrackkingCode = this.getResources().getString(R.string.trackking_code);
        String getTrackkingPageLabel = this.getResources().getString(R.string.act_ValveKvCv);
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.start(getTrackkingCode, 30, this);
        tracker.trackPageView("/" + getTrackkingPageLabel);
		// set up the root layout
		setupUI(findViewById(R.id.tadyalau));
		// button SpV calculation action
        btnCalc = (Button) findViewById(R.id.btn_spv_calc);
        // The listener only swaps the button background for press feedback; returning false lets
        // the click still reach buttonCalc.
        btnCalc.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v,MotionEvent event) { 
                      if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    	  btnCalc.setBackgroundResource(R.drawable.buttonhover);
                      } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                    	  btnCalc.setBackgroundResource(R.drawable.button);
                      } else if(event.getAction() == MotionEvent.ACTION_UP) {
                    	  btnCalc.setBackgroundResource(R.drawable.button);
                      }
                      return false; 
                }  
        });
        
        // Create the font from the Asset folder
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");

        // ************* Defining Widgets ***********
        TextView header = (TextView) findViewById(R.id.tv_fna_mainHeader);
        TextView massFlowRateLabel = (TextView) findViewById(R.id.tv_kvcv_massFlowRate);
        TextView p1Label = (TextView) findViewById(R.id.tv_kvcv_p1);
        TextView p2Label = (TextView) findViewById(R.id.tv_kvcv_p2);
        TextView p3Label = (TextView) findViewById(R.id.tv_kvcv_p3);
        TextView cvLabel = (TextView) findViewById(R.id.tv_kvcv_cv); 

        
        // now applying to the Textview, Edittext and Buttons
        header.setTypeface(tf);
        massFlowRateLabel.setTypeface(tf);
        p1Label.setTypeface(tf);
        p2Label.setTypeface(tf);
        p3Label.setTypeface(tf);
        cvLabel.setTypeface(tf);
        btnCalc.setTypeface(tf);
		// initiate the variables
		initVar();
	}

	// Go to nothing.
	public void gotoNothing(View v) {

	}

	// Go to Main Menu
	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	// initiate the variables
	public void initVar() {
		/** Creating a TextView to display **/
		tvMassFlowRate = (TextView) findViewById(R.id.tv_kvcv_massFlowRate);
		tvP1 = (TextView) findViewById(R.id.tv_kvcv_p1);
		tvP2 = (TextView) findViewById(R.id.tv_kvcv_p2);
		tvCv = (TextView) findViewById(R.id.tv_kvcv_cv);
		
		etMassFlowRate = (EditText) findViewById(R.id.et_kvcv_massFlowRate);
		etMassFlowRate.setRawInputType(Configuration.KEYBOARD_12KEY);
		etP1 = (EditText) findViewById(R.id.et_kvcv_p1);
		etP1.setRawInputType(Configuration.KEYBOARD_12KEY);
		etP2 = (EditText) findViewById(R.id.et_kvcv_p2);
		etP2.setRawInputType(Configuration.KEYBOARD_12KEY);

	}

	// When the OK button is pressed, calculate Cv
	public void buttonCalc(View v) {
		/********** Error Handling ****************/
		/*** Do validation to check if the fields are empty or not * */
		int err_code = 0;

		String stemp1 = etMassFlowRate.getText().toString();
		String stemp2 = etP1.getText().toString();
		String stemp3 = etP2.getText().toString();

		/* Check for empty fields */
		if (stemp1.equals("") || stemp2.equals("") || stemp3.equals("")) {
			err_code = 0; // error

			alertbox("Error", "Please enter all the fields");

		}
		/*** Do validation to check if the entered values are valid entries * */
		/* Check for valid entries */
		if (!(stemp1.equals("")) && !(stemp2.equals("")) && !(stemp3.equals(""))) {
			try {
				// read the entered values
				massFlowRate = Double.parseDouble(etMassFlowRate.getText().toString());
				p1 = Double.parseDouble(etP1.getText().toString());
				p2 = Double.parseDouble(etP2.getText().toString());

				// checking for valid Upstream pressure input
				if (!(String.valueOf(p1).equals("")) && ((p1 < 0) || (p1 > 235))) {
					// error - invalid value
					err_code = 0;
					alertbox("Error",
							"Upstream Pressure should be between 0 and 235");
				}
				// checking for valid Downstream pressure input
				else if (!(String.valueOf(p2).equals(""))
						&& ((p2 < 0) || (p2 > 235) || (p2 > p1))) {
					// error - invalid value
					err_code = 0;
					alertbox("Error",
							"Downstream Pressure should be between 0 and 235 and less than Upstream Pressure");

				}

				// equivalent formula performed
				else {
					// Both pressures are raised by 1 before the ratio, so p1 is at least 1 and x never
					// divides by zero.
					p1 = p1 + 1;
					p2 = p2 + 1;

					// With the checks above, x lies between 0 and 1; for example p1 = 9, p2 = 4 become
					// 10 and 5, so x = 0.5.
					x = (p1 - p2) / p1; // assessing possibilities of choked flow
					if (x > 0.42) {
						// Like the other branch, this uses the absolute p1. Example: p1 = 9, p2 = 4,
						// mass flow 1080 gives 1080 / (12 * 10) = 9.0.
						cv = massFlowRate / (12 * p1);

						String op = String.format("%.1f", cv);

						tvCv.setText("" + op);
					} // non choked flow case
					else {
						// Example: p1 = 9, p2 = 7 become 10 and 8, x = 0.2, 1 - 5.67 * 0.22^2 = 0.7256
						// with square root 0.8518, so mass flow 1000 gives 1000 / (120 * 0.8518) =
						// 9.8.
						cv = massFlowRate
								/ (12 * p1 * Math
										.pow((1 - 5.67 * Math.pow((0.42 - x), 2)),
												0.5));

						String op = String.format("%.1f", cv);

						// err_code is only ever set to 0, so this test always passes.
						if (err_code == 0) {
							tvCv.setText("" + op);
						}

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
		getMenuInflater().inflate(R.menu.valve_kv_cv, menu);
		return true;
	}

	/**
	 * Shows a cancelable dialog whose single neutral button only dismisses it.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this).setMessage(mymessage)
				.setTitle(title)
				.setCancelable(true)
				.setNeutralButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {

							}
			  }).show();
	}


    @Override
   protected void onDestroy() {
           super.onDestroy();
           tracker.stop();
   }
}
