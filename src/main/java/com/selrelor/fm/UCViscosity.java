/*
 * Converts a number typed in one viscosity unit into the unit picked on a second spinner. The text
 * watcher and the input spinner's listener turn the typed number into a pas value with getPasVal
 * and store it in pasVal. Every displayed result then comes from getAnswer, which converts pasVal
 * into the output unit. Because pasVal is the shared state, a new output unit only reruns
 * getAnswer, while a new input unit must reparse the text. UCViscosityCore supplies the conversion
 * factors.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCViscosity extends utility implements OnItemSelectedListener{
	Spanned[] arr;
	Spinner spIP, spOP;
	double pasVal;
	EditText etIP;
	TextView tvOP;
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucviscosity);	
		
		
		// Starts the shared analytics tracker with the tracking code from resources and logs one
		// page view under this screen's label; onDestroy stops the same tracker.
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_UCViscosity);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv  = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_ucvs_to);
		TextView tv2 = (TextView) findViewById(R.id.tv_ucvs_op);
	    tv.setTypeface(tf); 
	    tv1.setTypeface(tf);
	    tv2.setTypeface(tf);
		// initVar runs after the asset font is applied, and its setTypeface(null, BOLD) call makes
		// the output view fall back to the default bold font.
		initVar();
	}

	public void gotoNothing(View v){
		
	}
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i); 
	}
	
	public void initVar(){
		pasVal=0;
		etIP = (EditText)findViewById(R.id.et_ucvs_ip);
		tvOP = (TextView)findViewById(R.id.tv_ucvs_op);
		tvOP.setTypeface(null, Typeface.BOLD);
		
		Resources res = getResources();
		// The array is sized for the five positions that the unit switches handle, so the resource
		// array is expected to hold exactly five labels in that order; each label is parsed as
		// HTML.
		arr = new Spanned[5];
		String[] temp = res.getStringArray(R.array.array_uc_visc);
		for(int i =0;i<temp.length; i++){
			arr[i] = Html.fromHtml(temp[i]);
		}
		
		spIP = (Spinner)findViewById(R.id.sp_ucvs_ip);
		CustomSpannedAdapter adapter = new CustomSpannedAdapter(this, R.layout.spinner_item, arr); 
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		// The defaults are pas for input and cp for output, so typing 2 sets pasVal to 2 and shows
		// 2000.0000.
		spIP.setSelection(1);
		
		spOP = (Spinner)findViewById(R.id.sp_ucvs_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		spOP.setSelection(2);
		
		
		
		etIP.addTextChangedListener(new TextWatcher() {
	        public void  onTextChanged(CharSequence s, int start, int before, int count){  }
	        public void  beforeTextChanged(CharSequence s, int start, int count, int after){ }
	        public void   afterTextChanged(Editable s) {

	        	// Empty text, or text that Double.parseDouble rejects such as "-" or ".", resets
	        	// pasVal to 0 and shows 0.00.
	        	if (s.toString().equals("")){
	        		pasVal=0;
	        		tvOP.setText("0.00");
	        	} else {
	        		try {
		        		pasVal = getPasVal(Double.parseDouble(s.toString()));
		        		tvOP.setText(String.format("%.4f", getAnswer()));
	        		} catch (NumberFormatException e) {
	        			pasVal=0;
	        			tvOP.setText("0.00");
	        		}
	        	}
	        }
	      });
	}
	
	public void switchUnits(View v){
		// Both spinners use one adapter, so swapping their positions swaps the units. Each changed
		// selection fires onItemSelected, which refreshes the output.
		int temp = spIP.getSelectedItemPosition();
		spIP.setSelection(spOP.getSelectedItemPosition());
		spOP.setSelection(temp);
		
		
	}	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch(parent.getId()){
			case R.id.sp_ucvs_ip: {
				if(!etIP.getText().toString().equals("")){
					try {
						// A new input unit changes what the typed number means, so the text is
						// parsed again into pasVal.
						pasVal = getPasVal(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.4f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
			}break;
			case R.id.sp_ucvs_op: {
				if(!etIP.getText().toString().equals("")){
					tvOP.setText(String.format("%.4f", getAnswer()));
				}
			}break;
			
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	
	/**
	 * Converts x from the input unit into pas; for example, 5 at position 2 (cp) becomes 5/1000 =
	 * 0.005. Any other position, including -1 when nothing is selected, gives 0.
	 */
	public double getPasVal(double x){
		
		int ipType = spIP.getSelectedItemPosition();
		
		UCViscosityCore vCore = new UCViscosityCore();
		
		switch(ipType){		
			case 0:	//mpas
				x = vCore.impas(x);			
				break;
			case 1:	//pas
				//do nothing
				break;
			case 2:	//cp
				x = vCore.icp(x);
				break;
			case 3:	//kgf/sm
				x = vCore.ikgfsm(x);
				break;
			case 4:	//lbf-s/in2
				x = vCore.ilbfsin(x);
				break;
			default:
				x = 0;
				break;
		}
		return x;
	}
	
	/**
	 * Converts pasVal into the output unit; for example, 0.005 at position 0 (mpas) gives 5. An
	 * unmatched position leaves ans at 0.
	 */
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
		
		UCViscosityCore vCore = new UCViscosityCore();
		
		double ans = 0;
		switch(opType){
		
		case 0:	//mpas
			ans = vCore.mpas(pasVal);	
			break;
		case 1:	//pas
			//do nothing
			ans= pasVal;
			break;
		case 2:	//cp
			ans = vCore.cp(pasVal);
			break;
		case 3:	//kgf/sm
			ans = vCore.kgfsm(pasVal);
			break;
		case 4:	//lbf-s/in2
			ans = vCore.lbfsin(pasVal);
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
