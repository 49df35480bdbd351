/*
 * Fills a boiler-house reference screen from fixed tables. onCreate sets the layout, starts the
 * analytics tracker, applies one asset font to every label and value view, and wires four spinners
 * to this activity through setUp. Each selection arrives in onItemSelected, which picks the table
 * by the spinner's id and writes the entry at the selected position into its value view, making it
 * visible. Table rows must therefore keep the order and count of the string arrays behind the
 * spinners. The tracker started in onCreate is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Shows recommended boiler-house figures: excess air for the firing method, oil temperature at the
 * burner, feed tank size for the boiler capacity, and feed and boiler water limits for the boiler
 * pressure. Each spinner fills the rows that follow it; nothing is computed.
 */
public class IdealGuide extends Activity implements AdapterView.OnItemSelectedListener {

	/** Excess air (%) per entry of array_ig_fuel. */
	static final String[] EXCESS_AIR = { "15 – 20", "30 – 60", "15 – 50", "15 – 20", "5 – 7", "20 – 25", "25 – 35" };
	/** Oil temperature at the burner (ºC) per entry of array_ig_nfuel. */
	static final String[] OIL_TEMP = { "105 – 110", "125 – 130", "Ambient, no preheat", "Ambient, no preheat" };
	/** Feed tank capacity (m³) per entry of array_ig_cap: one hour of evaporation. */
	static final String[] TANK = { "1.0", "2.0", "3.0", "5.0", "8.0", "10.0" };
	/** Rows 5..14 per entry of array_ig_water (up to 20, 21 to 39, 40 to 59 kg/cm²). */
	static final String[][] WATER = {
		{ "1.0", "0.05", "0.02", "1.0", "8.8 – 9.2", "3000 – 3500", "20 – 40", "25", "10 – 10.5", "0.01" },
		{ "0.5", "0.02", "0.02", "0.3", "8.8 – 9.2", "1500 – 2500", "20 – 40", "15", "10 – 10.5", "0.01" },
		{ "Nil", "0.01", "0.01", "0.1", "8.2 – 9.2", "500 – 1500", "15 – 25", "10", "9.8 – 10.2", "0.01" } };

	/**
	 * Value views for the water rows, in the same order as the columns of each WATER row, so
	 * column i lands in WATER_VALS[i]; both must keep ten entries or the loop in onItemSelected
	 * runs past the end of one of them.
	 */
	static final int[] WATER_VALS = { R.id.tv_ig_5val, R.id.tv_ig_6val, R.id.tv_ig_7val, R.id.tv_ig_8val,
		R.id.tv_ig_9val, R.id.tv_ig_10val, R.id.tv_ig_11val, R.id.tv_ig_12val, R.id.tv_ig_13val, R.id.tv_ig_14val };

	/**
	 * Set in onCreate and used again in onDestroy to stop tracking.
	 */
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ideal_guide);

		// The page view is recorded under the screen's label string with a leading slash, so a
		// label Ideal Guide is tracked as /Ideal Guide.
		String code = getResources().getString(R.string.trackking_code);
		String page_label = getResources().getString(R.string.act_IdealGuide);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(code, 30, this);
		tracker.trackPageView("/" + page_label);

		// One typeface is loaded once and shared by every text view of the screen.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		int[] texts = { R.id.tv_fna_mainHeader, R.id.tv_ig_fuel, R.id.tv_ig_1, R.id.tv_ig_1val, R.id.tv_ig_nfuel,
			R.id.tv_ig_3, R.id.tv_ig_3val, R.id.tv_ig_nfuel2, R.id.tv_ig_4, R.id.tv_ig_4val, R.id.tv_ig_water,
			R.id.tv_ig_5, R.id.tv_ig_6, R.id.tv_ig_7, R.id.tv_ig_8, R.id.tv_ig_9, R.id.tv_ig_10, R.id.tv_ig_11,
			R.id.tv_ig_12, R.id.tv_ig_13 };
		for (int id : texts) {
			((TextView) findViewById(id)).setTypeface(tf);
		}
		// The water value views get the font from the same table the selection handler fills.
		for (int id : WATER_VALS) {
			((TextView) findViewById(id)).setTypeface(tf);
		}

		// The values stay INVISIBLE (as laid out) until their spinner reports a selection.
		setUp(R.id.sp_ig_fuel, R.array.array_ig_fuel);
		setUp(R.id.sp_ig_nfuel, R.array.array_ig_nfuel);
		setUp(R.id.sp_ig_nfuel2, R.array.array_ig_cap);
		setUp(R.id.sp_ig_water, R.array.array_ig_water);
	}

	/**
	 * Binds a spinner to a string-array resource with the platform's stock item and drop-down
	 * layouts and routes its selections to onItemSelected; the array's order defines the positions
	 * the tables are indexed by.
	 */
	private void setUp(int spinnerId, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayId,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sp = (Spinner) findViewById(spinnerId);
		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(this);
	}

	/**
	 * Writes a value and makes its view visible; nothing on this screen hides a view again, so a
	 * value stays shown once any entry was chosen.
	 */
	private void show(int id, String value) {
		TextView tv = (TextView) findViewById(id);
		tv.setText(value);
		tv.setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Spinners are told apart by view id. Example: position 1 on the water spinner writes
		// WATER[1], so the first water value reads 0.5 and the sixth 1500 – 2500.
		switch (parent.getId()) {
		case R.id.sp_ig_fuel:
			show(R.id.tv_ig_1val, EXCESS_AIR[position]);
			break;
		case R.id.sp_ig_nfuel:
			show(R.id.tv_ig_3val, OIL_TEMP[position]);
			break;
		case R.id.sp_ig_nfuel2:
			show(R.id.tv_ig_4val, TANK[position]);
			break;
		case R.id.sp_ig_water:
			for (int i = 0; i < WATER_VALS.length; i++) {
				show(WATER_VALS[i], WATER[position][i]);
			}
			break;
		}
	}

	/**
	 * No selection leaves the values last shown in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Takes a View, the shape the platform needs for a click handler named in a layout; it does
	 * nothing.
	 */
	public void gotoNothing(View v) {
	}

	/**
	 * Starts the main menu as a new activity; this screen is not finished here and stays on the
	 * back stack.
	 */
	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.ideal_guide, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the tracking session started in onCreate.
		tracker.stop();
	}
}
