/*
 * Calculates flash steam from three numeric inputs on an Android screen. When the calculate button
 * is clicked, the three text fields are read, parsed to doubles and passed to
 * calcFlashSteamFraction and calcActualFlashSteam, which both look up values through a shared
 * SteamCalc instance and run the same arithmetic. The fraction is shown as a percentage and the
 * mass in kg/hr, each with two decimals, while empty or malformed input opens an alert from
 * alertbox instead. An analytics tracker is started in onCreate and stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class FlashSteam extends utility {

	EditText ET_CP;
	EditText ET_FP;
	EditText ET_MC;

	Button BUT_CAL;

	String temp1, temp2, temp3;
	/**
	 * Parsed inputs, overwritten on each click; these boxed Doubles stay null until the first
	 * successful parse.
	 */
	Double I_ET_CP, I_ET_FP, I_ET_MC;
	/**
	 * Results of the last calculation; I_ET_OP_PFS holds the fraction after it has been scaled by
	 * 100.
	 */
	Double I_ET_OP_PFS, I_ET_OP_AFS;
	TextView ET_OP_PFS, ET_OP_AFS;

	GoogleAnalyticsTracker tracker;

	/**
	 * One SteamCalc shared by both calculation methods for the life of the activity.
	 */
	SteamCalc st = new SteamCalc();
	String op1, op2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_flash_steam);

		// //////////////start//////////Google
		// Analytics//////////////////////////////////
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_FlashSteam);

		tracker = GoogleAnalyticsTracker.getInstance();
		// Start the tracker, dispatching every 30 seconds
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		// ///////////end//////////Google
		// Analytics//////////////////////////////////

		setupUI(findViewById(R.id.tadyalau));

		ET_CP = (EditText) findViewById(R.id.et_cp);
		ET_FP = (EditText) findViewById(R.id.et_fp);
		ET_MC = (EditText) findViewById(R.id.et_mc);

		BUT_CAL = (Button) findViewById(R.id.but_cal);

		// This listener only swaps the button background; the calculation is handled by the click
		// listener set further down.
		BUT_CAL.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Show the hover background while the button is pressed
				// and restore it on release or cancel.

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					BUT_CAL.setBackgroundResource(R.drawable.buttonhover);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					BUT_CAL.setBackgroundResource(R.drawable.button);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					BUT_CAL.setBackgroundResource(R.drawable.button);
				}
				// Returning false leaves the event unconsumed, so the click listener still
				// receives the tap.
				return false;
			}
		});

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");

		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);

		TextView tv1 = (TextView) findViewById(R.id.tv_op1);
		TextView tv2 = (TextView) findViewById(R.id.tv_op2);
		TextView tv3 = (TextView) findViewById(R.id.textView3);
		TextView tv4 = (TextView) findViewById(R.id.textView5);
		ET_OP_PFS = (TextView) findViewById(R.id.et_op_pfs);

		TextView tv6 = (TextView) findViewById(R.id.tv_pri_pres);

		ET_OP_AFS = (TextView) findViewById(R.id.et_op_afs);

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		ET_OP_PFS.setTypeface(tf);
		tv6.setTypeface(tf);
		ET_OP_AFS.setTypeface(tf);
		BUT_CAL.setTypeface(tf);

		BUT_CAL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				temp1 = ET_CP.getText().toString();
				temp2 = ET_FP.getText().toString();
				temp3 = ET_MC.getText().toString();

				// Only empty text is caught here; text such as "." or "abc" passes this check,
				// fails in Double.valueOf and lands in the catch below.
				if (temp1.equals("") || temp2.equals("") || temp3.equals("")) {
					alertbox("Error", "Please enter all the fields");
				} else {

					try {
						I_ET_CP = Double.valueOf(temp1);
						I_ET_FP = Double.valueOf(temp2);
						I_ET_MC = Double.valueOf(temp3);

						// The fraction comes back raw, for example 0.1 for ten percent, and is
						// scaled for display afterwards.
						I_ET_OP_PFS = calcFlashSteamFraction(I_ET_CP, I_ET_FP,
								I_ET_MC);
						I_ET_OP_AFS = calcActualFlashSteam(I_ET_CP, I_ET_FP,
								I_ET_MC);

						// Scale to a percentage for display, so 0.1234 becomes 12.34 and is shown
						// as "12.34 %".
						I_ET_OP_PFS = I_ET_OP_PFS * 100;

						// String.format uses the default locale, so the decimal separator can be a
						// comma on some devices.
						ET_OP_PFS.setText(String.valueOf(new StringBuilder()
								.append(String.format("%.2f", I_ET_OP_PFS))
								.append(" %")));
						ET_OP_AFS.setText(new StringBuilder()
								.append(String.format("%.2f", I_ET_OP_AFS))
								.append(" kg/hr").toString());
					} catch (NumberFormatException e) {
						// Same message as the empty-field case, so a malformed number and a
						// missing one look alike to the user.
						alertbox("Error", "Please enter all the fields");
					}

				}
			}
		});

	}

	/**
	 * Returns (hp - lp) / lpg, where hp is hL_p at CP + 1, lp is hL_p at FP + 1 and lpg is hV_p
	 * minus hL_p at FP + 1. For example, hp 200, lp 150 and lpg 500 give 0.1. Every term is
	 * multiplied by the same factor, so it cancels in the ratio. If lpg is zero, double division
	 * yields Infinity or NaN rather than throwing.
	 */
	double calcFlashSteamFraction(double CP, double FP, double MC) {

		// Both pressures get 1 added before lookup; CP is shifted inline in the next call.
		FP = FP + 1;
		double hp = st.hL_p(CP + 1) * 0.238845896627;
		double lp = st.hL_p(FP) * 0.238845896627;
		double lpg = (st.hV_p(FP) - st.hL_p(FP)) * 0.238845896627;

		// Logged on every click, tagged by variable name.
		Log.d("lp", new StringBuilder().append(lp).toString());
		Log.d("hp", new StringBuilder().append(hp).toString());
		Log.d("lpg", new StringBuilder().append(lpg).toString());

		double fractionSteam = (hp - lp) / lpg;
		double flashMass = fractionSteam * MC;

		return fractionSteam;

	}

	/**
	 * Runs the same computation as calcFlashSteamFraction and returns the fraction times MC. A
	 * fraction of 0.1 with MC 2000 gives 200, shown as "200.00 kg/hr".
	 */
	double calcActualFlashSteam(double CP, double FP, double MC) {

		FP = FP + 1;
		double hp = st.hL_p(CP + 1) * 0.238845896627;
		double lp = st.hL_p(FP) * 0.238845896627;
		double lpg = (st.hV_p(FP) - st.hL_p(FP)) * 0.238845896627;

		double fractionSteam = (hp - lp) / lpg;
		double flashMass = fractionSteam * MC;

		return flashMass;

	}

	public void gotoNothing(View t) {

		// nothing to do here
	}

	/**
	 * No intent flags are set and this activity is not finished, so it stays beneath the started
	 * MainMenu.
	 */
	public void gotoHome(View t) {

		Intent I = new Intent(this, MainMenu.class);
		startActivity(I);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.flash_steam, menu);
		return true;
	}

	/**
	 * The neutral button uses the platform cancel label and its listener does nothing, so a press
	 * just dismisses the dialog; setCancelable(true) also lets the back key dismiss it.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this).setMessage(mymessage)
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
	protected void onDestroy() {
		// Stop the tracker when it is no longer needed.
		super.onDestroy();

		// The tracker is assigned in onCreate, so this relies on onCreate having completed.
		tracker.stop();
	}
}
