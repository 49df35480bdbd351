/*
 * Computes fuel consumption in kg/hr from five input fields on an Android screen. onCreate binds
 * views, starts the analytics tracker and calls init_var, which must run before the click listener
 * is attached because it assigns ans. onClick checks that every field is filled, parses the values
 * and range-checks operating pressure, feed water temperature and boiler efficiency. It then
 * computes (eao - fwt) * sc / (0.01 * be * ncv), where eao is SteamCalc.hV_p at the operating
 * pressure divided by 4.1868. The rounded result is shown only when all range checks passed;
 * otherwise the answer view shows "Error".
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
 * The activity itself is the click listener; onClick switches on the view id, and only bt_res is
 * registered.
 */
public class FuelConsm extends utility implements View.OnClickListener {

	EditText ed1, ed2, ed3, ed4, ed5, ed6;
	Button ans;
	Button btnCalc;
	/**
	 * The field tv2 is assigned in init_var and written by onClick; the locals tv1 and tv2 in
	 * onCreate shadow these fields.
	 */
	TextView tv2, tv1;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fuel_consm);

		// //////////////start//////////Google
		// Analytics//////////////////////////////////
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_FuelConsm);

		tracker = GoogleAnalyticsTracker.getInstance();
		// Start the tracker, dispatching every 30 seconds
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		// ///////////end//////////Google
		// Analytics//////////////////////////////////

		setupUI(findViewById(R.id.tadyalau));

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");

		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);

		// These locals shadow the fields of the same names; tv7 and the field tv2 refer to the
		// same view, tv_ans1.
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		TextView tv3 = (TextView) findViewById(R.id.textView3);
		TextView tv4 = (TextView) findViewById(R.id.textView4);
		TextView tv5 = (TextView) findViewById(R.id.textView5);

		TextView tv6 = (TextView) findViewById(R.id.tv_ans_11);
		TextView tv7 = (TextView) findViewById(R.id.tv_ans1);

		// btnCalc and ans are both looked up from bt_res, so the touch styling and the click
		// handling apply to one button.
		btnCalc = (Button) findViewById(R.id.bt_res);

		btnCalc.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					btnCalc.setBackgroundResource(R.drawable.button);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				// Returning false lets the tap still reach onClick.
				return false;
			}
		});

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		btnCalc.setTypeface(tf);

		init_var();

		// ans is null until init_var has run, so this call must come after it.
		ans.setOnClickListener(this);
	}

	private void init_var() {
		ans = (Button) findViewById(R.id.bt_res);
		ed1 = (EditText) findViewById(R.id.ed_nsc);
		ed3 = (EditText) findViewById(R.id.ed_fwt);
		ed4 = (EditText) findViewById(R.id.ed_ncv);
		ed5 = (EditText) findViewById(R.id.ed_be);
		ed2 = (EditText) findViewById(R.id.ed_eaop);
		tv2 = (TextView) findViewById(R.id.tv_ans1);

	}

	@Override
	public void onClick(View v) {
		// validation_holder flags empty fields. validation_holder_inner flags out-of-range values
		// and is read only after every range check has run, so one click can open several alerts.
		int validation_holder = 0;
		int validation_holder_inner = 0;

		if (ed1.getText().toString().equals("")
				|| ed2.getText().toString().equals("")
				|| ed3.getText().toString().equals("")
				|| ed4.getText().toString().equals("")
				|| ed5.getText().toString().equals("")) {

			alertbox("Error", "Please enter all the fields");
			validation_holder = 1;

		}

		// With any field empty nothing else runs, so the previous answer text stays on screen.
		if (validation_holder == 0) {

			switch (v.getId()) {

			case R.id.bt_res:

				try {
					// parseDouble throws NumberFormatException on text such as "abc" or "."; it is
					// caught below with the same alert used for empty fields.
					double sc = Double.parseDouble(ed1.getText().toString());
					double op = Double.parseDouble(ed2.getText().toString());
					double fwt = Double.parseDouble(ed3.getText().toString());
					double ncv = Double.parseDouble(ed4.getText().toString());
					double be = Double.parseDouble(ed5.getText().toString());
					// Fixed at 1, which lies inside the 0 to 1 range checked further down.
					double sdof=1;

					// //////////////check op//////////////

					if (String.valueOf(op).equals("")) {

					} else if (op < 0 || op > 235) {

						// The bounds are inclusive, so 0 and 235 are both accepted.
						alertbox("Error",
								"Operation Pressure should be between 0 and 235");
						validation_holder_inner = 1;
					} else {

					}

					// //////////////check fwt//////////////

					if (String.valueOf(fwt).equals("")) {

					} else if (fwt < 0 || fwt > 100) {

						// 0 and 100 themselves pass this check.
						alertbox("Error",
								"Feed water temperature should be between 0 and 100");
						validation_holder_inner = 1;
					} else {

					}

					// //////////////check be//////////////

					if (String.valueOf(be).equals("")) {

					} else if (be <= 0 || be > 100) {

						alertbox("Error",
								"Boiler efficiency should be between 0 and 100");
						validation_holder_inner = 1;
					} else {

					}

					// //////////////check sdof//////////////

					if (String.valueOf(sdof).equals("")) {

					} else if (sdof < 0 || sdof > 1) {

						alertbox("Error",
								"Special density of fuel should be between 0 and 1");
						validation_holder_inner = 1;
					} else {

					}

					SteamCalc S = new SteamCalc();
					double eao = S.hV_p(op) / 4.1868;
					// Example: eao 660, fwt 60, sc 1000, be 80 and ncv 10000 give 600000 / 8000 = 75,
					// shown as "75.0kg/hr". A be of 0 is rejected above, but an ncv of 0 passes; with
					// a positive numerator the division then gives Infinity, which Math.round turns
					// into Long.MAX_VALUE.
					double result = Math.round((eao - fwt) * sc
							/ (0.01 * be * ncv));

					// The result is computed even after a failed range check; only the text shown
					// depends on validation_holder_inner.
					if (validation_holder_inner == 0) {

						tv2.setText(result + "kg/hr");

					}

					if (validation_holder_inner == 1) {

						// A failed range check replaces any previous answer with "Error", unlike
						// the empty-field path, which leaves it unchanged.
						tv2.setText("Error");
					}
				} catch (NumberFormatException e) {
					alertbox("Error", "Please enter all the fields");
				}

				break;

			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// No menu resource is inflated, so returning true yields an options menu with no items.
		return true;
	}

	public void gotoNothing(View t) {

		// nothing to do here
	}

	public void gotoHome(View t) {

		// No intent flags are set and this activity is not finished, so it stays beneath MainMenu.
		Intent I = new Intent(this, MainMenu.class);
		startActivity(I);

	}

	/**
	 * A single neutral button with an empty listener just dismisses the dialog, and
	 * setCancelable(true) also lets the back key close it.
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
