/*
 * Computes an inlet and an outlet size from a flow rate, a velocity and two pressures, and shows
 * each as a whole number with an NB suffix. onCreate loads the layout, starts the analytics
 * tracker, sets fonts and then calls initVar, which caches the views that buttonCalc reads and
 * writes. buttonCalc checks the four fields, gets a density from SteamCalc for each pressure,
 * turns each into a circle diameter and snaps it up to a fixed list of sizes from 15 to 300. The
 * tracker started in onCreate is stopped in onDestroy.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class PressRedSizing extends utility {

	TextView tvflowRate, tvVelocity, tvPressure,tvSteamPS,tvSteamPS_outlet;
	EditText etflowRate, etVelocity, etPressure,etPressure_outlet;
	/**
	 * Parsed inputs. buttonCalc overwrites them on each run that parses, and both pressures end
	 * one above the typed values once the range checks pass.
	 */
	double flowRate,velocity,pressure,pressure_outlet;
	/**
	 * Snapped sizes from the last calculation. They keep their values between presses until a run
	 * gets through every check.
	 */
	double sps,sps_outlet;
	/**
	 * Integer copies of sps and sps_outlet, used only to build the labels without a decimal point.
	 */
	int inlet_op,outlet_op;
	GoogleAnalyticsTracker tracker;
	Button btnCalc;
	Spinner spSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires this call before setContentView, or it throws when the feature is
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_press_red_sizing);

		String trackkking_code = getResources().getString(R.string.trackking_code);
		String trackkking_pagelabel = getResources().getString(R.string.act_PressRedSizing);

		tracker = GoogleAnalyticsTracker.getInstance();
		// 30 is the tracker's dispatch period in seconds. This start is paired with stop in
		// onDestroy.
		tracker.start(trackkking_code, 30, this);
		tracker.trackPageView("/"+trackkking_pagelabel);

		setupUI(findViewById(R.id.tadyalau));

		btnCalc = (Button) findViewById(R.id.btn_prs_calc);
		// Swaps the background on press and restores it on release or cancel, which gives the
		// button a pressed look.
		btnCalc.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					btnCalc.setBackgroundResource(R.drawable.button);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				// Returning false leaves the event unconsumed, so the button's own touch handling
				// and click dispatch still run.
				return false;
			}
		});


		//font adjustment go here
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");

		TextView tv =(TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 =(TextView)findViewById(R.id.tv_prs_flowRate);
		TextView tv2 =(TextView)findViewById(R.id.tv_prs_velocity);
		TextView tv3 =(TextView)findViewById(R.id.tv_prs_pressure);
		TextView tv4 =(TextView)findViewById(R.id.tv_prs_pressure_outlet);
		TextView tv5 =(TextView)findViewById(R.id.tv_prs_sps);
		TextView tv6 =(TextView)findViewById(R.id.tv_prs_spsval);
		TextView tv7 =(TextView)findViewById(R.id.tv_prs_spsval_outlet);


		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		btnCalc.setTypeface(tf);

		// Must come after setContentView, because initVar looks up views in the inflated layout.
		initVar();

	}

	//empty click handler, takes no action
	public void gotoNothing(View v) {

	}
	/**
	 * Starts MainMenu without calling finish, so this screen stays behind it in the back stack.
	 */
	public void gotoHome(View v) {
		Intent i = new Intent(PressRedSizing.this, MainMenu.class);
		startActivity(i);
	}
	/**
	 * Caches the views that buttonCalc uses. It has to run once before any press of the calculate
	 * button, or the EditText fields are still null.
	 */
	public void initVar(){
		tvflowRate = (TextView) findViewById(R.id.tv_prs_flowRate);
		tvVelocity = (TextView) findViewById(R.id.tv_prs_velocity);
		tvSteamPS = (TextView) findViewById(R.id.tv_prs_spsval);
		tvSteamPS_outlet = (TextView) findViewById(R.id.tv_prs_spsval_outlet);

		etflowRate = (EditText) findViewById(R.id.et_prs_flowRate);
		// setRawInputType only changes which soft keyboard is asked for and installs no key
		// listener, so any text can still be entered. buttonCalc catches NumberFormatException for
		// that reason.
		etflowRate.setRawInputType(Configuration.KEYBOARD_12KEY);
		etVelocity = (EditText) findViewById(R.id.et_prs_velocity);
		etVelocity.setRawInputType(Configuration.KEYBOARD_12KEY);
		etPressure = (EditText) findViewById(R.id.et_prs_pressure);;
		etPressure_outlet = (EditText) findViewById(R.id.et_prs_pressure_outlet);
		etPressure.setRawInputType(Configuration.KEYBOARD_12KEY);

	}

	/**
	 * Checks run in a fixed order: empty fields, then inlet pressure range, outlet pressure range,
	 * outlet not above inlet, and velocity. The first check that fails shows its alert and nothing
	 * is recalculated.
	 */
	public void buttonCalc(View v){

		String stemp1 = etflowRate.getText().toString();
		String stemp2 = etVelocity.getText().toString();
		String stemp3 = etPressure.getText().toString();
		String stemp4 = etPressure_outlet.getText().toString();

		//Check if EditText is empty
		if((stemp1.equals("") || stemp2.equals("")|| stemp3.equals("")|| stemp4.equals(""))){
			// Any empty field stops here, before anything is parsed.
			alertbox("Error","Please enter all the fields");
		}else{
			if((!stemp1.equals("") && !stemp2.equals("") && !stemp3.equals(""))){
				try{
					velocity = Double.parseDouble(etVelocity.getText().toString());
					flowRate = Double.parseDouble(etflowRate.getText().toString());
					pressure = Double.parseDouble(etPressure.getText().toString());
					pressure_outlet = Double.parseDouble(etPressure_outlet.getText().toString());
					// Both bounds are inclusive, so 0 and 235 are accepted.
					if(((pressure >= 0) && (pressure <= 235))){

						if(((pressure_outlet >= 0) && (pressure_outlet <= 235))){

							// Equal pressures are allowed. Only an outlet strictly above the inlet
							// is rejected.
							if((pressure_outlet > pressure)){
								alertbox("Error","Outlet Pressure cannot be more than Inlet Pressure");
							}else {
								// The shift comes after the range checks. The 0 to 235 limits
								// therefore apply to the typed values, while rhoV_p receives 1 to
								// 236.
								pressure=pressure+1;
								pressure_outlet=pressure_outlet+1;
								// Zero is excluded, so the division by Math.PI*velocity below
								// always has a non-zero divisor.
								if(((velocity > 0) && (velocity <= 35))){

									SteamCalc steamTable = new SteamCalc();
									double density = steamTable.rhoV_p(pressure);
									// Specific volume is the reciprocal of the density returned by
									// rhoV_p.
									double specVol = 1/density;

									// 4*flow*specVol/(pi*velocity) is the squared diameter of a
									// circle whose area carries that volume flow at that velocity.
									// Example: flowRate 3600 and a density of 2 (specVol 0.5) at
									// velocity 25 give 1*4*0.5/78.54 = 0.02546.
									double temp = flowRate/3600*4*specVol/(Math.PI*velocity);

									// The root of that example, 0.1596, becomes 159.6 after
									// scaling by 1000. Math.round then gives 160, which the bands
									// below lift to 200.
									sps = Math.sqrt(temp);
									sps = sps * 1000;
									// The rounded value then passes through a chain of plain ifs, not
									// else-ifs. A value moved to a band's top is therefore tested
									// again by the next band, where it sits on that band's bottom and
									// stays. Within a band, a value above the bottom moves up to the
									// top, and a value on the bottom stays. Example: 160 lies
									// in 150..200 and becomes 200, and the 200..250 band keeps it at 200.
									sps = Math.round(sps);

									//round off sps
									if(((sps >= 15) && (sps <= 20)) || (sps < 15)){
										// This first band also takes every value below 15, which gives 15.
										if(((sps > 15) && ((sps + 1) <= 20))){
											// The test sps+1 <= 20 admits only 16 to 19. A value
											// of 20 is left for the next band, which keeps it at
											// 20.
											sps =20;
										}if(((sps <= 15) || (sps <= 17) || (sps + 1) <= 15)){
											// By this point only 15 and anything below it remain
											// in this band, because 16 and 17 were already raised
											// to 20. The two extra tests add no further cases.
											sps=15;
										}
									}if(((sps >= 20) && (sps <= 25))){
										if(((sps > 20) && ((sps + 1) <= 25))){
											sps =25;
										}if(((sps <= 20) || (sps <= 22))){
											sps=20;
										}
									}if(((sps >= 25) && (sps <= 32))){
										if(((sps > 25) && ((sps + 1) <= 32))){
											sps =32;
										}if(((sps <= 25) || (sps <= 27))){
											sps=25;
										}
									}if(((sps >= 32) && (sps <= 40))){
										if(((sps > 32) && ((sps + 1) <= 40))){
											sps =40;
										}if(((sps <= 32) || (sps <= 34))){
											sps=32;
										}
									}if(((sps >= 40) && (sps <= 50))){
										if(((sps > 40) && ((sps + 1) <= 50))){
											sps =50;
										}if(((sps <= 40) || (sps <= 42))){
											sps=40;
										}
									}if(((sps >= 50) && (sps <= 65))){
										if(((sps > 50) && ((sps + 1) <= 65))){
											sps =65;
										}if(((sps <= 50) || (sps <= 52))){
											sps=50;
										}
									}if(((sps >= 65) && (sps <= 80))){
										if(((sps > 65) && ((sps + 1) <= 80))){
											sps =80;
										}if(((sps <= 65) || (sps <= 67))){
											sps=65;
										}
									}if(((sps >= 80) && (sps <= 100))){
										if(((sps > 80) && ((sps + 1) <= 100))){
											sps =100;
										}if(((sps <= 80) || (sps <= 82))){
											sps=80;}
									}if(((sps >= 100) && (sps <= 125))){
										if(((sps > 100) && ((sps + 1) <= 125))){
											sps =125;
										}if(((sps <= 100) || (sps <= 102))){
											sps=100;
										}
									}if(((sps >= 125) && (sps <= 150))){
										if(((sps > 125) && ((sps + 1) <= 150))){
											sps =150;
										}if(((sps <= 125) || (sps <= 127))){
											sps=125;
										}
									}if(((sps >= 150) && (sps <= 200))){
										if(((sps > 150) && ((sps + 1) <= 200))){
											sps =200;
										}if(((sps <= 150) || (sps <= 152))){
											sps=150;
										}
									}if(((sps >= 200) && (sps <= 250))){
										if(((sps > 200) && ((sps + 1) <= 250))){
											sps =250;
										}if(((sps <= 200) || (sps <= 202))){
											sps=200;
										}
									}if(((sps >= 250) && (sps <= 300))){
										if(((sps > 250) && ((sps + 1) <= 300))){
											sps =300;
										}if(((sps <= 250) || (sps <= 252))){
											sps=250;
										}	
									}


									// Repeats the inlet formula with the outlet pressure, using
									// the same flow rate and velocity.
									double density_outlet = steamTable.rhoV_p(pressure_outlet);
									double specVol_outlet = 1/density_outlet;
									double temp_outlet = flowRate/3600*4*specVol_outlet/(Math.PI*velocity);
									sps_outlet = Math.sqrt(temp_outlet);
									sps_outlet = sps_outlet * 1000;
									sps_outlet = Math.round(sps_outlet);

									//round off sps_outlet
									if(((sps_outlet >= 15) && (sps_outlet <= 20)) || (sps_outlet < 15)){
										if(((sps_outlet > 15) && ((sps_outlet + 1) <= 20))){
											sps_outlet =20;
										}if(((sps_outlet <= 15) || (sps_outlet <= 17))){
											sps_outlet=15;
										}
									}if(((sps_outlet >= 20) && (sps_outlet <= 25))){
										if(((sps_outlet > 20) && ((sps_outlet + 1) <= 25))){
											sps_outlet =25;
										}if(((sps_outlet <= 20) || (sps_outlet <= 22))){
											sps_outlet=20;
										}
									}if(((sps_outlet >= 25) && (sps_outlet <= 32))){
										if(((sps_outlet > 25) && ((sps_outlet + 1) <= 32))){
											sps_outlet =32;
										}if(((sps_outlet <= 25) || (sps_outlet <= 27))){
											sps_outlet=25;
										}
									}if(((sps_outlet >= 32) && (sps_outlet <= 40))){
										if(((sps_outlet > 32) && ((sps_outlet + 1) <= 40))){
											sps_outlet =40;
										}if(((sps_outlet <= 32) || (sps_outlet <= 34))){
											sps_outlet=32;
										}
									}if(((sps_outlet >= 40) && (sps_outlet <= 50))){
										if(((sps_outlet > 40) && ((sps_outlet + 1) <= 50))){
											sps_outlet =50;
										}if(((sps_outlet <= 40) || (sps_outlet <= 42))){
											sps_outlet=40;
										}
									}if(((sps_outlet >= 50) && (sps_outlet <= 65))){
										if(((sps_outlet > 50) && ((sps_outlet + 1) <= 65))){
											sps_outlet =65;
										}if(((sps_outlet <= 50) || (sps_outlet <= 52))){
											sps_outlet=50;
										}
									}if(((sps_outlet >= 65) && (sps_outlet <= 80))){
										if(((sps_outlet > 65) && ((sps_outlet + 1) <= 80))){
											sps_outlet =80;
										}if(((sps_outlet <= 65) || (sps_outlet <= 67))){
											sps_outlet=65;
										}
									}if(((sps_outlet >= 80) && (sps_outlet <= 100))){
										if(((sps_outlet > 80) && ((sps_outlet + 1) <= 100))){
											sps_outlet =100;
										}if(((sps_outlet <= 80) || (sps_outlet <= 82))){
											sps_outlet=80;}
									}if(((sps_outlet >= 100) && (sps_outlet <= 125))){
										if(((sps_outlet > 100) && ((sps_outlet + 1) <= 125))){
											sps_outlet =125;
										}if(((sps_outlet <= 100) || (sps_outlet <= 102))){
											sps_outlet=100;
										}
									}if(((sps_outlet >= 125) && (sps_outlet <= 150))){
										if(((sps_outlet > 125) && ((sps_outlet + 1) <= 150))){
											sps_outlet =150;
										}if(((sps_outlet <= 125) || (sps_outlet <= 127))){
											sps_outlet=125;
										}
									}if(((sps_outlet >= 150) && (sps_outlet <= 200))){
										if(((sps_outlet > 150) && ((sps_outlet + 1) <= 200))){
											sps_outlet =200;
										}if(((sps_outlet <= 150) || (sps_outlet <= 152))){
											sps_outlet=150;
										}
									}if(((sps_outlet >= 200) && (sps_outlet <= 250))){
										if(((sps_outlet > 200) && ((sps_outlet + 1) <= 250))){
											sps_outlet =250;
										}if(((sps_outlet <= 200) || (sps_outlet <= 202))){
											sps_outlet=200;
										}
									}if(((sps_outlet >= 250) && (sps_outlet <= 300))){
										if(((sps_outlet > 250) && ((sps_outlet + 1) <= 300))){
											sps_outlet =300;
										}if(((sps_outlet <= 250) || (sps_outlet <= 252))){
											sps_outlet=250;
										}
									}


									// No band reaches above 300, so any larger rounded value
									// passes through unchanged and is shown as 300NB here.
									if(sps >= 300){tvSteamPS.setText("300NB");}
									if(sps_outlet >= 300){tvSteamPS_outlet.setText("X300NB");}

									// The cast is exact, because every path leaves a whole number
									// after Math.round.
									inlet_op = (int) sps;
									outlet_op = (int) sps_outlet;	

									// Together with the checks above, exactly one setText runs for
									// each label on every calculation.
									if(sps < 300){
										tvSteamPS.setText(String.valueOf(inlet_op)+"NB");
									}
									if(sps_outlet < 300){
										tvSteamPS_outlet.setText("X"+String.valueOf(outlet_op)+"NB");
									}
								}else{
									// The message says 0, but zero itself is rejected here as
									// well.
									alertbox("Error","Velocity should be between 0 and 35");
								}
							}
						}else{
							alertbox("Error","Outlet Pressure should be between 0 and 235");
						}
					}else{
						alertbox("Error","Inlet Pressure should be between 0 and 235");
					}
				}catch(NumberFormatException e){
					alertbox("Error","Please enter all the fields");
				}
			}
		}
	}

	/**
	 * Shows a dialog with a single neutral button. Its listener does nothing, and the dialog
	 * closes through the button's default dismiss or the back key, since it is cancelable.
	 */
	protected void alertbox(String title, String mymessage)
	{
		new AlertDialog.Builder(this)
		.setMessage(mymessage)
		.setTitle(title)
		.setCancelable(true)
		.setNeutralButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton){}
		})
		.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tracker started in onCreate.
		tracker.stop();
	}

}
