/*
 * Works out the dryness fraction of steam at a lower pressure. ButtonCalc reads a primary
 * pressure, an estimated dryness in percent and a secondary pressure, then takes the enthalpy hf +
 * x·hfg at the primary pressure. It finds the dryness that gives that same enthalpy at the
 * secondary pressure. hf and hfg get liquid and vapour enthalpies from SteamCalc, and the result
 * goes to the tv_idf_dspres view as a percentage; any error ends in an alertbox dialog.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class ImpDrynessFrac extends utility {
	Button ans4,btnCalc;
	TextView tv1, tv2, tv3;
	EditText ed1, ed2, ed3;
	double hg1, X1, p1, P2, X2, hg2;
	SteamCalc as = new SteamCalc();
	GoogleAnalyticsTracker tracker;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_imp_dryness_frac);
		
		String CODE = getResources().getString(R.string.trackking_code);
		String label = getResources().getString(R.string.act_ImpDrynessFrac);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(CODE, 30,this);
		tracker.trackPageView("/"+label);
		
		setupUI(findViewById(R.id.tadyalau));
		
		btnCalc=(Button)findViewById(R.id.btn_idf);
		// The listener only swaps the background between pressed and normal. Returning false
		// leaves the event unconsumed, so the button's own click still fires. ACTION_CANCEL is
		// handled so that a touch taken over by a parent does not leave the pressed image showing.
		btnCalc.setOnTouchListener(new View.OnTouchListener() {	
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				}
				else if(event.getAction()==MotionEvent.ACTION_CANCEL){
					btnCalc.setBackgroundResource(R.drawable.button);						
				}
				else if(event.getAction()==MotionEvent.ACTION_UP){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});

		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv_fna_mainHeader=(TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView tv_pri_pres=(TextView)findViewById(R.id.tv_pri_pres);
		TextView textView4=(TextView)findViewById(R.id.textView4);
		TextView tv_sec_pres=(TextView)findViewById(R.id.tv_sec_pres);
		TextView tv_spv_sps=(TextView)findViewById(R.id.tv_spv_sps);
		TextView tv_idf_dspres=(TextView)findViewById(R.id.tv_idf_dspres);
		tv_fna_mainHeader.setTypeface(tf);
		tv_pri_pres.setTypeface(tf);
		textView4.setTypeface(tf);
		tv_sec_pres.setTypeface(tf);
		tv_spv_sps.setTypeface(tf);
		tv_idf_dspres.setTypeface(tf);
		btnCalc.setTypeface(tf);
		init_var();
	}

	/**
	 * Both lookups pass p1 + 1 to SteamCalc and scale by the same factor. Because the dryness is a
	 * ratio over hfg, that factor cancels in the result and only affects the enthalpies
	 * themselves.
	 */
	double hf(double p1) {
		return (0.238845896627 * as.hL_p(p1 + 1));
	}

	double hfg(double p1) {
		return (0.238845896627 * (as.hV_p(p1 + 1) - as.hL_p(p1 + 1)));
	}

	double hg(double hf1, double x1, double hfg1) {
		return (hf1 + x1 * hfg1);
	}

	

	/**
	 * x2 inverts hg: for any hf and nonzero hfg, x2(hg(hf, x, hfg), hf, hfg) returns x.
	 */
	double x2(double hg2, double hf2, double hfg2) {
		return ((hg2 - hf2) / hfg2);
	}
	public void gotoNothing(View view){
	}
	public void gotoHome(View view){
		//goto main menu
		Intent i=new Intent(this,MainMenu.class);
		startActivity(i);
	}
	private void init_var() {
		// This is the same button as btnCalc.
		ans4 = (Button) findViewById(R.id.btn_idf);
		ed1 = (EditText) findViewById(R.id.et_idf_ppres);
		ed2 = (EditText) findViewById(R.id.et_idf_dry);
		ed3 = (EditText) findViewById(R.id.et_idf_spres);
		TextView tv1 = (TextView) findViewById(R.id.tv_pri_pres);
		TextView tv2 = (TextView) findViewById(R.id.tv_sec_pres);
		tv3 = (TextView) findViewById(R.id.tv_idf_dspres);
		
	}

	public void ButtonCalc(View v) {
	// For an empty field, validation_holder records the error and parseDouble then throws on "".
	// The catch skips its own alert, so only one dialog appears. Text that is not a number leaves
	// validation_holder at 0 and gets the catch's alert instead.
	int	validation_holder=0;
		if(ed1.getText().toString().equals("")||ed2.getText().toString().equals("")||ed3.getText().toString().equals("")){
			alertbox("Error","Please enter all the fields");
			validation_holder=1;
		}

		
		try {

			switch (v.getId()) {
			

			case R.id.btn_idf:
				System.out.println("answer button is clicked ");
				p1 = Double.parseDouble(ed1.getText().toString());
				X1 = Double.parseDouble(ed2.getText().toString());
				P2 = Double.parseDouble(ed3.getText().toString());
				if(!String.valueOf(p1).equals("")){
				// Each failed check returns before anything is computed, so tv3 keeps its previous
				// result. p1 must be between 0 and 235 and the dryness between 0 and 100. P2 may
				// equal p1 but not exceed it.
				if (p1 < 0 || p1 > 235) {
					alertbox("Error", "Primary Pressure should be between 0 and 235");
					return;
				}
				}
				if(!String.valueOf(X1).equals("")){
				if (X1 < 0 || X1 > 100) {
					alertbox("Error", "Estimated Dryness Fraction  should be between 0 and 100");
					return;
				}
				}
				if(!String.valueOf(P2).equals("")){
				if (P2 > p1) {
					alertbox("Error", "Secondary Pressure should be less than primary pressure");
					return;
				}
				}
				
				
				// Percent becomes a fraction, e.g. 95 becomes 0.95. With P2 equal to p1, X2 = (hf
				// + X1·hfg − hf) / hfg = X1, so inputs 10, 95, 10 print 95.0 %.
				X1 = X1 / 100;
				hg1 = (hf(p1) + X1 * hfg(p1));
				hg2 = (hf(p1) + X1 * hfg(p1));
				X2 = (hg2 - hf(P2)) / hfg(P2);
				
				
				 if(validation_holder==0)
				tv3.setText(String.format("%.1f", (X2 * 100)) + " %");
				break;

			
			
			}
			System.out.println("no button is pressed ");

		} catch (Exception e) {
			e.printStackTrace();
			if(validation_holder==0)
				alertbox("Error","Please enter all the fields");
		} 
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.imp_dryness_frac, menu);
		return true;
	}
	
	protected void alertbox(String title, String mymessage)
    {
       // The one neutral button carries the platform's cancel label. Its empty listener still
       // closes the dialog, and setCancelable lets the back key close it too.
       new AlertDialog.Builder(this)
          .setMessage(mymessage)
          .setTitle(title)
          .setCancelable(true)
          .setNeutralButton(android.R.string.cancel,
             new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int whichButton){}
             })
          .show();
    }
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		tracker.stop();
	}

}
