/*
 * Shows a fixed table of fuel properties for whichever fuel a spinner selects. onCreate starts
 * analytics, applies one asset font to the labels and value views, binds the value views and
 * spinner through initVar, and hides the values until a choice is made. Each selection reaches
 * onItemSelected, which builds a Fuel from the spinner position, copies its nine strings into the
 * value views and shows them. onNothingSelected hides them again. The analytics tracker is shared
 * state, started in onCreate and stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * The activity is its own spinner listener; initVar registers `this`, so selection events arrive
 * at onItemSelected and onNothingSelected below.
 */
public class FuelProp extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Assigned in initVar. Each view shows one Fuel field: tvVal1 to tvVal7 take c through ash in
	 * order, tvVal9 takes energy and tvVal10 takes gcv.
	 */
	TextView tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6, tvVal7, tvVal9, tvVal10;
	Spinner spFuel;
	
	/** begin analytics -------------*/
	GoogleAnalyticsTracker tracker;
    /** end analytics -------------*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fuel_prop);
		
		/** begin analytics -------------*/
		String code = getResources().getString(R.string.trackking_code);
	    String page_label = getResources().getString(R.string.act_FuelProp);
	    
	    tracker = GoogleAnalyticsTracker.getInstance();
	    // tracker.stop in onDestroy relies on this field being assigned here, so this assignment
	    // must stay in onCreate.
	    tracker.start(code, 30, this);
	    
	    tracker.trackPageView("/"+page_label);
	    /** end analytics -------------*/
	    
	    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
	    
	    TextView tv_fna_mainHeader = (TextView) findViewById(R.id.tv_fna_mainHeader);
	    TextView tv_fp_fuel = (TextView) findViewById(R.id.tv_fp_fuel);
	    TextView textView1 = (TextView) findViewById(R.id.textView1);
	    TextView tv_fp_1 = (TextView) findViewById(R.id.tv_fp_1);
	    TextView tv_fp_1val = (TextView) findViewById(R.id.tv_fp_1val);
	    TextView tv_fp_2 = (TextView) findViewById(R.id.tv_fp_2);
	    TextView tv_fp_2val = (TextView) findViewById(R.id.tv_fp_2val);
	    TextView tv_fp_3 = (TextView) findViewById(R.id.tv_fp_3);
	    TextView tv_fp_3val = (TextView) findViewById(R.id.tv_fp_3val);
	    TextView tv_fp_4 = (TextView) findViewById(R.id.tv_fp_4);
	    TextView tv_fp_4val = (TextView) findViewById(R.id.tv_fp_4val);
	    TextView tv_fp_5 = (TextView) findViewById(R.id.tv_fp_5);
	    TextView tv_fp_5val = (TextView) findViewById(R.id.tv_fp_5val);
	    TextView tv_fp_6 = (TextView) findViewById(R.id.tv_fp_6);
	    TextView tv_fp_6val = (TextView) findViewById(R.id.tv_fp_6val);
	    TextView tv_fp_7 = (TextView) findViewById(R.id.tv_fp_7);
	    TextView tv_fp_7val = (TextView) findViewById(R.id.tv_fp_7val);
	    TextView tv_fp_9 = (TextView) findViewById(R.id.tv_fp_9);
	    TextView tv_fp_9val = (TextView) findViewById(R.id.tv_fp_9val);
	    TextView tv_fp_0 = (TextView) findViewById(R.id.tv_fp_0);
	    TextView tv_fp_0val = (TextView) findViewById(R.id.tv_fp_0val);
	    TextView tv_fp_10 = (TextView) findViewById(R.id.tv_fp_10);
	    TextView tv_fp_10val = (TextView) findViewById(R.id.tv_fp_10val);
	    
	    tv_fna_mainHeader.setTypeface(tf);
	    tv_fp_fuel.setTypeface(tf);
	    textView1.setTypeface(tf);
	    tv_fp_1.setTypeface(tf);
	    tv_fp_1val.setTypeface(tf);
	    tv_fp_2.setTypeface(tf);
	    tv_fp_2val.setTypeface(tf);
	    tv_fp_3.setTypeface(tf);
	    tv_fp_3val.setTypeface(tf);
	    tv_fp_4.setTypeface(tf);
	    tv_fp_4val.setTypeface(tf);
	    tv_fp_5.setTypeface(tf);
	    tv_fp_5val.setTypeface(tf);
	    tv_fp_6.setTypeface(tf);
	    tv_fp_6val.setTypeface(tf);
	    tv_fp_7.setTypeface(tf);
	    tv_fp_7val.setTypeface(tf);
	    tv_fp_9.setTypeface(tf);
	    tv_fp_9val.setTypeface(tf);
	    tv_fp_0.setTypeface(tf);
	    tv_fp_0val.setTypeface(tf); 
	    tv_fp_10.setTypeface(tf);
	    tv_fp_10val.setTypeface(tf); 
	    
	    // initVar must run before the setVisibility calls below, because it is what assigns the
	    // tvVal fields; calling them first would throw NullPointerException.
	    initVar();
	    
	    tv_fp_2 = (TextView) findViewById(R.id.tv_fp_2);
	    // Html.fromHtml turns the markup into styled text, so the 2 renders as a small subscript
	    // and the labels read as chemical formulas, which plain setText cannot do.
	    tv_fp_2.setText (Html.fromHtml("H<sub><small><small>2</small></small></sub>"));
	    tv_fp_5 = (TextView) findViewById(R.id.tv_fp_5);
	    tv_fp_5.setText (Html.fromHtml("O<sub><small><small>2</small></small></sub>"));
	    tv_fp_6 = (TextView) findViewById(R.id.tv_fp_6);
	    tv_fp_6.setText (Html.fromHtml("H<sub><small><small>2</small></small></sub>O"));
	    
	    // Values start hidden, so no empty or placeholder numbers show before the spinner reports
	    // a choice.
	    tvVal1.setVisibility(View.INVISIBLE);
	    tvVal2.setVisibility(View.INVISIBLE);
	    tvVal3.setVisibility(View.INVISIBLE);
	    tvVal4.setVisibility(View.INVISIBLE);
	    tvVal5.setVisibility(View.INVISIBLE);
	    tvVal6.setVisibility(View.INVISIBLE);
	    tvVal7.setVisibility(View.INVISIBLE);
	    tvVal9.setVisibility(View.INVISIBLE);
	    
	}
	
	/**
	 * Empty handler with the public void (View) shape Android requires for a layout onClick
	 * handler, so a tap on whatever is wired to it does nothing.
	 */
	public void gotoNothing(View v) {
	}
	
    /**
     * Starts MainMenu on top of this activity; this activity is not finished, so it stays on the
     * back stack.
     */
    public void gotoHome(View v) {
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	/**
	 * Binds the value views and spinner, fills the spinner from the string array so that list
	 * position equals the Fuel index, and registers the activity as the spinner's listener.
	 */
	public void initVar(){
		tvVal1 = (TextView) findViewById(R.id.tv_fp_1val);
		tvVal2 = (TextView) findViewById(R.id.tv_fp_2val);
		tvVal3 = (TextView) findViewById(R.id.tv_fp_3val);
		tvVal4 = (TextView) findViewById(R.id.tv_fp_4val);
		tvVal5 = (TextView) findViewById(R.id.tv_fp_5val);
		tvVal6 = (TextView) findViewById(R.id.tv_fp_6val);
		tvVal7 = (TextView) findViewById(R.id.tv_fp_7val);
		tvVal9 = (TextView) findViewById(R.id.tv_fp_9val);
		tvVal10 = (TextView) findViewById(R.id.tv_fp_10val);
		spFuel = (Spinner) findViewById(R.id.sp_fp_fuel);
		// simple_spinner_item lays out the closed spinner and simple_spinner_dropdown_item lays
		// out the open list; both are platform layouts.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
			this, R.array.array_fp_fuel, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spFuel.setAdapter(adapter);
		spFuel.setOnItemSelectedListener(this);
	}
	
	/**
	 * Fuel holds one fuel's properties as display strings, chosen by index a in the constructor.
	 * Indexes 0 to 11 each set all nine fields, and "-" marks a property with no figure. Any other
	 * index matches no branch and leaves every field null.
	 */
	public class Fuel {
		String c, h, s, n, o, h2o, ash, gcv, energy;
		Fuel (int a){
			// The branches are separate ifs rather than else-ifs, but each tests a different
			// constant, so at most one runs and their order does not matter.
			if (a==0){
				c = "44.03";
				h = "3.10";
				s = "0.32";
				n = "0.82";
				o = "4.77";
				h2o = "3.84";
				ash = "43.13";
				energy = "4000";
				gcv = "4200";
			}
			if (a==1){
				c = "62.00";
				h = "3.20";
				s = "1.00";
				n = "0.30";
				o = "12.00";
				h2o = "10.00";
				ash = "11.50";
				energy = "5500";
				gcv = "5700";
			}
			if (a==2){
				c = "52.21";
				h = "3.83";
				s = "0.88";
				n = "0.46";
				o = "17.06";
				h2o = "18.39";
				ash = "7.17";
				energy = "4656";
				gcv = "5000";
			}
			if (a==3){
				c = "87.00";
				h = "3.30";
				s = "0.70";
				n = "7.00";
				o = "0.60";
				h2o = "1.00";
				ash = "0.40";
				energy = "7900";
				gcv = "8150";
			}
			if (a==4){
				c = "32.00";
				h = "4.4";
				s = "0.80";
				n = "0.04";
				o = "28.40";
				h2o = "30.00";
				ash = "4.40";
				energy = "2760";
				gcv = "3200";
			}
			if (a==5){
				c = "36.14";
				h = "3.70";
				s = "0.08";
				n = "0.46";
				o = "29.34";
				h2o = "8.92";
				ash = "19.40";
				energy = "2900";
				gcv = "3200";
			}
			if (a==6){
				c = "40.94";
				h = "4.58";
				s = "0.04";
				n = "0.23";
				o = "36.65";
				h2o = "10.45";
				ash = "7.03";
				energy = "3450";
				gcv = "3760";
			}
			// Example: spinner position 7 runs this branch, so the screen shows c 85.7, h 14.00, s
			// 0.50, energy 10500 and gcv 10960, with "-" for the other four.
			if (a==7){
				c = "85.7";
				h = "14.00";
				s = "0.50";
				n = "-";
				o = "-";
				h2o = "-";
				ash = "-";
				energy = "10500";
				gcv = "10960";
			}
			if (a==8){
				c = "84.00";
				h = "11.00";
				s = "3.50";
				n = "-";
				o = "-";
				h2o = "1.00";
				ash = "0.50";
				energy = "9650";
				gcv = "10200";
			}
			if (a==9){
				c = "85.50";
				h = "11.50";
				s = "3.00";
				n = "-";
				o = "-";
				h2o = "-";
				ash = "-";
				energy = "10100";
				gcv = "10700";
			}
			if (a==10){
				c = "81.50";
				h = "17.00";
				s = "-";
				n = "-";
				o = "-";
				h2o = "1.50";
				ash = "-";
				energy = "10750";
				gcv = "11600";
			}
			if (a==11){
				c = "66.00";
				h = "23.00";
				s = "-";
				n = "-";
				o = "-";
				h2o = "1.50";
				ash = "-";
				energy = "8850";
				gcv = "-";
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true tells Android to display the inflated menu.
		getMenuInflater().inflate(R.menu.fuel_prop, menu);
		return true;
	}
	
	/**
	 * The spinner position is used directly as the Fuel index, so the order of array_fp_fuel must
	 * match the constructor's branches. Example: position 3 gives c "87.00", energy "7900" and gcv
	 * "8150".
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		Fuel myfuel;
		myfuel = new Fuel (position);
			
		tvVal1.setText(myfuel.c);
		tvVal2.setText(myfuel.h);
		tvVal3.setText(myfuel.s);
		tvVal4.setText(myfuel.n);
		tvVal5.setText(myfuel.o);
		tvVal6.setText(myfuel.h2o);
		tvVal7.setText(myfuel.ash);
		tvVal9.setText(myfuel.energy);
		tvVal10.setText(myfuel.gcv);
		
	    tvVal1.setVisibility(View.VISIBLE);
	    tvVal2.setVisibility(View.VISIBLE);
	    tvVal3.setVisibility(View.VISIBLE);
	    tvVal4.setVisibility(View.VISIBLE);
	    tvVal5.setVisibility(View.VISIBLE);
	    tvVal6.setVisibility(View.VISIBLE);
	    tvVal7.setVisibility(View.VISIBLE);
	    tvVal9.setVisibility(View.VISIBLE);
	    tvVal10.setVisibility(View.VISIBLE);
		
	}


	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		// Hides every value view when the spinner reports no selection, for example when its
		// adapter becomes empty.
		tvVal1.setVisibility(View.INVISIBLE);
	    tvVal2.setVisibility(View.INVISIBLE);
	    tvVal3.setVisibility(View.INVISIBLE);
	    tvVal4.setVisibility(View.INVISIBLE);
	    tvVal5.setVisibility(View.INVISIBLE);
	    tvVal6.setVisibility(View.INVISIBLE);
	    tvVal7.setVisibility(View.INVISIBLE);
	    tvVal9.setVisibility(View.INVISIBLE);
	    tvVal10.setVisibility(View.INVISIBLE);
	}
	
	@Override
	protected void onDestroy() {
		// Stops the tracker that onCreate started after the superclass cleanup has run.
		super.onDestroy();
		
		/** begin analytics ------------- */
	    tracker.stop();
	    /** end analytics ------------- */
	}
}
