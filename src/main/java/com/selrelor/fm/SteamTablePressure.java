/*
 * Looks up saturated steam properties for one typed pressure: saturation temperature, liquid and
 * vapour enthalpy, their difference, and specific volume. onCreate loads the layout, starts the
 * analytics tracker that onDestroy stops, applies the font, then calls init_var. Only after that
 * does it register the activity as click listener on the result button. onClick parses the
 * pressure, queries a fresh SteamCalc for each property and writes formatted text; empty or
 * unparsable input goes to alertbox.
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

public class SteamTablePressure extends utility implements View.OnClickListener {
	GoogleAnalyticsTracker tracker;
	double pressure = 0;
	EditText etPressure;
	/**
	 * Both end up bound to the same bt_gt_ans view: btnCalc gets the pressed-look touch listener
	 * and ans gets the click listener.
	 */
	Button ans,btnCalc;
	/**
	 * tv1 to tv4 here are the output views set in init_var; onCreate declares locals with the same
	 * names that shadow them, and those locals only receive the font.
	 */
	TextView tv1, tv2, tv3, tv4,tv_den,tv_vpd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_steam_table_pres);
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		
		
		String getTrackkingPageLabel = getResources().getString(R.string.act_SteamTablePressure);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker
				.trackPageView(new StringBuilder().append("/")
						.append(getTrackkingPageLabel).toString());
		setupUI(findViewById(R.id.tadyalau));
		

		btnCalc = (Button) findViewById(R.id.bt_gt_ans);
		// Returning false lets the click listener set on the same view still receive the tap.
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
		TextView tv1 = (TextView) findViewById(R.id.textView22);
		TextView tv2 = (TextView) findViewById(R.id.textView1);
		TextView tv3 = (TextView) findViewById(R.id.tv_temp);
		TextView tv4 = (TextView) findViewById(R.id.textView2);
		TextView tv5 = (TextView) findViewById(R.id.tv_ent_fluid);
		TextView tv6 = (TextView) findViewById(R.id.textView11);
		TextView tv7 = (TextView) findViewById(R.id.tv_ent_vpr);
		TextView tv8 = (TextView) findViewById(R.id.textView33);
		TextView tv9 = (TextView) findViewById(R.id.tv_lt_heat);
		TextView tv12= (TextView) findViewById(R.id.tv121);
		TextView tv13= (TextView) findViewById(R.id.tv_vp_den);
		
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		tv8.setTypeface(tf);
		tv12.setTypeface(tf);
		tv13.setTypeface(tf);
		tv9.setTypeface(tf);
		btnCalc.setTypeface(tf);
		// Must run before the next line, since ans is null until init_var binds it and
		// setOnClickListener would then throw NullPointerException.
		init_var();
		ans.setOnClickListener(this);
	}

	public void gotoNothing(View view) {
	}

	public void gotoHome(View view) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	private void init_var() {
		ans = (Button) findViewById(R.id.bt_gt_ans);
		etPressure = (EditText) findViewById(R.id.ed_pressure);
		tv1 = (TextView) findViewById(R.id.tv_temp);
		tv2 = (TextView) findViewById(R.id.tv_ent_fluid);
		tv3 = (TextView) findViewById(R.id.tv_ent_vpr);
		tv4 = (TextView) findViewById(R.id.tv_lt_heat);
		tv_vpd = (TextView) findViewById(R.id.tv_vp_den);
	}

	/**
	 * Only the bt_gt_ans id is handled; a click from any other view does nothing.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bt_gt_ans:
			// Empty text, or text that does not parse, raises the alert. No range check is applied to
			// the pressure.
			if (etPressure.getText().toString().equals("")) {
				alertbox("Error", "Please enter all the fields");
			} else {
				try {
					// The entry is passed to SteamCalc unchanged, unlike SteamPipeVel, which adds
					// 1 first.
					pressure = Double.parseDouble(etPressure.getText().toString());
					SteamCalc s = new SteamCalc();
					double res1 = s.Tsat_p(pressure);
					tv1.setText(new StringBuilder().append(String.format("%.2f", res1)).append("   \u00baC").toString());
					// Rounding happens before the division by 4.18, so 762.7 becomes 763 and then
					// shows as "182.54 kcal/kg".
					res1 = Math.round(s.hL_p(pressure));
					tv2.setText(new StringBuilder().append(String.format("%.2f", res1/4.18)).append(" kcal/kg").toString());
					res1 = Math.round(s.hV_p(pressure));
					tv3.setText(new StringBuilder().append(String.format("%.2f", res1/4.18)).append(" kcal/kg").toString());
					// The difference is rounded once, not built from the two rounded values above.
					res1 = Math.round(s.hV_p(pressure) - s.hL_p(pressure));
					tv4.setText(new StringBuilder().append(String.format("%.2f", res1/4.18)).append(" kcal/kg").toString());
					// The reciprocal of the density is the specific volume shown in m3/kg, to two
					// decimals.
					res1 = (1/s.rhoV_p(pressure));
					tv_vpd.setText(new StringBuilder().append(String.format("%.2f", res1)).append(" m3/kg").toString());
				} catch (NumberFormatException e) {
					alertbox("Error", "Please enter all the fields");
				}
				
			}

			break;
		}

	}

	/**
	 * Same dialog as the other screens: dismissible with back, and its button only closes it.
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
