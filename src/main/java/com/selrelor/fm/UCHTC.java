/*
 * Converts a value between three units chosen in two spinners, with labels rendered from HTML. The
 * text watcher and the input-spinner listener parse the text and pass it through getKcalVal into
 * the shared base field kcalVal. getAnswer then maps kcalVal out through UCHTCCore according to
 * the output spinner. The output-spinner listener reuses the stored kcalVal, so it relies on the
 * others having kept it current. Tracking starts in onCreate and stops in onDestroy.
 */
package com.selrelor.fm;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCHTC extends utility implements AdapterView.OnItemSelectedListener{
	
	EditText etIP;
	Spinner spIP,spOP;
	TextView tvOP;
	double kcalVal;
	/**
	 * Spinner labels built as Spanned so markup in the resource strings shows as styled text.
	 */
	Spanned[] arr;
	GoogleAnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_uchtc);
		
		Resources res = getResources();
		String getTrackkingCode = res.getString(R.string.trackking_code);
		String getTrackkingPageLabel = res.getString(R.string.act_UCHTC);
		tracker = GoogleAnalyticsTracker.getInstance();
	    tracker.start(getTrackkingCode,30, this);
	    tracker.trackPageView("/" + getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView)findViewById(R.id.tv_uch_to);
		TextView tv2 = (TextView)findViewById(R.id.tv_uch_op);
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		// initVar looks up views by id, so it must follow setContentView.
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
		etIP = (EditText)findViewById(R.id.et_uch_ip);
		tvOP = (TextView)findViewById(R.id.tv_uch_op);
		//special formatting for output
		tvOP.setTypeface(null, Typeface.BOLD);
		
		Resources res = getResources();
		// Sized for three entries, one per case in getKcalVal and getAnswer; the loop fills it
		// from array_uc_htc, parsing each string as HTML.
		arr = new Spanned[3];
		String[] temp = res.getStringArray(R.array.array_uc_htc) ;
		for(int i=0;i<temp.length;i++){
			arr[i] = Html.fromHtml(temp[i]);
		}

		spIP = (Spinner)findViewById(R.id.sp_uch_ip);
		// One adapter for both spinners keeps each position tied to the same switch case on both
		// sides.
		CustomSpannedAdapter adapter = new CustomSpannedAdapter(this, R.layout.spinner_item,arr);
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		// Input starts at position 1, the pass-through case, and output at position 0.
		spIP.setSelection(1);
		
		spOP = (Spinner)findViewById(R.id.sp_uch_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		spOP.setSelection(0);
		
		etIP.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Empty text skips parsing and shows zero, since parseDouble rejects it.
				if(s.toString().equals("")){
					kcalVal = 0;
					tvOP.setText("0.00");
				}else{
					try {
						kcalVal = getKcalVal(Double.parseDouble(s.toString()));
						tvOP.setText(String.format("%.4f", getAnswer()));
					} catch (NumberFormatException e) {
						kcalVal = 0;
						tvOP.setText("0.00");
					}
				}
			}
		});
		
	}
	/**
	 * Each setSelection later fires onItemSelected, which recomputes from the text under the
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
			case R.id.sp_uch_ip:
				// A new input unit invalidates kcalVal, so it is rebuilt from the text before
				// formatting.
				if(!etIP.getText().toString().equals("")){
					try {
						kcalVal = getKcalVal(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.4f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
				break;
			case R.id.sp_uch_op:
				if(!etIP.getText().toString().equals("")){
					// Output change only: the stored kcalVal is converted outward again.
					tvOP.setText(String.format("%.4f", getAnswer()));
				}
				break;
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {	
	}
	
	//main methods
	public double getKcalVal(double x){
		//get particular unit val
		int ipType = spIP.getSelectedItemPosition();
		UCHTCCore hCore = new UCHTCCore();
		// Example: position 2 with input 1 gives ibtupfhf(1) ≈ 4.8824; position 1 leaves x
		// unchanged; other positions give 0.
		switch(ipType){
			case 0:
				x = hCore.iwpmk(x);
				break;
			case 1:
				break;
			case 2:
				x = hCore.ibtupfhf(x);
				break;
			default:
				x = 0;
				break;
		}
		return x;
	}
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
		UCHTCCore hCore = new UCHTCCore();
		// Continuing the example, position 0 gives wpmk(4.8824) ≈ 5.6783 at four decimals; an
		// unmatched position returns 0 below.
		switch(opType){
			case 0:
				return hCore.wpmk(kcalVal);
			case 1:
				return kcalVal;
			case 2:
				return hCore.btupfhf(kcalVal);
		}
		return 0;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}
}
