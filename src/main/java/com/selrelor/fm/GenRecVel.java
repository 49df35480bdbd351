/*
 * Shows recommended velocity ranges picked from two spinners, one for services and one for
 * materials, with each answer given in m/s and in ft/min. onCreate loads the layout, logs a page
 * view, applies a bundled font to the labels and calls initVar. initVar binds the four value views
 * and fills both spinners from string-array resources, with this activity as their shared
 * listener. onItemSelected tells the spinners apart by view id, builds a GRV or VPC from the
 * chosen position and copies its two strings into that spinner's pair of value views;
 * onNothingSelected hides the pair again. The tracker started in onCreate is stopped in onDestroy.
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
 * Serves as the item-selection listener for both spinners, so every callback must branch on the id
 * of the spinner that raised it.
 */
public class GenRecVel extends Activity implements AdapterView.OnItemSelectedListener{
	/**
	 * Four value views filled by onItemSelected: tvVal1 and tvVal12 belong to the service spinner,
	 * tvVal21 and tvVal22 to the material spinner. They stay null until initVar runs.
	 */
	TextView tvVal1,tvVal12,tvVal21,tvVal22;
	Spinner spSer,spMat;
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView, because requesting a window feature after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_gen_rec_vel);
		
		String trackkingCode = getResources().getString(R.string.trackking_code);	
		String trackkingPageLabel = getResources().getString(R.string.act_GenRecVel);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(trackkingCode, 30, this);
		tracker.trackPageView("/"+trackkingPageLabel);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/tt0246m_.ttf");
		
		TextView tvH1 = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tvH2 = (TextView) findViewById(R.id.tv_grv_h1);
		TextView tvSer = (TextView) findViewById(R.id.tv_grv_ser);
		TextView tvV1 = (TextView) findViewById(R.id.tv_grv_vel1);
		TextView tvV1Val = (TextView) findViewById(R.id.tv_grv_vel1val);
		TextView tvH3 = (TextView) findViewById(R.id.tv_grv_h2);
		TextView tvMat = (TextView) findViewById(R.id.tv_grv_mat);
		TextView tvV21 = (TextView) findViewById(R.id.tv_grv_vel21);
		TextView tvV21Val = (TextView) findViewById(R.id.tv_grv_vel21val);
		TextView tvV22 = (TextView) findViewById(R.id.textView12);
		TextView tvV222 = (TextView) findViewById(R.id.tv_grv_vel22);
		TextView tvV22Val = (TextView) findViewById(R.id.tv_grv_vel22val);
		TextView tvV12 = (TextView) findViewById(R.id.tv_grv_vel12);
		TextView tvV12Val = (TextView) findViewById(R.id.tv_grv_vel12val);
		
		tvH1.setTypeface(tf);
		tvH2.setTypeface(tf);
		tvSer.setTypeface(tf);
		tvV1.setTypeface(tf);
		tvV1Val.setTypeface(tf);
		tvH3.setTypeface(tf);
		tvMat.setTypeface(tf);
		tvV21.setTypeface(tf);
		tvV21Val.setTypeface(tf);
		tvV22.setTypeface(tf);
		tvV222.setTypeface(tf);
		tvV22Val.setTypeface(tf);
		tvV12.setTypeface(tf);
		tvV12Val.setTypeface(tf);
		
		// initVar must run before the four setVisibility calls below, since it is what assigns the
		// tvVal fields; calling them first would throw a NullPointerException. The values then
		// stay hidden until a spinner reports a selection.
		initVar();
		tvVal1.setVisibility(View.INVISIBLE);
		tvVal12.setVisibility(View.INVISIBLE);
		tvVal21.setVisibility(View.INVISIBLE);
		tvVal22.setVisibility(View.INVISIBLE);
	}
	
	/**Empty Click Event on the Header */
	public void gotoNothing(View v) {

	}
	
	/** Home Button Click Event */
	public void gotoHome(View v) {
		Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
	}
	
	/**
	 * The adapters take their entries from string arrays, so the order of items in those arrays
	 * decides which position GRV or VPC receives. Adding or reordering an entry there must be
	 * matched by a case in the corresponding constructor.
	 */
	public void initVar() {
		tvVal1 = (TextView) findViewById(R.id.tv_grv_vel1val);
		tvVal12 = (TextView) findViewById(R.id.tv_grv_vel12val);
		tvVal21 = (TextView) findViewById(R.id.tv_grv_vel21val);
		tvVal22 = (TextView) findViewById(R.id.tv_grv_vel22val);
		
		spSer = (Spinner) findViewById(R.id.sp_grv_ser);
		ArrayAdapter<CharSequence> adapterSer = ArrayAdapter.createFromResource(this,
		        R.array.array_grv_ser, android.R.layout.simple_spinner_item);
		adapterSer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spSer.setAdapter(adapterSer);
		spSer.setOnItemSelectedListener(this);
		
		spMat = (Spinner) findViewById(R.id.sp_grv_mat);
		ArrayAdapter<CharSequence> adapterMat = ArrayAdapter.createFromResource(this,
		        R.array.array_grv_mat, android.R.layout.simple_spinner_item);
		adapterMat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spMat.setAdapter(adapterMat);
		spMat.setOnItemSelectedListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.gen_rec_vel, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Because both spinners share this listener, the spinner's view id picks the lookup class
		// and the pair of views to update; an id matching neither case does nothing.
		switch (parent.getId()) {
			case R.id.sp_grv_ser: {
				GRV t2 = new GRV(position);
				// In GRV, metricVelocity carries the m/s text into tvVal12 and imperialVelocity
				// carries the ft/min text into tvVal1.
				tvVal12.setText(t2.metricVelocity);
				tvVal1.setText(t2.imperialVelocity);
				tvVal12.setVisibility(View.VISIBLE);
				tvVal1.setVisibility(View.VISIBLE);
				break;
			}
			
			case R.id.sp_grv_mat: {
				// Material positions 0 to 8 have entries; any higher position leaves both strings
				// null.
				VPC t1 = new VPC(position);
				// Unlike the service case, the metric text goes to the first view of the pair
				// (tvVal21) and the imperial text to the second (tvVal22).
				tvVal21.setText(t1.metricVelocity);
				tvVal22.setText(t1.imperialVelocity);
				tvVal21.setVisibility(View.VISIBLE);
				tvVal22.setVisibility(View.VISIBLE);
				break;
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Hides only the pair of values that belongs to the spinner reporting no selection.
		switch (parent.getId()) {
			case R.id.sp_grv_ser:
				tvVal12.setVisibility(View.INVISIBLE);
				tvVal1.setVisibility(View.INVISIBLE);
				break;
			case R.id.sp_grv_mat:
				tvVal21.setVisibility(View.INVISIBLE);
				tvVal22.setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker that onCreate started, so each instance of this screen starts and
        // stops it exactly once.
        tracker.stop();
    }
	
	/**
	 * Velocity text for material spinner positions 0 to 8, built anew on each selection and read
	 * straight from its package-private fields. Each metric range is paired with a rounded
	 * imperial one; for example, at position 1, 30 m/s × 196.85 ≈ 5906, which is shown as 6000
	 * ft/min.
	 */
	public class VPC {
		String metricVelocity;
		String imperialVelocity;
		
		VPC(int pos) {
			switch(pos) {
			case 0: { metricVelocity = "20 to 28 m/s"; imperialVelocity = "4000 - 5500 ft/min"; break; }
			case 1: { metricVelocity = "20 to 30 m/s"; imperialVelocity = "4000 - 6000 ft/min"; break; }
			case 2: { metricVelocity = "22 to 30 m/s"; imperialVelocity = "4500 - 6000 ft/min"; break; }
			case 3: { metricVelocity = "15 to 20 m/s"; imperialVelocity = "3000 - 4000 ft/min"; break; }
			case 4: { metricVelocity = "30 to 43 m/s"; imperialVelocity = "6000 - 8500 ft/min"; break; }
			case 5: { metricVelocity = "30 to 46 m/s"; imperialVelocity = "6000 - 9000 ft/min"; break; }
			case 6: { metricVelocity = "25 to 36 m/s"; imperialVelocity = "5000 - 7000 ft/min"; break; }
			case 7: { metricVelocity = "17 to 30 m/s"; imperialVelocity = "3500 - 6000 ft/min"; break; }
			case 8: { metricVelocity = "25 to 33 m/s"; imperialVelocity = "5000 - 7000 ft/min"; break; }
			}
		}
	}
	
	/**
	 * Velocity text for service spinner positions 0 to 13. imperialVelocity is ft/min and
	 * metricVelocity is m/s. Out-of-range positions leave both null. Example pairing: 127 m/s ×
	 * 196.85 ≈ 25000 ft/min.
	 */
	public class GRV {
		String imperialVelocity,metricVelocity;
		
		/**
		 * The cases are independent, so several positions can share the same text, as 2 and 7 do.
		 */
		GRV(int pos) {
			switch(pos) {
			case 0: { metricVelocity = "13 - 18 m/s"; imperialVelocity = "2500 - 3500 ft/min"; break; }
			case 1: { imperialVelocity = "2500 - 3000 ft/min"; metricVelocity = "13 - 15 m/s"; break; }
			case 2: { imperialVelocity = "2000 ft/min"; metricVelocity = "10 m/s"; break; }
			case 3: { imperialVelocity = "600 ft/min"; metricVelocity = "3 m/s"; break; }
			case 4: { imperialVelocity = "5900 - 7874 ft/min"; metricVelocity = "30 - 40  m/s"; break; }
			case 5: { imperialVelocity = "4920 - 6890 ft/min"; metricVelocity = "25 - 35 m/s"; break; }
			case 6: { imperialVelocity = "25000 ft/min"; metricVelocity = "127 m/s"; break; }
			case 7: { imperialVelocity = "2000 ft/min"; metricVelocity = "10 m/s"; break; }
			case 8: { imperialVelocity = "1000 - 5000 ft/min"; metricVelocity = "5 - 25 m/s"; break; }
			case 9: { imperialVelocity = "2000 - 5000 ft/min"; metricVelocity = "10 - 25 m/s"; break; }
			case 10: { imperialVelocity = "200 ft/min"; metricVelocity = "1 m/s"; break; } 
			case 11: { imperialVelocity = "400 ft/min"; metricVelocity = "2 m/s"; break; }
			case 12: { imperialVelocity = "1200 - 3000 ft/min"; metricVelocity = "6 - 15 m/s"; break; }
			case 13: { imperialVelocity = "500 ft/min"; metricVelocity = "3 m/s"; break; }
			}
		}
	}
}
