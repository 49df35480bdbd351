/*
 * Converts a pressure typed into a text field from one unit to another, each chosen in its own
 * spinner, and reports a page view to Google Analytics. Every conversion passes through one pivot,
 * barAbsVal: getBarAbsVal maps the input through the position of spIP into that pivot, then
 * getAnswer maps the pivot out through the position of spOP. The text watcher and the spinner
 * listener both recompute in that order, because getAnswer reads the field the first call writes.
 * Gauge positions 6 to 11 differ from their absolute twins 0 to 5 by 1 in the pivot, added on
 * input and subtracted on output.
 */
package com.selrelor.fm;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCPressure extends utility implements
		AdapterView.OnItemSelectedListener {

	EditText etIP;
	TextView tvOP;
	Spinner spIP, spOP;
	Spanned[] arr;
	/**
	 * Input after getBarAbsVal; kept between calls so getAnswer can read it, and reset to 0 on
	 * empty or unparsable text.
	 */
	double barAbsVal;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucpressure);
		// Google Analytics setup
		String getTrackkingCode = this.getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = this.getResources().getString(
				R.string.act_UCPressure);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel); // Google Analytics

		setupUI(findViewById(R.id.tadyalau));
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_ucp_to);
		TextView tv2 = (TextView) findViewById(R.id.tv_ucp_op);
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);

		// Must follow setContentView, since initVar looks up views in this layout.
		initVar();
	}

	public void gotoNothing(View v) {
	}

	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	public void initVar() {
		barAbsVal = 0;
		etIP = (EditText) findViewById(R.id.et_ucp_ip);
		tvOP = (TextView) findViewById(R.id.tv_ucp_op);
		Resources res = getResources();
		// Sized 12, one slot per unit of array_uc_press. Its order must match the
		// positions used in getBarAbsVal and getAnswer.
		arr = new Spanned[12];
		String[] temp = res.getStringArray(R.array.array_uc_press);

		// Each entry is parsed as HTML into a Spanned, so the adapter shows formatted text rather
		// than raw tags.
		for (int i = 0; i < temp.length; i++) {
			arr[i] = Html.fromHtml(temp[i]);
		}

		spIP = (Spinner) findViewById(R.id.sp_ucp_ip);
		// One adapter backs both spinners, so both list the same units in the same order, which
		// the position switches in getBarAbsVal and getAnswer rely on.
		CustomSpannedAdapter adapter = new CustomSpannedAdapter(this,
				android.R.layout.simple_spinner_item, arr);
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		// Defaults are input position 3 and output position 9. Typing 5 gives barAbsVal 5 (case 3
		// returns x), and output case 9 returns 5 - 1 = 4, shown as 4.000.
		spIP.setSelection(3);
		spOP = (Spinner) findViewById(R.id.sp_ucp_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		spOP.setSelection(9);

		etIP.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text is handled before parsing, since parseDouble throws
				// NumberFormatException on an empty string.
				if (s.toString().equals("")) {
					barAbsVal = 0;
					tvOP.setText("0.00");
				} else {
					try {
						// Partial input such as a lone minus sign throws here and falls into the
						// catch, which shows 0.00.
						barAbsVal = getBarAbsVal(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
					} catch (NumberFormatException e) {
						barAbsVal = 0;
						tvOP.setText("0.00");
					}
				}
			}
		});
	}

	public void switchUnits(View v) {
		// Swaps the two selections through a temporary; a setSelection that changes a spinner lets
		// onItemSelected recompute the output for the new pair.
		int temp = spIP.getSelectedItemPosition();
		spIP.setSelection(spOP.getSelectedItemPosition());
		spOP.setSelection(temp);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Both branches are alike: a new input unit changes the pivot, and a new output unit
		// changes only the answer, so either change re-reads the text and recomputes both steps.
		switch (parent.getId()) {
		case R.id.sp_ucp_ip:
			if (!etIP.getText().toString().equals("")) {
				try {
					barAbsVal = getBarAbsVal(Double.parseDouble(etIP.getText()
							.toString()));
					tvOP.setText(String.format("%.3f", getAnswer()));
				} catch (NumberFormatException e) {
					// Text that does not parse leaves the output as the watcher set it.
				}
			}
			break;
		case R.id.sp_ucp_op:
			if (!etIP.getText().toString().equals("")) {
				try {
					barAbsVal = getBarAbsVal(Double.parseDouble(etIP.getText()
							.toString()));
					tvOP.setText(String.format("%.3f", getAnswer()));
				} catch (NumberFormatException e) {
					// Text that does not parse leaves the output as the watcher set it.
				}
			}
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public double getBarAbsVal(double x) {
		// A new UCPressureCore is built on each call; positions beyond 11 fall to the default and
		// give 0.
		int ipType = spIP.getSelectedItemPosition();
		UCPressureCore pCore = new UCPressureCore();
		switch (ipType) {
		case 0:// kPa
			return pCore.ikpa(x);
		case 1:// MPa
			return pCore.impa(x);
		case 2:// psi
			return pCore.ipsi(x);
		case 3:// bar
			return x;
		case 4:// kg/cm^2
			return pCore.ikgpcm(x);
		case 5:// torr or mmHg
			return pCore.immhg(x);
		case 6:// kPa(g)
			// Gauge input is converted as in the absolute case, then 1 is added. For example, at
			// position 9 an input of 2 gives a pivot of 3.
			return pCore.ikpa(x) + 1;
		case 7:// MPa(g)
			return pCore.impa(x) + 1;
		case 8:// psig
			return pCore.ipsi(x) + 1;
		case 9:// bar(g)
			return x + 1;
		case 10:// kgf/cm^2g
			return pCore.ikgpcm(x) + 1;
		case 11:// mmHg(g)
			return pCore.immhg(x) + 1;
		default:
			return 0;
		}
	}

	public double getAnswer() {
		// Reads the pivot from the latest getBarAbsVal call; without that call first it would use
		// a stale or zero value.
		int opType = spOP.getSelectedItemPosition();
		UCPressureCore pCore = new UCPressureCore();
		switch (opType) {
		case 0:// kPa
			return pCore.kpa(barAbsVal);
		case 1:// MPa
			return pCore.mpa(barAbsVal);
		case 2:// psi
			return pCore.psi(barAbsVal);
		case 3:// bar
			return barAbsVal;
		case 4:// kg/cm^2
			return pCore.kgpcm(barAbsVal);
		case 5:// torr or mmHg
			return pCore.mmhg(barAbsVal);
		case 6:// kPa(g)
			// Gauge output subtracts 1 before converting, mirroring the +1 on input, so bar(g) in
			// and bar(g) out gives x + 1 - 1 = x.
			return pCore.kpa(barAbsVal - 1);
		case 7:// MPa(g)
			return pCore.mpa(barAbsVal - 1);
		case 8:// psig
			return pCore.psi(barAbsVal - 1);
		case 9:// bar(g)
			return barAbsVal - 1;
		case 10:// kgf/cm^2g
			return pCore.kgpcm(barAbsVal - 1);
		case 11:// mmHg(g)
			return pCore.mmhg(barAbsVal - 1);
		default:
			return 0;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
