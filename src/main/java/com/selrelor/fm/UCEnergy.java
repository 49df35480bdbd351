/*
 * Converts an energy value between two units picked in spinners. Typed text is parsed, then mapped
 * by the input spinner's position into the shared field kcalVal through UCEnergyCore's divide
 * methods, and mapped out by the output spinner's position through its multiply methods. The text
 * watcher and the input-spinner listener both rebuild kcalVal. The output-spinner listener only
 * re-renders from the stored kcalVal, so it relies on the other two having run. Analytics tracking
 * starts in onCreate and stops in onDestroy.
 */
package com.selrelor.fm;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCEnergy extends utility implements AdapterView.OnItemSelectedListener {
	
	EditText etIP;
	Spinner spIP,spOP;
	TextView tvOP;
	double kcalVal;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucenergy);
		
		Resources res = getResources();
		String getTrackkingCode = res.getString(R.string.trackking_code);
		String getTrackkingPageLabel = res.getString(R.string.act_UCEnergy);
		tracker = GoogleAnalyticsTracker.getInstance();
	    tracker.start(getTrackkingCode,30, this);
	    tracker.trackPageView("/" + getTrackkingPageLabel);
	    
		setupUI(findViewById(R.id.tadyalau));
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView)findViewById(R.id.tv_uce_to);
		TextView tv2 = (TextView)findViewById(R.id.tv_uce_op);
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		// initVar must run after setContentView, since it looks up every view by id.
		initVar();
	}
	public void gotoNothing(View v){
		
	}
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	public void initVar(){
		kcalVal = 0;
		etIP = (EditText)findViewById(R.id.et_uce_ip);
		tvOP = (TextView)findViewById(R.id.tv_uce_op);
		//special formatting for output
		tvOP.setTypeface(null, Typeface.BOLD);
		
		spIP = (Spinner)findViewById(R.id.sp_uce_ip);
		// Both spinners share this one adapter, so a position names the same unit on either side;
		// the order of array_uc_eng must match the cases in getkcalVal and getAnswer.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.array_uc_eng, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		
		spOP = (Spinner)findViewById(R.id.sp_uce_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		// Output starts at position 2, the case that passes kcalVal through unchanged; input keeps
		// the default position 0.
		spOP.setSelection(2);
		
		etIP.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Empty text is reset to zero without parsing, since parseDouble rejects an empty
				// string.
				if(s.toString().equals("")){
					kcalVal = 0;
					tvOP.setText("0.00");
				}else{
					try {
						kcalVal = getkcalVal(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
					} catch (NumberFormatException e) {
						kcalVal = 0;
						tvOP.setText("0.00");
					}
				}
			}
		});
		
	}
	/**
	 * Each setSelection later fires onItemSelected, which rebuilds kcalVal from the text under the
	 * new input unit and re-renders.
	 */
	public void switchUnits(View view){
		int temp = spIP.getSelectedItemPosition();
		spIP.setSelection(spOP.getSelectedItemPosition());
		spOP.setSelection(temp);
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch(parent.getId()){
			case R.id.sp_uce_ip:
				// The input unit changed, so kcalVal must be rebuilt from the text rather than
				// reused, because it was derived with the old unit.
				if(!etIP.getText().toString().equals("")){
					try {
						kcalVal = getkcalVal(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.6f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
				break;
			case R.id.sp_uce_op:
				if(!etIP.getText().toString().equals("")){
					// Only the output unit changed, so kcalVal still holds and just the outward
					// conversion is redone.
					tvOP.setText(String.format("%.6f", getAnswer()));
				}
				break;
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {	
	}
	
	//main methods
	public double getkcalVal(double x){
		//get particualr unit val
		int ipType = spIP.getSelectedItemPosition();
		UCEnergyCore eCore = new UCEnergyCore();
		// Example: position 1 with input 1 gives ikwh(1) ≈ 859.845; position 2 returns x as is;
		// any other position yields 0.
		switch(ipType){
			case 0:
				x = eCore.ikj(x);
				break;
			case 1:
				x = eCore.ikwh(x);
				break;
			case 2:
				break;
			case 3:
				x = eCore.ibtu(x);
				break;
			default:
				x = 0;
				break;
		}
		return x;
	}
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
		UCEnergyCore eCore = new UCEnergyCore();
		// Continuing the example, position 0 gives kj(859.845) = 3600.000 at three decimals; an
		// unmatched position such as -1 reaches the final return 0.
		switch(opType){
			case 0:
				return eCore.kj(kcalVal);
			case 1:
				return eCore.kwh(kcalVal);
			case 2:
				return kcalVal;
			case 3:
				return eCore.btu(kcalVal);
		}
		return 0;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
