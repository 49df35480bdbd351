/*
 * Computes a tank's water temperature from six entered values and shows it in the unit chosen on a
 * spinner. get_tf checks and parses the fields. fwt stores the Celsius result in t, and the
 * condensate and makeup masses in mc and mw. getAnswer converts t for display. The spinner
 * callback reuses the stored t, so changing the unit needs no recalculation.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class TankHeat extends Activity implements
		AdapterView.OnItemSelectedListener {
	/**
	 * ed1 to ed6 feed ms, crf, tc, mi, pr and tw in that order, as parsed in get_tf.
	 */
	EditText ed1, ed2, ed3, ed4, ed5, ed6;
	TextView tv1, tv2, tv3, tv4;
	Button b_ans;
	Spinner spTemp;
	/*
	 * ms -> mass of steam and condensate flash steam crf -> condensate recovery
	 * fraction tc -> temperature of condensate mi -> mass of live steam injected
	 * pr -> process pressure tw -> temperature of makeup water
	 */
	double ms, crf, tc, mi, pr, tw, t, mc, mw, hgl;
	double ans;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_tank_heat);

		String getTrackkingCode = getResources().getString(
				R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(
				R.string.act_TankHeat);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);

		tracker.trackPageView("/" + getTrackkingPageLabel);

		init_var();

	}

	public void gotoNothing(View view) {

	}

	public void gotoHome(View view) {
		// Opens MainMenu without finishing this activity, so it stays on the back stack.
		Intent i = new Intent(this, com.selrelor.fm.MainMenu.class);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tank_heat, menu);
		return true;
	}

	/**
	 * Click handler for the calculate button. Only bt_get_tf1 computes a result; the default branch
	 * is for any other view id, which the layout never sends.
	 */
	public void get_tf(View v)  {
		
		// A blank field stops the calculation before any parsing and leaves the earlier results on
		// screen.
		if (ed1.getText().toString().equals("")
				|| ed2.getText().toString().equals("")
				|| ed3.getText().toString().equals("")
				|| ed4.getText().toString().equals("")
				|| ed5.getText().toString().equals("")
				|| ed6.getText().toString().equals(""))

		{
			alertbox("Error", "Please enter all the fields");
			return;
		}
		try{
		switch (v.getId()) {
		case R.id.bt_get_tf1:
			// Text that is not a number, such as a lone ".", throws NumberFormatException. The
			// catch below shows the empty-field alert, and no result is shown.
			ms = Double.parseDouble(ed1.getText().toString());
			crf = Double.parseDouble(ed2.getText().toString());
			tc = Double.parseDouble(ed3.getText().toString());
			mi = Double.parseDouble(ed4.getText().toString());
			pr = Double.parseDouble(ed5.getText().toString());
			tw = Double.parseDouble(ed6.getText().toString());

			// Each range check returns before fwt runs, so t, mc and mw keep the values of the
			// last accepted calculation.
			if (!(String.valueOf(crf).equals(""))) {
				
					if (crf > 100)

							{alertbox("Error","Condensate Rec Factor should be between 0 and 100");
					return; 
						}
					
			}
			if (!(String.valueOf(tc).equals(""))) {
			
					if (tc > 100)

							{alertbox("Error","Temperature of Condensate Rec Factor should be between 0 and 100");
					return; 
						}
		
			}
			if (!(String.valueOf(mi).equals(""))) {
				
				// The injected steam mi may equal the load ms but not exceed it.
				if (mi > ms)

						{alertbox("Error","Mass of live Steam injected cannot be greater than Boiler Load");
				return; 
					}
	
		}
			if (!(String.valueOf(tw).equals(""))) {
			
					if (tw > 100)

							{alertbox("Error","Temperature of Make Up water cannot be greater than 100");
					return; 
						}

			}
			// condensate recovery is entered as a percentage
			t = fwt(ms, crf / 100, tc, mi, pr, tw);
			// getAnswer reads the t that fwt just set. mc and mw come from the same fwt call and
			// are printed without formatting.
			tv2.setText(String.format("%.3f", getAnswer()));
			tv3.setText(mc + "");
			tv4.setText(mw+"");
			break;
		default:
			tv1.setText("some error");
			break;
		}
		}catch(Exception e){
			e.printStackTrace();
			alertbox("Error", "Please enter all the fields");
		}
	}

	private void init_var() {
		ed1 = (EditText) findViewById(R.id.ed_bl);
		ed2 = (EditText) findViewById(R.id.ed_crf);
		ed3 = (EditText) findViewById(R.id.ed_toc);
		ed4 = (EditText) findViewById(R.id.ed_molsi);
		ed5 = (EditText) findViewById(R.id.ed_pr);
		ed6 = (EditText) findViewById(R.id.ed_tw);

		tv2 = (TextView) findViewById(R.id.tv_tf1);
		tv3 = (TextView) findViewById(R.id.tv_tf2);
		tv4 = (TextView) findViewById(R.id.tv_tf3);

		spTemp = (Spinner) findViewById(R.id.sp_th_temp);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.array_uc_temp, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spTemp.setAdapter(adapter);
		spTemp.setOnItemSelectedListener(this);

	}

	/**
	 * Parameters shadow the fields of the same name, so only mc and mw are written back. mc = ms *
	 * crf and mw = ms - mc, and the result is a mass-weighted temperature in which injected steam
	 * counts with hgl - 30. Example: ms 1000, crf 0.5, tc 80, tw 20, mi 100 give (10000 + 40000 +
	 * 100 * (hgl - 30)) / 1000 = 50 + 0.1 * (hgl - 30). An ms of 0 yields NaN or infinity.
	 */
	public double fwt(double ms, double crf, double tc, double mi, double pr,
			double tw) {
		SteamCalc steam = new SteamCalc();
		mc = ms * crf;
		mw = ms - mc;
		double hgl = steam.hV_p(1 + pr) / 4.185;
		Log.d("hgl", hgl+"");
		Log.d("mw",mw+"");
		Log.d("mc",mc+"");
		return (mw * tw + mc * tc + (hgl - 30) * mi) / (ms);
	}



	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		// Shows the stored t in the newly chosen unit, without the three-decimal format. Before
		// any calculation t is 0.
		tv2.setText(getAnswer() + "");
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Position 0 returns t unchanged, 1 and 2 go through UCTempCore's far and kel, and any other
	 * position gives 0.
	 */
	public double getAnswer() {
		int opType;
		double temp;
		opType = spTemp.getSelectedItemPosition();
		UCTempCore tCore = new UCTempCore();
		switch (opType) {
		case 0: // C
			temp = t;
			break;
		case 1: // F
			temp = tCore.far(t);
			break;
		case 2: // K
			temp = tCore.kel(t);
			break;
		default: // error
			temp = 0;
		}
		return temp;
	}

	/**
	 * The only button has an empty handler, and clicking it dismisses the dialog. setCancelable
	 * also lets back dismiss it.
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
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
