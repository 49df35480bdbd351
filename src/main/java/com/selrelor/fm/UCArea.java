/*
 * Converts an area between nine units as the user types. Each conversion passes through square
 * metres. getM2Val turns the input, in spIP's unit, into m2Val, and getAnswer turns m2Val into
 * spOP's unit using UCAreaCore. The text watcher repeats both steps on every edit. Both spinners
 * share one adapter, so their positions index the same unit list.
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

public class UCArea extends utility implements AdapterView.OnItemSelectedListener {
	@SuppressWarnings("rawtypes")
	Spinner spIP, spOP;
	EditText etIP;
	TextView tvOP;
	double m2Val;
	Spanned[] arr;
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_ucarea);

		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_UCArea);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);

		tracker.trackPageView("/" + getTrackkingPageLabel);

		setupUI(findViewById(R.id.tadyalau));

		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_uca_to);
		TextView tv2 = (TextView) findViewById(R.id.tv_uca_op);

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		initVar();

	}

	public void gotoNothing(View view) {

	}

	public void gotoHome(View view) {
		Intent i = new Intent(this, com.selrelor.fm.MainMenu.class);
		startActivity(i);
	}

	@SuppressWarnings("unchecked")
	public void initVar() {
		// m2Val starts at 0, so getAnswer has a value before any input.
		m2Val = 0;
		etIP = (EditText) findViewById(R.id.et_uca_ip);
		tvOP = (TextView) findViewById(R.id.tv_uca_op);

		Resources res = getResources();
		// The nine slots match unit cases 0 to 8 in getM2Val and getAnswer. The string array must
		// list units in that order and hold at most nine entries.
		arr = new Spanned[9];
		String temp[] = res.getStringArray(R.array.array_uc_area);
		for (int i = 0; i < (temp.length); i++)
			arr[i] = Html.fromHtml(temp[i]);
		spIP = (Spinner) findViewById(R.id.sp_uca_ip);
		CustomSpannedAdapter adapter = new CustomSpannedAdapter(this,
				R.layout.spinner_item, arr);
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		// Defaults are input position 0 (m^2) and output position 4 (hec).
		spIP.setSelection(0);

		spOP = (Spinner) findViewById(R.id.sp_uca_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		spOP.setSelection(4);
		etIP.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field and text that does not parse, such as a lone "-" while typing,
				// both reset m2Val to 0 and show 0.00.
				if (s.toString().equals(""))

				{

					m2Val = 0;
					tvOP.setText("0.00");

				} else {
					try {
						m2Val = getM2Val(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.4f", getAnswer()));
					} catch (NumberFormatException e) {
						m2Val = 0;
						tvOP.setText("0.00");
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});
	}

	@Override
	public void onItemSelected(@SuppressWarnings("rawtypes") AdapterView<?> adp,
			View v, int position, long id) {
		// The input spinner changes how the typed number maps to square metres, so m2Val is
		// rebuilt. The output spinner reuses the stored m2Val.
		switch (adp.getId()) {
		case R.id.sp_uca_ip:
			if (!etIP.getText().toString().equals("")) {
				try {
					m2Val = getM2Val(Double.parseDouble(etIP.getText().toString()));
					tvOP.setText(String.format("%.4f", getAnswer()));
				} catch (NumberFormatException e) {
					// Text that does not parse leaves the output as the watcher set it.
				}
			}
			break;
		case R.id.sp_uca_op:
			if (!etIP.getText().toString().equals(""))
				tvOP.setText(String.format("%.4f", getAnswer()));
			break;
		}

	}

	/**
	 * Swaps the two selections, and the selection listeners then recompute the output in the new
	 * units.
	 */
	public void switchUnits(View v) {

		int temp = spIP.getSelectedItemPosition();
		spIP.setSelection(spOP.getSelectedItemPosition());
		spOP.setSelection(temp);

	}

	@Override
	public void onNothingSelected(@SuppressWarnings("rawtypes") AdapterView<?> parent) {

	}

	/**
	 * Unit 0 is already in m^2 and passes through unchanged. Example: 2 hec (position 4) gives 2 /
	 * 1e-4 = 20000. Positions outside 0 to 8 give 0.
	 */
	public double getM2Val(double x) {
		int ipType;
		ipType = spIP.getSelectedItemPosition();
		UCAreaCore aCore = new UCAreaCore();
		switch (ipType) {
		case 0: // m^2
			break;
		case 1: // mm^2
			x = aCore.imm(x);
			break;
		case 2: // cm^2
			x = aCore.icm(x);
			break;
		case 3: // km^2
			x = aCore.ikm(x);
			break;
		case 4: // hec
			x = aCore.ihec(x);
			break;
		case 5: // in^2
			x = aCore.iin(x);
			break;
		case 6: // ft^2
			x = aCore.ift(x);
			break;
		case 7: // yard^2
			x = aCore.iyd(x);
			break;
		case 8: // acre
			x = aCore.iacre(x);
			break;
		default: // error
			x = 0;
			break;
		}
		return x;
	}

	/**
	 * Converts m2Val into the output unit. Example: 20000 m² in acres is 20000 * 0.000247105 =
	 * 4.9421.
	 */
	public double getAnswer() {
		int opType;
		double ans;
		opType = spOP.getSelectedItemPosition();
		UCAreaCore aCore = new UCAreaCore();
		// Example: 20000 m^2 in ft^2 (position 6) is 20000 * 10.7639 = 215278.
		switch (opType) {
		case 0: // m^2
			ans = m2Val;
			break;
		case 1: // mm^2
			ans = aCore.mm(m2Val);
			break;
		case 2: // cm^2
			ans = aCore.cm(m2Val);
			break;
		case 3: // km^2
			ans = aCore.km(m2Val);
			break;
		case 4: // hec
			ans = aCore.hec(m2Val);
			break;
		case 5: // in^2
			ans = aCore.in(m2Val);
			break;
		case 6: // ft^2
			ans = aCore.ft(m2Val);
			break;
		case 7: // yard^2
			ans = aCore.yd(m2Val);
			break;
		case 8: // acre
			ans = aCore.acre(m2Val);
			break;
		default: // error
			ans = 0;
			break;
		}
		return ans;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
			tracker.stop();
	}

}
