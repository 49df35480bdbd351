/*
 * Pipe-material reference screen. onCreate sets the layout, starts analytics and sets the asset
 * font on headers, labels and values; initVar then caches the eight value views of each table and
 * binds the two spinners, and both tables start hidden. A selection reaches onItemSelected, which
 * uses the spinner's id to choose CS or SS and the position to choose a row, and show writes that
 * row column by column into the cached views. Each table must keep the order of its string array
 * and eight columns per row to match the eight value views.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Shows the chemical composition limits of common pipe grades: a carbon-steel spinner fills the
 * first eight rows and a stainless-steel spinner the second eight. Values stay hidden until a
 * grade is selected.
 */
public class MaterialSpec extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Started in onCreate and stopped in onDestroy.
	 */
	GoogleAnalyticsTracker tracker;
	
	/**
	 * Value views only, filled by initVar; index i shows column i of a CS or SS row.
	 */
	TextView[] csVal = new TextView[8], ssVal = new TextView[8];
	Spinner spCs, spSs;
	
	/**
	 * Limits in %, one row per item of array_ms_cs (ASTM A106, ASTM A53), columns C, Mn, P, S,
	 * Si, Cr, Ni, Mo. "-" where the standard sets no limit.
	 */
	static final String[][] CS = {
		{ "0.25 max", "0.27 - 0.93", "0.035 max", "0.035 max", "0.10 min", "0.40 max", "0.40 max", "0.15 max" },
		{ "0.30 max", "0.29 - 1.06", "0.035 max", "0.035 max", "0.10 min", "0.40 max", "0.40 max", "0.15 max" },
		{ "0.35 max", "0.29 - 1.06", "0.035 max", "0.035 max", "0.10 min", "0.40 max", "0.40 max", "0.15 max" },
		{ "0.30 max", "1.20 max", "0.05 max", "0.045 max", "-", "0.40 max", "0.40 max", "0.15 max" } };
	
	/** The same columns for array_ms_ss (ASTM A312). */
	static final String[][] SS = {
		{ "0.08 max", "2.00 max", "0.045 max", "0.030 max", "1.00 max", "18.0 - 20.0", "8.0 - 11.0", "-" },
		{ "0.035 max", "2.00 max", "0.045 max", "0.030 max", "1.00 max", "18.0 - 20.0", "8.0 - 13.0", "-" },
		{ "0.08 max", "2.00 max", "0.045 max", "0.030 max", "1.00 max", "16.0 - 18.0", "10.0 - 14.0", "2.00 - 3.00" },
		{ "0.035 max", "2.00 max", "0.045 max", "0.030 max", "1.00 max", "16.0 - 18.0", "10.0 - 14.0", "2.00 - 3.00" },
		{ "0.08 max", "2.00 max", "0.045 max", "0.030 max", "1.00 max", "17.0 - 19.0", "9.0 - 12.0", "-" } };
	
	/**
	 * Sixteen ids for eight rows, used by the font pass and by initVar; SS_ROWS must have the same
	 * length, because one loop walks both arrays.
	 */
	static final int[] CS_ROWS = { R.id.tv_stps_0, R.id.tv_stps_0val, R.id.tv_stps_1, R.id.tv_stps_1val,
		R.id.tv_stps_2, R.id.tv_stps_2val, R.id.tv_stps_3, R.id.tv_stps_3val, R.id.tv_stps_4, R.id.tv_stps_4val,
		R.id.tv_stps_5, R.id.tv_stps_5val, R.id.tv_stps_6, R.id.tv_stps_6val, R.id.tv_stps_7, R.id.tv_stps_7val };
	static final int[] SS_ROWS = { R.id.tv_MTSP_0, R.id.tv_MTSP_0val, R.id.tv_MTSP_1, R.id.tv_MTSP_1val,
		R.id.tv_MTSP_2, R.id.tv_MTSP_2val, R.id.tv_MTSP_3, R.id.tv_MTSP_3val, R.id.tv_MTSP_4, R.id.tv_MTSP_4val,
		R.id.tv_MTSP_5, R.id.tv_MTSP_5val, R.id.tv_MTSP_6, R.id.tv_MTSP_6val, R.id.tv_MTSP_7, R.id.tv_MTSP_7val };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mat_spec);
		
		String code = getResources().getString(R.string.trackking_code);
		String label = getResources().getString(R.string.act_MaterialSpec);
		tracker = GoogleAnalyticsTracker.getInstance();
		// Stopped again in onDestroy.
		tracker.start(code, 30, this);
		tracker.trackPageView("/" + label);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		// Header views that belong to neither table get the font separately.
		int[] heads = { R.id.tv_fna_mainHeader, R.id.tv_fc, R.id.tv_stps_nps, R.id.tv_fc3, R.id.tv_stps_nps1 };
		for (int id : heads)
			((TextView) findViewById(id)).setTypeface(tf);
		// Labels sit at even indexes, their value views at odd ones.
		for (int i = 0; i < CS_ROWS.length; i++) {
			((TextView) findViewById(CS_ROWS[i])).setTypeface(tf);
			((TextView) findViewById(SS_ROWS[i])).setTypeface(tf);
		}
		
		// initVar must run before show, since show uses the arrays it fills; both tables then
		// start hidden because nothing is selected yet.
		initVar();
		show(csVal, null);
		show(ssVal, null);
	}
	
	/**
	 * Takes a View, the shape the platform needs for a click handler named in a layout; it does
	 * nothing.
	 */
	public void gotoNothing(View v) {
	}
	
	/**
	 * Starts the main menu as a new activity without finishing this one.
	 */
	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	/**
	 * Looks up the value views at the odd indexes of the row tables, then binds each spinner to
	 * its string array with stock layouts and makes this activity the selection listener. Example:
	 * i = 3 reads CS_ROWS[7], the value view of the fourth row.
	 */
	public void initVar() {
		for (int i = 0; i < 8; i++) {
			csVal[i] = (TextView) findViewById(CS_ROWS[2 * i + 1]);
			ssVal[i] = (TextView) findViewById(SS_ROWS[2 * i + 1]);
		}
		spCs = (Spinner) findViewById(R.id.sp_stps_nps);
		spSs = (Spinner) findViewById(R.id.sp_ct);
		
		ArrayAdapter<CharSequence> adapterCs = ArrayAdapter.createFromResource(this,
				R.array.array_ms_cs, android.R.layout.simple_spinner_item);
		adapterCs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spCs.setAdapter(adapterCs);
		spCs.setOnItemSelectedListener(this);
		
		ArrayAdapter<CharSequence> adapterSs = ArrayAdapter.createFromResource(this,
				R.array.array_ms_ss, android.R.layout.simple_spinner_item);
		adapterSs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spSs.setAdapter(adapterSs);
		spSs.setOnItemSelectedListener(this);
	}
	
	/** Writes the row values and shows them; null hides them. */
	void show(TextView[] vals, String[] row) {
		// The row must have at least as many entries as vals; with null the texts are left
		// unchanged and only hidden.
		for (int i = 0; i < vals.length; i++) {
			if (row != null)
				vals[i].setText(row[i]);
			vals[i].setVisibility(row == null ? View.INVISIBLE : View.VISIBLE);
		}
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow the string arrays, so CS and SS keep their order.
		switch (parent.getId()) {
			case R.id.sp_stps_nps:
				// Example: position 1 on the carbon-steel spinner shows 0.30 max in the first
				// value view and 0.29 - 1.06 in the second.
				show(csVal, CS[position]);
				break;
			case R.id.sp_ct:
				show(ssVal, SS[position]);
				break;
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Any spinner other than the stainless one hides the carbon-steel values.
		show(parent.getId() == R.id.sp_ct ? ssVal : csVal, null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the tracking session started in onCreate.
		tracker.stop();
	}
}
