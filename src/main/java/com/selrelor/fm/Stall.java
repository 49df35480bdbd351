/*
 * Computes two results from four numeric fields and plots them. buttonCalc reads the fields, adds
 * 1 to the first two and passes them through SteamCalc.Tsat_p. It writes a percentage and a ºC
 * value to two labels, then reveals and redraws a four-line graph. initVar, called at the end of
 * onCreate, binds the inputs and outputs and hides the graph views, so buttonCalc relies on it
 * having run. Empty or unparseable input shows an alert instead of results.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;

public class Stall extends utility {

	public interface Constants {
		String TAG = "com.selrelor.fm";
	}

	/**
	 * Parsed inputs; once buttonCalc has run, a1 and a2 hold the entered value plus 1.
	 */
	double a1;
	double a2;
	double a3;
	double a4;
	/**
	 * stall_load1 holds a fraction until it is scaled to a percentage; stall_load2 is computed
	 * from that fraction before the scaling.
	 */
	double stall_load1;
	double stall_load2;

	EditText etP1;
	EditText etP2;
	EditText etP3;
	EditText etP4;
	TextView op1;
	TextView op2;
	/**
	 * Horizontal labels are drawn left to right, so x position 0 is labelled "100" and x position
	 * 100 is labelled "0".
	 */
	String[] xbounds = { "100", "75", "50", "25", "0" };
	GoogleAnalyticsTracker tracker;
	Button btnCalc;

	/**
	 * One SteamCalc per activity, used for every Tsat_p call in buttonCalc.
	 */
	SteamCalc as = new SteamCalc();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_stall);

		// start GA
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_Stall);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);

		setupUI(findViewById(R.id.tadyalau));

		// pressed / released look of the calculate button
		btnCalc = (Button) findViewById(R.id.btn_spv_calc);
		// Unlike the main menu buttons, this listener changes only the drawable and not the
		// padding; returning false keeps the click handling working.
		btnCalc.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					btnCalc.setBackgroundResource(R.drawable.button);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_kvcv_massFlowRate);
		TextView tv2 = (TextView) findViewById(R.id.tv_kvcv_p1);
		TextView tv3 = (TextView) findViewById(R.id.tv_kvcv_p2);
		TextView tv4 = (TextView) findViewById(R.id.tv_kvcv_p3);
		TextView tv5 = (TextView) findViewById(R.id.tv_kvcv_cv);
		TextView tv6 = (TextView) findViewById(R.id.op1);
		TextView tv7 = (TextView) findViewById(R.id.tv_kvcv_cv1);
		TextView tv8 = (TextView) findViewById(R.id.op2);
		TextView tv9 = (TextView) findViewById(R.id.line2);
		TextView tv10 = (TextView) findViewById(R.id.line3);
		TextView tv11 = (TextView) findViewById(R.id.line4);
		TextView tv12 = (TextView) findViewById(R.id.line5);
		TextView tv13 = (TextView) findViewById(R.id.tv_grv_h1);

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
		btnCalc.setTypeface(tf);

		// initialize variables
		initVar();

	}

	public void gotoNothing(android.view.View v) {
	}

	public void gotoHome(android.view.View v) {
		Intent i = new Intent(Stall.this, MainMenu.class);
		startActivity(i);
	}

	public void initVar() {
		// define the layout view
		etP1 = (EditText) findViewById(R.id.EditText1);
		etP2 = (EditText) findViewById(R.id.EditText2);
		etP3 = (EditText) findViewById(R.id.EditText3);
		etP4 = (EditText) findViewById(R.id.EditText4);
		op1 = (TextView) findViewById(R.id.op1);
		op2 = (TextView) findViewById(R.id.op2);

		// Ensure that graph is not visble at the beginning
		findViewById(R.id.graph1).setVisibility(View.GONE);
		findViewById(R.id.graphinfo).setVisibility(View.GONE);
		findViewById(R.id.tv_grv_h1).setVisibility(View.GONE);
	}

	public void buttonCalc(View v) {

		// Strings to get the iput
		String stemp1 = etP1.getText().toString();
		String stemp2 = etP2.getText().toString();
		String stemp3 = etP3.getText().toString();
		String stemp4 = etP4.getText().toString();

		// double check that everything is okay
		if (stemp1.equals("") || stemp2.equals("") || stemp3.equals("") || stemp4.equals("")) {
			// Any single empty field triggers this branch; the else-if below is its exact
			// complement, so reaching it means all four fields are non-empty.
			alertbox("Error", "Please enter all the fields");
		} else if (!stemp1.equals("") && !stemp2.equals("") && !stemp3.equals("") && !stemp4.equals("")) {

			try {
				// get input
				a1 = Double.parseDouble(etP1.getText().toString());
				a2 = Double.parseDouble(etP2.getText().toString());
				a3 = Double.parseDouble(etP3.getText().toString());
				a4 = Double.parseDouble(etP4.getText().toString());

				// convert g to abs
				a1++;
				a2++;

				// calculation for the first one
				stall_load1 = (as.Tsat_p(a2) - a4)
						/ (as.Tsat_p(a1) - a4);

				// calculation for the second one
				stall_load2 = (a4 - a3) * (1 - stall_load1) + a3;

				// convert [0,1] to [0,100]
				stall_load1 = stall_load1 * 100;

				// Worked example: if Tsat_p(a2) - a4 is half of Tsat_p(a1) - a4, stall_load1 is
				// 0.5; with a3 = 10 and a4 = 90, stall_load2 is 80 * 0.5 + 10 = 50, and the labels
				// read "50 %" and "50.0 ºC". If Tsat_p(a1) equals a4, the double division gives
				// infinity or NaN rather than throwing.
				op1.setText((String.valueOf(Math.round(stall_load1))) + " %");
				op2.setText(String.format("%.1f", stall_load2) + " ºC");

				// show the graph
				findViewById(R.id.graph1).setVisibility(View.VISIBLE);
				findViewById(R.id.graphinfo).setVisibility(View.VISIBLE);
				findViewById(R.id.tv_grv_h1).setVisibility(View.VISIBLE);

				// The red line runs from (0, Tsat_p(a1)) to (100, a4), the blue line runs from
				// (100, a4) back to (0, a3), and the black line is level at Tsat_p(a2).
				GraphViewSeries exampleSeries = new GraphViewSeries("LINE ONE",
						new GraphViewSeries.GraphViewSeriesStyle(Color.RED, 5),
						new GraphView.GraphViewData[] { new GraphView.GraphViewData(0.0, as.Tsat_p(a1)),
								new GraphView.GraphViewData(100.0, a4) });
				GraphViewSeries exampleSeries1 = new GraphViewSeries("LINE TWO",
						new GraphViewSeries.GraphViewSeriesStyle(Color.BLUE, 5),
						new GraphView.GraphViewData[] { new GraphView.GraphViewData(100.0, a4),
								new GraphView.GraphViewData(0.0, a3) });
				GraphViewSeries exampleSeries2 = new GraphViewSeries("LINE THREE",
						new GraphViewSeries.GraphViewSeriesStyle(Color.BLACK, 5),
						new GraphView.GraphViewData[] { new GraphView.GraphViewData(0.0, as.Tsat_p(a2)),
								new GraphView.GraphViewData(100.0, as.Tsat_p(a2)) });
				// The green line is vertical at x = 100 - stall_load1, for example at 50 for a 50
				// % result, and rises from 0 to Tsat_p(a2).
				GraphViewSeries exampleSeries3 = new GraphViewSeries("LINE FOUR",
						new GraphViewSeries.GraphViewSeriesStyle(Color.GREEN, 5),
						new GraphView.GraphViewData[] { new GraphView.GraphViewData(100.0 - stall_load1, 0.0),
								new GraphView.GraphViewData(100.0 - stall_load1, as.Tsat_p(a2)) });

				GraphView graphView = new LineGraphView(this, "");
				for (int i = 0; i < xbounds.length; i++) {
				}
				// The Y axis is fixed with a maximum of 200 and a minimum of 0 instead of
				// following the data.
				graphView.setManualYAxisBounds(200.0, 0.0);
				graphView.setHorizontalLabels(xbounds);
				graphView.addSeries(exampleSeries);
				graphView.addSeries(exampleSeries1);
				graphView.addSeries(exampleSeries2);
				graphView.addSeries(exampleSeries3);

				LinearLayout layout = (LinearLayout) findViewById(R.id.graph1);
				// Removing the old views first means each calculation replaces the previous graph
				// rather than adding another one below it.
				layout.removeAllViews();
				layout.addView(graphView);
			} catch (NumberFormatException e) {
				alertbox("Error", "Please enter all the fields");
			}
		} // end of the second else if
	}// End of button calc

	// alert box on conditions
	protected void alertbox(String title, String mymessage) {
		// The dialog is cancelable, so Back also dismisses it; the neutral button's empty listener
		// just lets the dialog close.
		new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title).setCancelable(true)
				.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).show();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tracker that onCreate started.
		tracker.stop();
	}
}
