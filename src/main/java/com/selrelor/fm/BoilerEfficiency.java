/*
 * Estimates boiler efficiency for a chosen fuel by subtracting four heat losses from 100 percent.
 * A spinner selection builds a Fuel object whose constructor writes that fuel's constants into the
 * activity's fields. Calculate reads those fields together with five typed inputs, validates them
 * and writes the result to tv_ans1. Errors are shown through alertbox dialogs, and the calculate
 * button swaps its background on touch to show a pressed state. The analytics tracker started in
 * onCreate is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Implements the spinner listener itself, so choosing a fuel directly updates the fuel fields
 * below.
 */
public class BoilerEfficiency extends utility implements AdapterView.OnItemSelectedListener {

	EditText ed1,ed2,ed3,ed4,ed5;
	Spinner spNCV;
	Button btnCalc;
	TextView tv1, tv_ans1;
	/**
	 * Per-fuel constants written only by the Fuel constructor; actualCo2Percent is the exception,
	 * recomputed in Calculate from the entered O2 percentage.
	 */
	double stackLossFactor, maxCo2Percent, actualCo2Percent, moisturePercent, hydrogenPercent,
	calorificValue, carbonCalorificValue, unburntCarbonPercent, radiationLossFactor, waterVaporFactor;
	double theoreticalAir;
	GoogleAnalyticsTracker tracker;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get rid of the ugly title bar. 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_boiler_efficiency);
		
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_BoilerEfficiency);
		
		//Google Tracker
		tracker = GoogleAnalyticsTracker.getInstance();
		// Started here and stopped in onDestroy, so each start has a matching stop.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView ("/"+getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		
		
		btnCalc = (Button) findViewById(R.id.bt_res);
		// Only changes the background for press feedback; returning false leaves the event
		// unconsumed so the button's normal click handling still runs.
		btnCalc.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					
					btnCalc.setBackgroundResource(R.drawable.button);
					
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					
					btnCalc.setBackgroundResource(R.drawable.button);
					
				}
					
				return false;
			}
		});
	

		//  Insert in Font
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");

		//  Insert id TextView
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		// This local tv1 hides the field of the same name; the field is assigned separately in
		// init_var.
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		TextView tv3 = (TextView) findViewById(R.id.textView3);
		TextView tv4 = (TextView) findViewById(R.id.textView4);
		TextView tv5 = (TextView) findViewById(R.id.textView5);
		TextView tv6 = (TextView) findViewById(R.id.textView6);
		TextView tv7 = (TextView) findViewById(R.id.tv_ans_11);
		TextView tv8 = (TextView) findViewById(R.id.tv_ans1);


		//  Apply the custom font on text
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		tv8.setTypeface(tf);
		btnCalc.setTypeface(tf);

		// Initializing the variables and spinner
		init_var();
	}

	// Go Home
	public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	public void gotoNothing(View v) {
		// Do not go to another file
	}
	
	/**
	 * Binds the five inputs and the answer view, labels textView6 with a subscripted O2 through
	 * HTML, and fills the fuel spinner from a string-array resource. Setting the listener last
	 * means selections reach onItemSelected, which fills the fuel fields Calculate depends on.
	 */
	private void init_var(){
		ed1 = (EditText) findViewById(R.id.EditText1);
		ed2 = (EditText) findViewById(R.id.EditText2);
		ed3 = (EditText) findViewById(R.id.EditText3);
		ed4 = (EditText) findViewById(R.id.EditText4);
		ed5 = (EditText) findViewById(R.id.EditText5);
		tv1 = (TextView) findViewById(R.id.textView6);
		tv1.setText(Html.fromHtml("O<sub><small><small>2</small></small></sub> % in Flue Gas"));
		tv_ans1 = (TextView) findViewById(R.id.tv_ans1);
		spNCV = (Spinner) findViewById(R.id.sp_boiler);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.array_boiler_efficiency,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spNCV.setAdapter(adapter);
		spNCV.setOnItemSelectedListener(this);
	}
	
	/**
	 * Takes a View, so it can serve as a click handler. Results go only to tv_ans1, and every
	 * rejected input is reported through alertbox without changing the previous answer.
	 */
	public void Calculate(View v){
		
		// Blank fields are caught here. Text that is present but not a number, such as a lone '.',
		// is caught by the NumberFormatException handler instead and gets the same message.
		if(ed1.getText().toString().equals("") || ed2.getText().toString().equals("") || ed3.getText().toString().equals("")
				|| ed4.getText().toString().equals("") || ed5.getText().toString().equals("")){
			
			alertbox("Error","Please enter all the fields");
		}
		else{
			
			try{
				double ratedLoad = Double.parseDouble(ed1.getText().toString());
				double actualLoad = Double.parseDouble(ed2.getText().toString());
				double stackTemp = Double.parseDouble(ed3.getText().toString());
				double ambientTemp = Double.parseDouble(ed4.getText().toString());
				double o2Percent = Double.parseDouble(ed5.getText().toString());
			
				// Scales the fuel's maximum CO2 by the share of oxygen consumed, e.g. O2 4.18 and
				// maxCo2Percent 18 give (1 - 0.2) * 18 = 14.4. It is computed before validation
				// but only used after it.
				actualCo2Percent = (1-(o2Percent/20.9))*maxCo2Percent;
			
				if(actualLoad>ratedLoad){
					alertbox("Error","Actual Boiler Load cannot be greater than Rated Boiler Load ");
				}
				else if(stackTemp<ambientTemp){
					alertbox("Error","Stack Temperature cannot be lesser than Ambient Temperature ");
				}
				else if(o2Percent>=20.9){
					alertbox("Error","O2 Percentage should be less than 20.9");
				}
				else{
				
					// Intermediate values are rounded with a fixed locale so they can be parsed back.
					//calculate stack-loss percentage.
					double stackloss = (stackLossFactor*(stackTemp-ambientTemp))/actualCo2Percent;
					// With stackLossFactor 0.64, stack 200, ambient 30 and actualCo2Percent 14.4,
					// the loss above is 0.64 * 170 / 14.4 = 7.56, formatted here as 7.6.
					String final_stackloss = String.format(Locale.US, "%.1f", stackloss);
				
					// Enthalpy of hydrogen and moisture at Stack and Boiler-house level
					double enthalpy1 = ((moisturePercent + (9*hydrogenPercent))*(2488-4.2*ambientTemp+2.1*stackTemp))/(calorificValue*4.18);
					// Excess air in percent, measured against 21 rather than 20.9, e.g. O2 4.18
					// gives 4.18 / 16.82 * 100 = 24.9; enthalpy2 then scales the theoretical air
					// by (1 + excess/100).
					double excess_air = o2Percent/(21-o2Percent)*100;
					double enthalpy2 = (1.88*waterVaporFactor*theoreticalAir*100*(1+(excess_air/100))*(stackTemp-ambientTemp))/(calorificValue*4.18);
					double enthalpy = enthalpy1 + enthalpy2;
					// Each loss is rounded to one decimal before summing, so with the example
					// values here boiler_eff is 100 minus the sum of 7.6, this term, 1.6 and 1.3.
					String final_enthalpy = String.format(Locale.US, "%.1f", enthalpy);
				
					//calculate unburnt carbon percentage.
					double unburnt_loss = (((unburntCarbonPercent/100)*carbonCalorificValue*100)/calorificValue);
					// For fuel 0 this is 0.0722 * 810 * 100 / 3600 = 1.62, formatted as 1.6.
					String unburnt_loss_final = String.format(Locale.US, "%.1f", unburnt_loss);
				
					//calculate radiation loss percentage.
					double radiation_loss = (radiationLossFactor*ratedLoad)/actualLoad;
					// Grows as the boiler runs below its rating: rated 10 and actual 8 give 1 * 10
					// / 8 = 1.25, formatted as 1.3. The earlier check keeps actualLoad no greater
					// than ratedLoad, so with positive loads this is at least the factor.
					String radiation_loss_final = String.format(Locale.US, "%.1f", radiation_loss);
				
					//calculate boiler efficiency in percentage.
					double boiler_eff = 100 - (Double.parseDouble(final_stackloss) + Double.parseDouble(final_enthalpy) + Double.parseDouble(unburnt_loss_final) +
							Double.parseDouble(radiation_loss_final));
				
					// set the final result to text view.
					tv_ans1.setText(String.format("%.1f", boiler_eff) + " %");
				}
			}catch(NumberFormatException e){
				// Reached when any field holds text that Double.parseDouble cannot read.
				alertbox("Error","Please enter all the fields");
			}
		}
	}

	/**
	 * Shows a cancelable dialog whose only button has an empty listener, so pressing it just
	 * dismisses the dialog.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this)
				.setMessage(mymessage)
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.boiler_efficiency, menu);
		return true;
	}
	
	//  method for spinner
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The Fuel instance is discarded; constructing it only runs the switch that overwrites the
		// activity's fuel fields for the selected position.
		new Fuel(position);
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Inner class, so its constructor can assign the enclosing activity's fields. Positions 0 to 9
	 * each set all ten constants, and any other position leaves the previous values unchanged.
	 * Case numbers follow the order of entries in array_boiler_efficiency, so reordering that
	 * array changes which constants each entry gets.
	 */
	public class Fuel {
		Fuel (int fuel){
			switch(fuel){
			case 0:
				stackLossFactor = 0.64;
				moisturePercent = 10.13;
				hydrogenPercent = 4;
				calorificValue = 3600;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 7.22;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 5;
				maxCo2Percent = 18;

				break;
			case 1:
				stackLossFactor = 0.64;
				moisturePercent = 50;
				hydrogenPercent = 2.8;
				calorificValue = 2200;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 7;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 3.05;
				maxCo2Percent = 20.6;
				break;
			case 2:
				stackLossFactor = 0.63;
				moisturePercent = 7.6;
				hydrogenPercent = 2.7;
				calorificValue = 4100;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 30.8;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 5.69;
				maxCo2Percent = 18.4;
				break;
			case 3:
				stackLossFactor = 0.62;
				moisturePercent = 12.23;
				hydrogenPercent = 4;
				calorificValue = 5800;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 12.93;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 8.05;
				maxCo2Percent = 18.4;
				break;
			case 4:
				stackLossFactor = 0.71;
				moisturePercent = 34;
				hydrogenPercent = 4;
				calorificValue = 3100;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 1.5;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 4.3;
				maxCo2Percent = 20.1;
				break;
			case 5:
				stackLossFactor = 0.58;
				moisturePercent = 1;
				hydrogenPercent = 3;
				calorificValue = 8000;
				carbonCalorificValue = 1620;
				unburntCarbonPercent = 1;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 11.1;
				maxCo2Percent = 18.4;
				break;
			case 6:
				stackLossFactor = 0.53;
				moisturePercent = 1;
				hydrogenPercent = 11;
				calorificValue = 10200;
				carbonCalorificValue = 81;
				unburntCarbonPercent = 0.5;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 14.16;
				maxCo2Percent = 15.8;
				break;
			case 7:
				stackLossFactor = 0.35;
				moisturePercent = 1.5;
				hydrogenPercent = 23;
				calorificValue = 9200;
				carbonCalorificValue = 81;
				unburntCarbonPercent = 0;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 12.77;
				maxCo2Percent = 11.1;
				break;
			case 8:
				stackLossFactor = 0.42;
				moisturePercent = 1.5;
				hydrogenPercent = 17;
				calorificValue = 11100;
				carbonCalorificValue = 81;
				unburntCarbonPercent = 0;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 15.4;
				maxCo2Percent = 14.1;
				break;
			case 9:
				stackLossFactor = 0.67;
				moisturePercent = 10;
				hydrogenPercent = 3;
				calorificValue = 3150;
				carbonCalorificValue = 810;
				unburntCarbonPercent = 18.8;
				radiationLossFactor = 1;
				waterVaporFactor = 0.0244;
				theoreticalAir = 4.37;
				maxCo2Percent = 16.6;
				break;
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Stop the analytics tracking
		super.onDestroy();
		tracker.stop();
	}

}
