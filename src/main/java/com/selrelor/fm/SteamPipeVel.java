/*
 * Sizes a steam pipe from a flow rate, a velocity and a pressure typed on screen. It shows the
 * computed bore in mm and the next standard size from a fixed ladder running from 15 to 300 mm.
 * onCreate loads the layout, starts the analytics tracker that onDestroy stops, applies the font
 * and calls initVar, which binds the fields that buttonCalc later reads. buttonCalc checks the
 * three inputs, asks SteamCalc.rhoV_p for a density, derives the diameter and writes both results;
 * every rejected input ends in alertbox.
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

public class SteamPipeVel extends utility {
	GoogleAnalyticsTracker tracker;
	/**
	 * Each calculation overwrites these; after a run, pressure holds the shifted value passed to
	 * SteamCalc, not the typed one.
	 */
	double velocity;
	double flowRate;
	double pressure;
	double sps; // show this

	EditText etVelocity;
	EditText etflowRate;
	EditText etPressure;

	TextView tvVelocity;
	TextView tvflowRate;
	TextView tvPressure;
	TextView tvSteamPS;
	TextView tvSteamPS_commercial;

	Button btnCalc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_steam_pipe_vel);
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		
		
		
		String getTrackkingPageLabel = getResources().getString(R.string.act_SteamPipeVel);
		tracker = GoogleAnalyticsTracker.getInstance();
		// The same tracker instance is stopped in onDestroy, so each start here is paired with
		// that stop.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		setupUI(findViewById(R.id.tadyalau));

		btnCalc = (Button) findViewById(R.id.btn_spv_calc);
		// Only swaps the background between pressed and normal; returning false leaves the event
		// unconsumed, so the button's click still fires.
		btnCalc.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					btnCalc.setBackgroundResource(R.drawable.button);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnCalc.setBackgroundResource(R.drawable.button);
				}

				return false;
			}
		});

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_spv_flowRate);
		TextView tv2 = (TextView) findViewById(R.id.tv_spv_velocity);

		TextView tv3 = (TextView) findViewById(R.id.tv_spv_pressure);

		TextView tv4 = (TextView) findViewById(R.id.tv_spv_sps);

		TextView tv5 = (TextView) findViewById(R.id.tv_spv_spsval);
		TextView tv6 = (TextView) findViewById(R.id.textView10);
		TextView tv7 = (TextView) findViewById(R.id.tv_spv_spsval_commercial);
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		btnCalc.setTypeface(tf);
		// Must follow setContentView, because initVar looks its views up in the loaded layout.
		initVar();
	}

	public void gotoNothing(View view) {
	}

	/**
	 * The current activity is not finished, so it stays on the back stack under the main menu.
	 */
	public void gotoHome(View view) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	public void initVar() {
		tvflowRate = (TextView) findViewById(R.id.tv_spv_flowRate);
		tvVelocity = (TextView) findViewById(R.id.tv_spv_velocity);
		tvSteamPS = (TextView) findViewById(R.id.tv_spv_spsval);
		tvSteamPS_commercial = (TextView) findViewById(R.id.tv_spv_spsval_commercial);
		etflowRate = (EditText) findViewById(R.id.et_spv_flowRate);
		// this is to display a numeric pad instead of the full text pad.
		etflowRate.setRawInputType(Configuration.KEYBOARD_12KEY);

		etVelocity = (EditText) findViewById(R.id.et_spv_velocity);
		// this is to display a numeric pad instead of the full text pad.
		etVelocity.setRawInputType(Configuration.KEYBOARD_12KEY);
		etPressure = (EditText) findViewById(R.id.et_spv_pressure);
		// this is to display a numeric pad instead of the full text pad.
		etPressure.setRawInputType(Configuration.KEYBOARD_12KEY);
	}

	
	/**
	 * Reads the fields as strings first so that empty ones are caught before any parsing.
	 */
	public void buttonCalc(View view) {
		int validation_holder = 0;
		long op_commercial=0;
		String stemp1 = etflowRate.getText().toString();
		String stemp2 = etVelocity.getText().toString();
		String stemp3 = etPressure.getText().toString();
		// The next test is the exact opposite of this one, so after this alert no parsing happens.
		if (stemp1.equals("") || stemp2.equals("") || stemp3.equals("")) {
			alertbox("Error", "Please enter all the fields");
			validation_holder = 0;
		}
		if (!(stemp1.equals("")) && !(stemp2.equals("")) && !(stemp3.equals(""))) {
			try {
				// Text that is not empty but does not parse, such as a lone ".", throws here and
				// reaches the catch at the end with the same message.
				velocity = Double.parseDouble(etVelocity.getText().toString());
				flowRate = Double.parseDouble(etflowRate.getText().toString());
				pressure = Double.parseDouble(etPressure.getText().toString());

				// The pressure is checked before the velocity, so when both are out of range only
				// the pressure error shows; both ends are inclusive.
				if (pressure < 0 || pressure > 235) {

					alertbox("Error", "Inlet Pressure should be between 0 and 235");
				} else {

					// The value given to rhoV_p is one more than the entry, so an entry of 0 looks
					// up 1 and 235 looks up 236.
					pressure = pressure + 1;

					// A velocity of 0 is rejected, which also keeps the division below from
					// dividing by zero; 35 itself is accepted.
					if (velocity <= 0 || velocity > 35) {
						alertbox("Error", "Velocity should be between 0 and 35");
					} else {
						SteamCalc steamTable = new SteamCalc();
						double density = steamTable.rhoV_p(pressure);
						double specVol = 1 / density;
						// The volume flow is the rate over 3600 times the specific volume;
						// dividing it by the velocity gives the flow area, and d = sqrt(4·area/π).
						// For example, a rate of 3600 with a specific volume of 0.5 at 20 gives
						// 2/62.83 = 0.0318, whose square root 0.178 becomes 178.4 after the ×1000.
						double temp = (((flowRate) / 3600) * 4 * specVol)
								/ (Math.PI * velocity);
						sps = ((Math.sqrt(temp)) * 1000);

						// Rounds to the nearest whole mm, so 178.4 becomes 178; a zero flow rate
						// gives 0 here.
						long op = Math.round(sps);

						// Each block maps op in [lo, hi] to a size. The first inner test almost
						// always picks hi, and the second then overrides it with lo when op is at
						// most lo + 2. So 26 gives 25 and 28 gives 32. This first band also takes
						// everything below 15, so 0 to 17 give 15 and 18 to 20 give 20.
						if ((op >= 15 && op <= 20) || op < 15) {
							if ((op > 15) || (op + 2 <= 20)) {
								op_commercial = 20;
							}
							if ((op <= 15) || (op <= 17)) {
								op_commercial = 15;
							}
						}
						// Adjacent bands share an endpoint, so a value such as 20 passes through
						// two blocks; the later block's lo test sets it back to 20, which keeps
						// the result unchanged.
						if ((op >= 20 && op <= 25)) {
							if ((op > 20) || (op + 2 <= 25)) {
								op_commercial = 25;
							}
							if ((op <= 20) || (op <= 22)) {
								op_commercial = 20;
							}
						}
						if ((op >= 25 && op <= 32)) {
							if ((op > 25) || (op + 2 <= 32)) {
								op_commercial = 32;
							}
							if ((op <= 25) || (op <= 27)) {
								// For the earlier example op = 178 falls only in the 150–200
								// block, and since 178 > 152 the size shown is 200.
								op_commercial = 25;
							}
						}
						if ((op >= 32 && op <= 40)) {
							if ((op > 32) || (op + 2 <= 40)) {
								op_commercial = 40;
							}
							if ((op <= 32) || (op <= 34)) {
								op_commercial = 32;
							}
						}
						if ((op >= 40 && op <= 50)) {
							if ((op > 40) || (op + 2 <= 50)) {
								op_commercial = 50;
							}
							if ((op <= 40) || (op <= 42)) {
								op_commercial = 40;
							}
						}
						if ((op >= 50 && op <= 65)) {
							if ((op > 50) || (op + 2 <= 65)) {
								op_commercial = 65;
							}
							if ((op <= 50) || (op <= 52)) {
								op_commercial = 50;
							}
						}
						if ((op >= 65 && op <= 80)) {
							if ((op > 65) || (op + 2 <= 80)) {
								op_commercial = 80;
							}
							if ((op <= 65) || (op <= 67)) {
								op_commercial = 65;
							}
						}
						if ((op >= 80 && op <= 100)) {
							if ((op > 80) || (op + 2 <= 100)) {
								op_commercial = 100;
							}
							if ((op <= 80) || (op <= 82)) {
								op_commercial = 80;
							}
						}
						if ((op >= 100 && op <= 125)) {
							if ((op > 100) || (op + 2 <= 125)) {
								op_commercial = 125;
							}
							if ((op <= 100) || (op <= 102)) {
								op_commercial = 100;
							}
						}
						if ((op >= 125 && op <= 150)) {
							if ((op > 125) || (op + 2 <= 150)) {
								op_commercial = 150;
							}
							if ((op <= 125) || (op <= 127)) {
								op_commercial = 125;
							}
						}
						if ((op >= 150 && op <= 200)) {
							if ((op > 150) || (op + 2 <= 200)) {
								op_commercial = 200;
							}
							if ((op <= 150) || (op <= 152)) {
								op_commercial = 150;
							}
						}
						if ((op >= 200 && op <= 250)) {
							if ((op > 200) || (op + 2 <= 250)) {
								op_commercial = 250;
							}
							if ((op <= 200) || (op <= 202)) {
								op_commercial = 200;
							}
						}
						if ((op >= 250 && op <= 300)) {
							if ((op > 250) || (op + 2 <= 300)) {
								op_commercial = 300;
							}
							if ((op <= 250) || (op <= 252)) {
								op_commercial = 250;
							}
						}
						// Above 300 no band matches and op_commercial stays 0, so fixed text is
						// written instead; 300 itself gets the same text.
						if (op >= 300) {
							tvSteamPS_commercial.setText("300 mm");
						}
					
						// validation_holder is only ever set to 0, so this branch runs for every
						// value that passed the range checks.
						if(validation_holder == 0){
						tvSteamPS.setText(new StringBuilder().append(op)
								.append(" mm").toString());
						// Skipping the update at 300 and above keeps the fixed "300 mm" text from
						// being overwritten with 0.
						if (op < 300)
							tvSteamPS_commercial.setText(new StringBuilder()
									.append(op_commercial).append(" mm").toString());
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
		getMenuInflater().inflate(R.menu.steam_pipe_vel, menu);
		return true;
	}

	/**
	 * The dialog can be dismissed with back, and its single button has an empty handler, so either
	 * way it only closes.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title)
				.setCancelable(true)
				.setNeutralButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tracker started in onCreate.
		tracker.stop();
	}
}
