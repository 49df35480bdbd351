/*
 * Gives the enthalpy and specific volume of steam at a typed pressure and temperature. While the
 * pressure is being typed, it also shows that pressure's saturation temperature. onCreate loads
 * the layout, starts the analytics tracker that onDestroy stops, and attaches a text watcher that
 * updates the saturation temperature on every edit. It then calls initVar, which binds the fields
 * Calculate reads when the button is pressed. Calculate asks SteamCalc for h_pT and rho_pT and
 * writes converted results; empty or unparsable input goes to alertbox.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SuperheatedSteamTable extends utility {
	// Declaration block
	EditText e1, e2;
	TextView o1, o2,ani;
	double pressure, temperature;
	GoogleAnalyticsTracker tracker;

	EditText ani0;
	/**
	 * Reused by the text watcher on every edit; Calculate creates its own instance instead.
	 */
	SteamCalc tadya = new SteamCalc();
	Button btnCalc;
	/**
	 * Holds the last pressure the watcher parsed successfully; Calculate does not read it.
	 */
	double val1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_superheated_steam_table);
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		
		
		String getTrackkingPageLabel = getResources().getString(R.string.act_SuperheatedSteamTable);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		setupUI(findViewById(R.id.tadyalau));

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

				return false;
			}
		});

		ani0 = (EditText) findViewById(R.id.EditText1);
		ani = (TextView) findViewById(R.id.aniket2);

		// shows the saturation temperature for the pressure being typed
		ani0.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {
				// Reads the field itself rather than s. An emptied field clears the shown
				// temperature instead of being parsed, and so does text that does not parse.
				if (!(ani0.getText().toString()).equals(""))
				{
				try {
				val1 = Double
						.parseDouble((ani0.getText().toString()));
				// Shows two decimals inside parentheses, so a Tsat_p result of 120.2345 displays
				// as "(120.23)".
				ani.setText("(" + String.format("%.2f", tadya.Tsat_p(val1)) + ")");
				} catch (NumberFormatException e) {
					ani.setText("");
				}
				} else {
					ani.setText("");				}

			}
		});

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		TextView tv3 = (TextView) findViewById(R.id.tv_fp_1);
		TextView tv4 = (TextView) findViewById(R.id.op1);
		TextView tv5 = (TextView) findViewById(R.id.tv_fp_9);
		TextView tv6 = (TextView) findViewById(R.id.op2);

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		btnCalc.setTypeface(tf);
		// Must follow setContentView, because initVar looks its views up in the loaded layout.
		initVar();
	}

	public void gotoNothing(View view) {
	}

	public void gotoHome(View view) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	public void initVar() {
		e1 = (EditText) findViewById(R.id.EditText1);
		e2 = (EditText) findViewById(R.id.EditText2);
		o1 = (TextView) findViewById(R.id.op1);
		o2 = (TextView) findViewById(R.id.op2);
	}

	// Onclick Calculation is done here
	public void Calculate(View view) {
		String stemp1 = e1.getText().toString();
		String stemp2 = e2.getText().toString();

		if (stemp1.equals("") || stemp2.equals("")) {
			alertbox("Error", "Please enter all the fields");
		}

		// The exact opposite of the test above, so nothing is parsed after the empty-field alert.
		if (!(stemp1.equals("")) && !(stemp2.equals(""))) {
			try {
				// Convert string into double type
				pressure = Double.parseDouble(e1.getText().toString());
				temperature = Double.parseDouble(e2.getText().toString());

				SteamCalc steamTable = new SteamCalc();
				// The result is divided by 4.18 below to give the kcal/kg shown, so 2800 displays
				// as "669.86 kcal/kg".
				double enthalpy = steamTable.h_pT(pressure, temperature);
				double density = steamTable.rho_pT(pressure, temperature);
				// From here the variable holds the specific volume, the reciprocal of the density.
				density = 1 / density;
				o1.setText(new StringBuilder().append(String.format("%.2f", enthalpy/4.18))
						.append(" kcal/kg").toString());
				// A SpannableStringBuilder keeps the superscript span produced by Html.fromHtml;
				// converting to a plain String would drop the styling.
				o2.setText(new SpannableStringBuilder().append(String.format("%.2f", density))
						.append(" ").append(Html.fromHtml(" m<sup><small><small>3</small></small></sup>/kg")));
			} catch (NumberFormatException e) {
				alertbox("Error", "Please enter all the fields");
			}
		}
	}

	// ===============this block is to show error box with meaningful
	// error=========

	protected void alertbox(String title, String mymessage) {
		// The dialog can be dismissed with back, and its single button has an empty handler.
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
