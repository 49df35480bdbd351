/*
 * Computes a size from two pressures, a flow rate and a length, and shows it converted by the unit
 * picked in a spinner. buttonCalc parses the four fields, evaluates the formula into the size
 * field and displays getAnswer(). onItemSelected shows the same stored size again whenever the
 * unit changes, without recomputing it. getAnswer reads the spinner's current position and passes
 * size through the UCLengthCore method chosen by that position. The tracker is started in onCreate
 * and stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SteamPipePD extends Activity implements AdapterView.OnItemSelectedListener{

	GoogleAnalyticsTracker tracker;
	
	EditText etP1, etP2, etFlowRate, etLength;
	TextView tvP1, tvP2, tvFlowRate, tvLength, tvSize;
	Spinner spSize;
	
	/**
	 * size keeps the last computed result between calls, so a unit change converts it again. Until
	 * the first successful calculation it holds the default 0, so the spinner's initial selection
	 * shows 0.0.
	 */
	double p1, p2, flowRate, length, size;
	double temp1, temp2, temp3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_steam_pipe_pd);
		
		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_SteamPipePD);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		initVar();
	}

	public void gotoNothing(View v) {
    }
	
	public void gotoHome(View v) {
		Intent i = new Intent (this, MainMenu.class);
		startActivity(i);
    }
	
	public void initVar(){
		// TextView Variable Initialization
		tvP1		= (TextView) this.findViewById(R.id.tv_sppd_p1);
		tvP2		= (TextView) this.findViewById(R.id.tv_sppd_p2);
		tvFlowRate	= (TextView) this.findViewById(R.id.tv_sppd_flowRate);
		tvLength	= (TextView) this.findViewById(R.id.tv_sppd_length);
		tvSize		= (TextView) this.findViewById(R.id.tv_sppd_spsval);
		
		// EditText Variable Initialization
		etP1		= (EditText) this.findViewById(R.id.et_sppd_p1);
		etP1.setRawInputType(Configuration.KEYBOARD_12KEY);
		etP2		= (EditText) this.findViewById(R.id.et_sppd_p2);
		etP2.setRawInputType(Configuration.KEYBOARD_12KEY);
	    etFlowRate	= (EditText) this.findViewById(R.id.et_sppd_flowRate);
	    etFlowRate.setRawInputType(Configuration.KEYBOARD_12KEY);
	    etLength	= (EditText) this.findViewById(R.id.et_sppd_length);
	    etLength.setRawInputType(Configuration.KEYBOARD_12KEY);
	   
	    // Spinner Variable Initialization
	    spSize	= (Spinner) this.findViewById(R.id.sp_sppd_size);
	    
	    // getAnswer depends on the order of array_uc_length: positions 0 to 5 each select one
	    // conversion, in that array's order.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.array_uc_length, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spSize.setAdapter(adapter);
		spSize.setOnItemSelectedListener(this);
	}

	public void buttonCalc(View v) {
		
		// Temporary String Representation of Fields
		String stemp1	= etP1.getText().toString();
		String stemp2	= etP2.getText().toString();
		String stemp3	= etFlowRate.getText().toString();
		String stemp4	= etLength.getText().toString();
		
		// To Check Whether All the Fields are Filled or Not
		if (!(stemp1.equals("") || stemp2.equals("") || stemp3.equals("") || stemp4.equals(""))) { // Start If Condition

			// Reached only when all four fields are non-empty; an empty field skips everything
			// silently and leaves the displayed size as it was.
			try {
				// Initialization of Variables
				p1 = Double.parseDouble(etP1.getText().toString());
				p2 = Double.parseDouble(etP2.getText().toString());
				flowRate = Double.parseDouble(etFlowRate.getText().toString());
				length = Double.parseDouble(etLength.getText().toString());
			
				// Get the Answer
				temp1 = length / (Math.pow(p1, 1.9375) - Math.pow(p2, 1.9375));
				// If p1 equals p2, the denominator in temp1 above is zero and temp1 is infinite.
				// If p2 is above p1, temp1 is negative, and Math.pow of a negative base with the
				// fractional exponent below returns NaN, which is then displayed as text.
				temp2 = Math.pow(flowRate, 1.853) / 0.0103063;
				temp3 = temp1 * temp2;
				size = Math.pow(temp3, 0.20052135552436334);
			
				// Display
				tvSize.setText("" + getAnswer());
			} catch (NumberFormatException e) {
				// Like an empty field, text that is not a number leaves the size as it was.
			}
			
		} // End If Condition
	}// End Button Calc
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.steam_pipe_pd, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Concatenating with "" formats the double through Double.toString, so results show full
		// precision, and a sum like 0.1 × 3 would appear as 0.30000000000000004.
		tvSize.setText("" + getAnswer());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	// Provide Answer According To Spinner Position
	public double getAnswer(){
		// With nothing selected, getSelectedItemPosition returns INVALID_POSITION (-1), which
		// matches no case, so answer stays 0. The same happens for any position above 5, and
		// position 0 returns size unconverted.
		int opType	= spSize.getSelectedItemPosition();
		double answer = 0;
		UCLengthCore lCore = new UCLengthCore();

		switch (opType) {
		case 0:
			answer = size;
			break;
		case 1:
			answer = lCore.cm(size);
			break;
		case 2:
			answer = lCore.m(size);
			break;
		case 3:
			answer = lCore.in(size);
			break;
		case 4:
			answer = lCore.ft(size);
			break;
		case 5:
			answer = lCore.yd(size);
			break;
		}
		
		return answer;
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with tracker.start in onCreate.
		super.onDestroy();

		tracker.stop();

	}

}
