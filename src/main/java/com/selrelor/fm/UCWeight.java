/*
 * Converts a number typed in one weight unit into another chosen unit, using kg as the base. The
 * text watcher and the input spinner's listener parse the text, convert it with getkgVal and store
 * it as kgVal; getAnswer then turns kgVal into the output spinner's unit. Changing the output unit
 * reuses kgVal without parsing again. Unit labels come straight from a resource array through an
 * ArrayAdapter, and results show three decimals.
 */
package com.selrelor.fm;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCWeight extends utility implements OnItemSelectedListener {
	Spinner spIP, spOP;
	double kgVal;
	EditText etIP;
	TextView tvOP;
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucweight);
		
		// The tracker is the shared instance, and onDestroy stops it again.
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_UCWeight);
		
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv  = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_ucw_to);
		TextView tv2 = (TextView) findViewById(R.id.tv_ucw_op);
	    tv.setTypeface(tf); 
	    tv1.setTypeface(tf);
	    tv2.setTypeface(tf);
		// initVar comes after the font setup; its bold call with a null typeface then switches the
		// output view to the default bold font.
		initVar();
	}
	public void gotoNothing(View v){
		
	}
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i); 
	}
	
	public void initVar(){
		kgVal=0;
		etIP = (EditText)findViewById(R.id.et_ucw_ip);
		tvOP = (TextView)findViewById(R.id.tv_ucw_op);
		tvOP.setTypeface(null, Typeface.BOLD);
		
		
		spIP = (Spinner)findViewById(R.id.sp_ucw_ip);
		
		// Both spinners use this one adapter built from array_uc_wt, so a position names the same
		// unit in each. getkgVal and getAnswer handle positions 0 to 3.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.array_uc_wt, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spIP.setAdapter(adapter);
		// The input spinner gets no setSelection call, so it stays at position 0 (kg), while the
		// output starts at 1 (lb).
		spIP.setOnItemSelectedListener(this);
		
		spOP = (Spinner)findViewById(R.id.sp_ucw_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		spOP.setSelection(1);
		
		etIP.addTextChangedListener(new TextWatcher() {
	        public void  onTextChanged(CharSequence s, int start, int before, int count){  }
	        public void  beforeTextChanged(CharSequence s, int start, int count, int after){ }
	        public void   afterTextChanged(Editable s) {

	        	if (s.toString().equals("")){
	        		kgVal=0;
	        		tvOP.setText("0.00");
	        	} else {
	        		try {
		        		// For example, 10 typed with kg in and lb out gives kgVal 10 and shows
		        		// 22.046. String.format uses the default locale, so the decimal separator
		        		// may be a comma.
		        		kgVal = getkgVal(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
	        		} catch (NumberFormatException e) {
	        			kgVal=0;
	        			tvOP.setText("0.00");
	        		}
	        		
	        	}
	        }
	      });
	}
	
	public void switchUnits(View v){
		int temp = spIP.getSelectedItemPosition();
		spIP.setSelection(spOP.getSelectedItemPosition());
		spOP.setSelection(temp);
		
		
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch(parent.getId()){
			case R.id.sp_ucw_ip: {
				if(!etIP.getText().toString().equals("")){
					try {
						// The text is parsed again because the number now means a different input
						// unit.
						kgVal = getkgVal(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
			}break;
			case R.id.sp_ucw_op: {
				if(!etIP.getText().toString().equals("")){
						tvOP.setText(String.format("%.3f", getAnswer()));
				}
			}break;
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Converts x into kg according to the input position; for example, 3 at position 2 (t) gives
	 * 3/0.001 = 3000. Unmatched positions, including -1, give 0.
	 */
	public double getkgVal(double x){
		
		int ipType = spIP.getSelectedItemPosition();
		
		UCWeightCore wCore = new UCWeightCore();
		
		
		switch(ipType){		
			case 0:	//kg
				//do nothing
				break;
			case 1:	//lb
				x = wCore.ilb(x);
				break;
			case 2:	//t
				x = wCore.it(x);
				break;
			case 3:	//ton
				x = wCore.iton(x);
				break;
			default:
				x = 0;
				break;
		}
		return x;
	}
	
	/**
	 * Maps kgVal into the output unit; for example, 1016.05 at position 3 (ton) shows 1.000. An
	 * unmatched position leaves 0.
	 */
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
		
		UCWeightCore wCore = new UCWeightCore();
		
		
		
		// Holds the result in the output unit.
		double ans = 0;
		switch(opType){
		
			
	        case 0:	//kg
	        	//do nothing
	        	ans = kgVal;
	        	break;
			case 1:	//lb
				ans = wCore.lb(kgVal);
				break;
			case 2:	//t
				ans = wCore.t(kgVal);
				break;
			case 3:	//ton
				ans = wCore.ton(kgVal);
				break;
		}
		return ans;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
