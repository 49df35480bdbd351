/*
 * Shows a fixed table of pipe dimensions for the size picked in a spinner. onCreate loads the
 * layout, starts the shared analytics tracker and applies one asset font to every label. It then
 * calls initVar, which caches the six value views and makes this activity the spinner's listener.
 * Each selection builds an STDPS for the spinner position and copies its six strings into the
 * value views, which stay hidden until a selection arrives and are hidden again by
 * onNothingSelected. onDestroy stops the tracker that onCreate started.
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

public class StdPipeSize extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Obtained from GoogleAnalyticsTracker.getInstance() in onCreate and stopped in onDestroy, so
	 * every use in between relies on onCreate having run first.
	 */
	GoogleAnalyticsTracker tracker;
	
	/**
	 * These are the same views as the tv3, tv5 and later odd-numbered locals in onCreate; initVar
	 * looks them up again into fields so the listener methods can reach them.
	 */
	TextView tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6;
	Spinner spNps;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to come before setContentView, because Android throws once a
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_std_pipe_size);

		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_StdPipeSize);

		tracker = GoogleAnalyticsTracker.getInstance();
		// The page label read above gets a leading slash to form the tracked page path.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		// The font is loaded once and shared by all fourteen labels below; createFromAsset throws
		// if the asset path cannot be found.
		Typeface tf = Typeface.createFromAsset(StdPipeSize.this.getAssets(),
				"fonts/tt0246m_.ttf");

		TextView tv = (TextView) this.findViewById(R.id.tv_fna_mainHeader);
		TextView tv1	= (TextView) this.findViewById(R.id.tv_stps_nps);
		TextView tv2	= (TextView) this.findViewById(R.id.tv_stps_1);
		TextView tv3	= (TextView) this.findViewById(R.id.tv_stps_1val);
		TextView tv4	= (TextView) this.findViewById(R.id.tv_stps_2);
		TextView tv5	= (TextView) this.findViewById(R.id.tv_stps_2val);
		TextView tv6	= (TextView) this.findViewById(R.id.tv_stps_3);
		TextView tv7	= (TextView) this.findViewById(R.id.tv_stps_3val);
		TextView tv8	= (TextView) this.findViewById(R.id.tv_stps_4);
		TextView tv9	= (TextView) this.findViewById(R.id.tv_stps_4val);
		TextView tv10	= (TextView) this.findViewById(R.id.tv_stps_5);
		TextView tv11	= (TextView) this.findViewById(R.id.tv_stps_5val);
		TextView tv12	= (TextView) this.findViewById(R.id.tv_stps_6);
		TextView tv13	= (TextView) this.findViewById(R.id.tv_stps_6val);
		
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		tv8.setTypeface(tf);
		tv9.setTypeface(tf);
		tv10.setTypeface(tf);
		tv11.setTypeface(tf);
		tv12.setTypeface(tf);
		tv13.setTypeface(tf);
				
		// initVar needs the layout set above, because its findViewById calls would return null
		// without it. It must also run before the visibility calls below, which use the fields it
		// assigns.
		initVar();
		
		// Hide the TextView
		tvVal1.setVisibility(View.INVISIBLE);
		tvVal2.setVisibility(View.INVISIBLE);
		tvVal3.setVisibility(View.INVISIBLE);
		tvVal4.setVisibility(View.INVISIBLE);
		tvVal5.setVisibility(View.INVISIBLE);
		tvVal6.setVisibility(View.INVISIBLE);
				
	}	

	/**
	 * Public, void, with a single View parameter, which is the signature a layout onClick handler
	 * needs; the empty body makes such a click do nothing.
	 */
	public void gotoNothing(View v) {
    }
	
	/**
	 * Starts MainMenu without finishing this activity, so this screen stays on the back stack
	 * beneath it.
	 */
	public void gotoHome(View v) {
		Intent i = new Intent (this, MainMenu.class);
		startActivity(i);
    }
	
	/**
	 * Fills the fields that onItemSelected and onNothingSelected use; the listener is registered
	 * last, so any callback finds those fields already assigned.
	 */
	public void initVar(){
		// TextView Variable Initialization
		tvVal1	= (TextView) this.findViewById(R.id.tv_stps_1val);
		tvVal2	= (TextView) this.findViewById(R.id.tv_stps_2val);
		tvVal3	= (TextView) this.findViewById(R.id.tv_stps_3val);
		tvVal4	= (TextView) this.findViewById(R.id.tv_stps_4val);
		tvVal5	= (TextView) this.findViewById(R.id.tv_stps_5val);
		tvVal6	= (TextView) this.findViewById(R.id.tv_stps_6val);
		
		// Spinner Variable Initialization
		spNps	= (Spinner) this.findViewById(R.id.sp_stps_nps);
		
		// Spinner for Selecting NPS
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
				this, R.array.array_stps_nps, android.R.layout.simple_spinner_item);
		// The spinner lists array_stps_nps in resource order, and that order is what maps a
		// position to an STDPS case.
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spNps.setAdapter(adapter1);
		spNps.setOnItemSelectedListener(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.std_pipe_size, menu);
		return true;
	}

	/**
	 * One table row, chosen by a spinner position in the constructor. Positions 0 to 29 each fill
	 * all six strings, and any other position matches no case, which leaves all six null. The
	 * values are display text with units attached, so they cannot be used in arithmetic without
	 * parsing.
	 */
	public class STDPS{
		String outsideD;
		String ips;
		String sched; 
		String ssSched; 
		String thickness; 
		String insideD;
		
		/**
		 * The case order must match the spinner array: moving an entry in the resource without
		 * moving its case shows another size's data. In every row the inside diameter is the
		 * outside diameter minus twice the thickness, for example case 3 gives 0.840 - 2 × 0.109 =
		 * 0.622, a check worth repeating when editing values.
		 */
		STDPS (int i){
			switch (i){
				case 0:
					outsideD    = "0.405 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.068 in";
					insideD 	= "0.269 in";
					break;
					
				case 1:
					outsideD    = "0.540 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.088 in";
					insideD 	= "0.364 in";
					break;
					
				case 2:
					outsideD    = "0.675 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.091 in";
					insideD 	= "0.493 in";
					break;
					
				case 3:
					outsideD    = "0.840 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.109 in";
					insideD 	= "0.622 in";
					break;
					
				case 4:
					outsideD    = "1.050 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.113 in";
					insideD 	= "0.824 in";
					break;
					
				case 5:
					outsideD    = "1.315 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40 S";
					thickness 	= "0.133  in";
					insideD 	= "1.049  in";
					break;
					
				case 6:
					outsideD    = "1.660 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.140 in";
					insideD 	= "1.380 in";
					break;
					
				case 7:
					outsideD    = "1.900 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.145 in";
					insideD 	= "1.610 in";
					break;
					
				case 8:
					outsideD    = "2.375 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.154 in";
					insideD 	= "2.067 in";
					break;
					
				case 9:
					outsideD    = "2.875 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.203 in";
					insideD 	= "2.469 in";
					break;
					
				case 10:
					outsideD    = "3.500 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.216 in";
					insideD 	= "3.068 in";
					break;
					
				case 11:
					outsideD    = "4.000 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.226 in";
					insideD 	= "3.548 in";
					break;
					
				case 12:
					outsideD    = "4.500 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.237 in";
					insideD 	= "4.026 in";
					break;
					
				case 13:
					outsideD    = "5.563 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.258 in";
					insideD 	= "5.047 in";
					break;

				case 14:
					outsideD    = "6.625 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.280 in";
					insideD 	= "6.065 in";
					break;
					
				case 15:
					outsideD    = "8.625 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.322 in";
					insideD 	= "7.981 in";
					break;
					
				case 16:
					outsideD    = "10.750 in";
					ips 		= "STD";
					sched 		= "40";
					ssSched 	= "40S";
					thickness 	= "0.365 in";
					insideD 	= "10.020 in";
					break;
					
				// From position 17 onward every row uses a 0.375 in wall, so the inside diameter
				// is the outside diameter less 0.750 in, for example 14 gives 13.250.
				case 17:
					outsideD    = "12.75 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "40S";
					thickness 	= "0.375 in";
					insideD 	= "12.000 in";
					break;
					
				case 18:
					outsideD    = "14 in";
					ips 		= "STD";
					sched 		= "30";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "13.250 in";
					break;
					
				case 19:
					outsideD    = "16 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "15.250 in";
					break;
					
				case 20:
					outsideD    = "18 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "17.250 in";
					break;
					
				case 21:
					outsideD    = "20 in";
					ips 		= "STD";
					sched 		= "20";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "19.250 in";
					break;
					
				case 22:
					outsideD    = "22 in";
					ips 		= "STD";
					sched 		= "20";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "21.250 in";
					break;
					
				case 23:
					outsideD    = "24 in";
					ips 		= "STD";
					sched 		= "20";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "23.250 in";
					break;
					
				case 24:
					outsideD    = "26 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "25.250 in";
					break;
					
				case 25:
					outsideD    = "28 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "27.250 in";
					break;
					
				case 26:
					outsideD    = "30 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "29.250 in";
					break;
					
				case 27:
					outsideD    = "32 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "31.250 in";
					break;
					
				case 28:
					outsideD    = "34 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "33.250 in";
					break;
					
				case 29:
					outsideD    = "36 in";
					ips 		= "STD";
					sched 		= "---";
					ssSched 	= "---";
					thickness 	= "0.375 in";
					insideD 	= "35.250 in";
					break;
			}
		}
	}


	/**
	 * A fresh STDPS is built for every selection. Position comes straight from the spinner, so an
	 * array with more than 30 entries would set null text for its extra rows. Once laid out, a
	 * Spinner reports its initial selection, so the first row's values appear without the user
	 * touching it.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		STDPS t = new STDPS(position);
		tvVal1.setText(t.outsideD);
		tvVal2.setText(t.ips);
		tvVal3.setText(t.sched);
		tvVal4.setText(t.ssSched);
		tvVal5.setText(t.thickness);
		tvVal6.setText(t.insideD);
		
		// These views are made visible here because onCreate and onNothingSelected set them
		// INVISIBLE. Unlike GONE, INVISIBLE keeps their space, so the labels do not shift.
		tvVal1.setVisibility(View.VISIBLE);
		tvVal2.setVisibility(View.VISIBLE);
		tvVal3.setVisibility(View.VISIBLE);
		tvVal4.setVisibility(View.VISIBLE);
		tvVal5.setVisibility(View.VISIBLE);
		tvVal6.setVisibility(View.VISIBLE);		
	}

	/**
	 * Hides the values without clearing their text; the next onItemSelected overwrites that text
	 * before showing it again.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {


		// Hide the TextView
		tvVal1.setVisibility(View.INVISIBLE);
		tvVal2.setVisibility(View.INVISIBLE);
		tvVal3.setVisibility(View.INVISIBLE);
		tvVal4.setVisibility(View.INVISIBLE);
		tvVal5.setVisibility(View.INVISIBLE);
		tvVal6.setVisibility(View.INVISIBLE);
	}

	/**
	 * Pairs with tracker.start in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		tracker.stop();

	}

}
