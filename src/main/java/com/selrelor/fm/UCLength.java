/*
 * Converts a length between units picked in two spinners through a shared base value, mmVal. Typed
 * text is parsed and mapped by the input spinner's position into mmVal with UCLengthCore's divide
 * methods. getAnswer maps mmVal out by the output spinner's position with the multiply methods.
 * The watcher and the input-spinner listener rebuild mmVal, while the output-spinner listener only
 * re-renders from the stored value. Tracking starts in onCreate and stops in onDestroy.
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

public class UCLength extends utility implements AdapterView.OnItemSelectedListener{

	EditText etIP;
	Spinner spIP,spOP;
	TextView tvOP;
	double mmVal;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_uclength);
		
		Resources res = getResources();
		String getTrackkingCode = res.getString(R.string.trackking_code);
		String getTrackkingPageLabel = res.getString(R.string.act_UCLength);
		tracker = GoogleAnalyticsTracker.getInstance();
	    tracker.start(getTrackkingCode,30, this);
	    tracker.trackPageView("/" + getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView)findViewById(R.id.tv_ucl_to);
		TextView tv2 = (TextView)findViewById(R.id.tv_ucl_op);
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		// initVar finds views by id, so it must run after setContentView.
		initVar();
	}
	public void gotoNothing(View v){
		
	}
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}
	public void initVar(){
		mmVal = 0;
		etIP = (EditText)findViewById(R.id.et_ucl_ip);
		tvOP = (TextView)findViewById(R.id.tv_ucl_op);
		//special formatting for output
		tvOP.setTypeface(null, Typeface.BOLD);
		
		spIP = (Spinner)findViewById(R.id.sp_ucl_ip);
		// The same adapter serves both spinners, so array_uc_length's order must match the six
		// cases in getmmVal and getAnswer.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.array_uc_length, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		
		spOP = (Spinner)findViewById(R.id.sp_ucl_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		// Output starts at position 2, handled by lCore.m; input keeps position 0, the
		// pass-through case.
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
				// Empty text shows zero without parsing, as parseDouble would throw on it.
				if(s.toString().equals("")){
					mmVal = 0;
					tvOP.setText("0.00");
				}else{
					try {
						mmVal = getmmVal(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
					} catch (NumberFormatException e) {
						mmVal = 0;
						tvOP.setText("0.00");
					}
				}
			}
		});
		
		
	}
	/**
	 * Each setSelection later triggers onItemSelected, which recomputes from the text with the
	 * swapped units.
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
			case R.id.sp_ucl_ip:
				// A new input unit means mmVal was derived with the old one, so it is rebuilt from
				// the text.
				if(!etIP.getText().toString().equals("")){
					try {
						mmVal = getmmVal(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.3f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
				break;
			case R.id.sp_ucl_op:
				if(!etIP.getText().toString().equals("")){
					// Only the output unit changed, so the stored mmVal is converted outward
					// again.
					tvOP.setText(String.format("%.3f", getAnswer()));
				}
				break;
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {	
	}
	
	//main methods
	public double getmmVal(double x){
		//get particualr unit val
		int ipType = spIP.getSelectedItemPosition();
		UCLengthCore lCore = new UCLengthCore();
		// Example: position 3 with input 12 gives iin(12) = 12/0.0393701 ≈ 304.8; position 0
		// returns x as is; other positions give 0.
		switch(ipType){
			case 0:
				break;
			case 1:
				x = lCore.icm(x);
				break;
			case 2:
				x = lCore.im(x);
				break;
			case 3:
				x = lCore.iin(x);
				break;
			case 4:
				x = lCore.ift(x);
				break;
			case 5:
				x = lCore.iyd(x);
				break;
			default:
				x = 0;
				break;
		}
		return x;
	}
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
		UCLengthCore lCore = new UCLengthCore();
		// Continuing the example, position 4 gives ft(304.8) ≈ 1.000 at three decimals; unmatched
		// positions fall through to return 0.
		switch(opType){
			case 0:
				return mmVal;
			case 1:
				return lCore.cm(mmVal);
			case 2:
				return lCore.m(mmVal);
			case 3:
				return lCore.in(mmVal);
			case 4:
				return lCore.ft(mmVal);
			case 5:
				return lCore.yd(mmVal);
		}
		return 0;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
