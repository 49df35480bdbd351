/*
 * Converts a number typed in one volume unit into another chosen unit, with dm^3 as the base.
 * getDM3Val maps the typed number from the input spinner's unit into dm3Val, and getAnswer maps
 * dm3Val into the output spinner's unit for display. The text watcher and the input spinner's
 * listener both refill dm3Val. The output spinner only reformats, because dm3Val does not depend
 * on the output unit. UCVolumeCore holds the factors.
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

public class UCVolume extends utility implements OnItemSelectedListener {

	Spanned[] arr;
	Spinner spIP, spOP;
	double dm3Val;
	EditText etIP;
	TextView tvOP;
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ucvolume);		
		
		// Registers this screen with the shared analytics tracker and logs one page view per
		// creation; onDestroy stops the tracker.
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_UCVolume);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv  = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_ucv_to);
		TextView tv2 = (TextView) findViewById(R.id.tv_ucv_op);
	    tv.setTypeface(tf); 
	    tv1.setTypeface(tf);
	    tv2.setTypeface(tf);
		initVar();
	}

	public void gotoNothing(View v){
		
	}
	/**
	 * Starts MainMenu without calling finish, so pressing back from the menu returns here.
	 */
	public void gotoHome(View v){
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i); 
	}
	
	public void initVar(){
		dm3Val=0;
		etIP = (EditText)findViewById(R.id.et_ucv_ip);
		tvOP = (TextView)findViewById(R.id.tv_ucv_op);
		tvOP.setTypeface(null, Typeface.BOLD);
		
		Resources res = getResources();
		// The nine slots match positions 0 to 8 in getDM3Val and getAnswer, so array_uc_volume is
		// expected to list nine labels in that order.
		arr = new Spanned[9];
		String[] temp = res.getStringArray(R.array.array_uc_volume);
		for(int i =0;i<temp.length; i++){
			arr[i] = Html.fromHtml(temp[i]);
		}
		
		spIP = (Spinner)findViewById(R.id.sp_ucv_ip);
		// The shared adapter keeps positions aligned between both spinners, and switchUnits
		// depends on that.
		CustomSpannedAdapter adapter = new CustomSpannedAdapter(this, R.layout.spinner_item, arr); 
		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);
		spIP.setSelection(0);
		
		spOP = (Spinner)findViewById(R.id.sp_ucv_op);
		spOP.setAdapter(adapter);
		spOP.setOnItemSelectedListener(this);
		// The defaults are m^3 for input and dm^3 for output, so typing 1.5 gives dm3Val 1500 and
		// shows 1500.0000.
		spOP.setSelection(3);
		
		
		
		etIP.addTextChangedListener(new TextWatcher() {
	        public void  onTextChanged(CharSequence s, int start, int before, int count){  }
	        public void  beforeTextChanged(CharSequence s, int start, int count, int after){ }
	        public void   afterTextChanged(Editable s) {

	        	// An emptied field resets dm3Val to 0 and shows 0.00, the same as the
	        	// parse-failure branch below.
	        	if (s.toString().equals("")){
	        		dm3Val=0;
	        		tvOP.setText("0.00");
	        	} else {
	        		try {
		        		dm3Val = getDM3Val(Double.parseDouble(s.toString()));
		        		tvOP.setText(String.format("%.4f", getAnswer()));
	        		} catch (NumberFormatException e) {
	        			dm3Val=0;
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
			case R.id.sp_ucv_ip: {
				// Only when text is present, the number is converted again under the new input
				// unit before the output is refreshed.
				if(!etIP.getText().toString().equals("")){
					try {
						dm3Val = getDM3Val(Double.parseDouble(etIP.getText().toString()));
						tvOP.setText(String.format("%.4f", getAnswer()));
					} catch (NumberFormatException e) {
						// Text that does not parse leaves the output as the watcher set it.
					}
				}
			}break;
			case R.id.sp_ucv_op: {
				if(!etIP.getText().toString().equals("")){
					// dm3Val does not change with the output unit, so only getAnswer reruns.
					tvOP.setText(String.format("%.4f", getAnswer()));
				}
			}break;
			
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Converts x into dm^3 according to the input spinner's position; for example, 2 at position 2
	 * (cm^3) gives 2/1000 = 0.002. Unmatched positions give 0.
	 */
	public double getDM3Val(double x){
		
		int ipType = spIP.getSelectedItemPosition();
		
		UCVolumeCore vCore = new UCVolumeCore();
		
		switch(ipType){
		case 0:	//m^3
			x = vCore.im(x);			
			break;
		case 1:	//mm^3
			x = vCore.imm(x);
			break;
		case 2:	//cm^3
			x = vCore.icm(x);
			break;
		case 3:	//dm^3
			//do nothing
			break;
		case 4:	//gal
			x = vCore.igal(x);
			break;
		case 5:	//in^3
			x = vCore.iin(x);
			break;
		case 6:	//ft^3
			x = vCore.ift(x);
			break;
		case 7:	//yd^3
			x = vCore.iyd(x);
			break;
		case 8:	//bar
			x = vCore.ibar(x);
			break;
		default:
			x = 0;
			break;
		}
		return x;
	}
	
	/**
	 * Maps dm3Val into the output unit; for example, 0.002 at position 1 (mm^3) gives 2000.
	 * Unmatched positions return 0.
	 */
	public double getAnswer(){
		int opType = spOP.getSelectedItemPosition();
	  
		UCVolumeCore vCore = new UCVolumeCore();

		double ans = 0;
		switch(opType){
		case 0:	//m^3
			ans = vCore.m(dm3Val);	
			break;
		case 1:	//mm^3
			ans = vCore.mm(dm3Val);
			break;
		case 2:	//cm^3
			ans = vCore.cm(dm3Val);
			break;
		case 3:	//dm3
			ans= dm3Val;
			//do nothing
			break;
		case 4:	//gal
			ans = vCore.gal(dm3Val);
			break;
		case 5:	//in3
			ans = vCore.in(dm3Val);
			break;
		case 6:	//ft3
			ans = vCore.ft(dm3Val);
			break;
		case 7:	//yd3
			ans = vCore.yd(dm3Val);
			break;
		case 8:	//bar
			ans = vCore.bar(dm3Val);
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
