/*
 * Shows a recommended first and second steam trap for the application chosen on a spinner.
 * onCreate applies a font from assets to the header and result labels. initVar binds the views and
 * fills the spinner from R.array.array_tts_app. onItemSelected maps the position through App to a
 * pair of names and reveals them, and onNothingSelected hides them again.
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

public class TrapTypeSel extends Activity implements
		AdapterView.OnItemSelectedListener {
	Spinner spApp;
	TextView tvR1, tvR1val, tvR2, tvR2val;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_trap_type_sel);

		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_TrapTypeSel);

		tracker = GoogleAnalyticsTracker.getInstance();

		tracker.start(getTrackkingCode, 30, this);

		tracker.trackPageView("/" + getTrackkingPageLabel);

		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_tts_app);
		// tv2 to tv5 are the same views that initVar later stores as tvR1, tvR1val, tvR2 and
		// tvR2val; here they only get the font.
		TextView tv2 = (TextView) findViewById(R.id.tv_tts_r1);
		TextView tv3 = (TextView) findViewById(R.id.tv_tts_r1val);
		TextView tv4 = (TextView) findViewById(R.id.tv_tts_r2);
		TextView tv5 = (TextView) findViewById(R.id.tv_tts_r2val);

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);

		initVar();
		// Must come after initVar, which assigns tvR1val and tvR2val. Hiding them keeps empty
		// values off screen until a selection arrives.
		tvR1val.setVisibility(View.INVISIBLE);
		tvR2val.setVisibility(View.INVISIBLE);
	}

	public void gotoNothing(View view) {

	}

	public void gotoHome(View view) {
		Intent i = new Intent(this, com.selrelor.fm.MainMenu.class);
		startActivity(i);
	}

	public void initVar() {
		tvR1 = (TextView) findViewById(R.id.tv_tts_r1);
		tvR1val = (TextView) findViewById(R.id.tv_tts_r1val);
		tvR2 = (TextView) findViewById(R.id.tv_tts_r2);
		tvR2val = (TextView) findViewById(R.id.tv_tts_r2val);
		spApp = (Spinner) findViewById(R.id.sp_tts_app);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.array_tts_app, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spApp.setAdapter(adapter);
		spApp.setOnItemSelectedListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.trap_type_sel, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// A new App is built on every selection, and its strings replace the previous pair before
		// the views become visible.
		App a = new App(position);
		tvR1val.setText(a.r1);
		tvR2val.setText(a.r2);
		tvR1val.setVisibility(View.VISIBLE);
		tvR2val.setVisibility(View.VISIBLE);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		tvR1val.setVisibility(View.INVISIBLE);
		tvR2val.setVisibility(View.INVISIBLE);
	}

	/* Recommended first and second trap types for the selected application */
	public class App {
		String r1, r2;
		int choice;

		/**
		 * The case numbers must follow the order of R.array.array_tts_app, since position is the
		 * only link to the chosen application. Positions 0 to 28 each have a pair, and any other
		 * position falls to the default. Example: position 7 gives BPT/MST first and Single
		 * Orifice Float Trap second.
		 */
		public App(int choice) {
			this.choice = choice;
			switch (choice) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 6:
			case 13:
			case 14:
			case 16:
			case 20:
			case 21:
			case 22:
			case 23:
			case 27:
			case 28:
				// Fourteen positions share this pair.
				r1 = "Single Orifice Float Trap";
				r2 = "Inverted Bucket Trap";
				break;

			case 4:
			case 9:
			case 10:
			case 11:
			case 26:
				r1 = "Automatic Pumping Trap";
				r2 = "Packaged Pumping Trap-Automatic";
				break;

			case 5:
			case 8:
			case 15:
			case 17:
				r1 = "Automatic Pumping Trap";
				r2 = "Single Orifice Float Trap";
				break;
			case 7:
			case 25:
				r1 = "BPT/MST";
				r2 = "Single Orifice Float Trap";
				break;
			case 12:
				// Position 12 reverses the order of the pair used by positions 4, 9, 10, 11 and
				// 26.
				r1 = "Packaged Pumping Trap-Automatic";
				r2 = "Automatic Pumping Trap";
				break;

			case 18:
				r1 = "BPT";
				r2 = "Thermodynamic Trap";
				break;
			
			case 19:
				r1 = "Thermodynamic Trap";
				r2 = "Inverted Bucket Trap";
				break;
				
			case 24:
				r1 = "Thermodynamic Trap";
				r2 = "Single Orifice Float Trap";
				break;

			default: // error
				r1 = "No Valve";
				r2 = "No Valve";
			}

		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
			tracker.stop();
	}
}
