/*
 * Estimates a warm-up load in kg/hr from four numeric fields and a size chosen in a spinner.
 * Choosing a spinner item builds a Size, whose constructor writes the matching per-unit weight
 * into the activity's weight_of_pipe field. buttonCalc then multiplies that weight by the first
 * field, checks the pressure and ambient temperature ranges, adds 1 to the pressure, and passes
 * everything to wul. wul combines them with SteamCalc lookups into the rounded figure shown in
 * tv_wlsl_load. The spinner callback and the button share weight_of_pipe, so the computed weight
 * reflects whichever item was selected last. The analytics tracker is started in onCreate and
 * stopped in onDestroy.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class WarmUpLosses extends utility implements
		android.widget.AdapterView.OnItemSelectedListener {
	
	/**
	 * weight_of_pipe stays 0.0 until onItemSelected builds a Size, and keeps its last value after
	 * that.
	 */
	double wu,w,sp,sh,ht,ta,weight_of_pipe;
	Spinner spSize;
	TextView tv1;
	SteamCalc as=new SteamCalc();
	Button ans4;
	EditText ed1,ed2,ed3,ed4,ed5;
	Button btnCalc;
	  //Google Tracker use
	  @SuppressWarnings("unused")
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_warm_up_losses);
		
		//Google Tracker
				String getTrackkingCode= getResources().getString(R.string.trackking_code);
				String getTrackkingPageLabel =getResources().getString(R.string.act_WarmUpLosses);
				
				tracker = GoogleAnalyticsTracker.getInstance();
	        	 tracker.start(getTrackkingCode, 30, this);
	        	 tracker.trackPageView("/"+getTrackkingPageLabel);
		setupUI(findViewById(R.id.tadyalau));
		
		btnCalc=(Button) findViewById(R.id.btn_wlsl);
    	btnCalc.setOnTouchListener( new View.OnTouchListener()
    	{
    	
			@Override
			public boolean onTouch(View V, MotionEvent event) {
				
  	   			if(event.getAction() == MotionEvent.ACTION_DOWN)
  	   	        	{
  	   				btnCalc.setBackgroundResource(R.drawable.buttonhover);
  	   	        	}
  	   			else if(event.getAction() == MotionEvent.ACTION_CANCEL)
  	   	        	{
  	   				btnCalc.setBackgroundResource(R.drawable.button);
  	   	        	}
  	   			else if(event.getAction() == MotionEvent.ACTION_UP)
	   	        	{
	   				btnCalc.setBackgroundResource(R.drawable.button);
	   	        	}
			
			
			
			return false;
			}
    	}
    	);
    	 // setting typeface---------
	  	   	Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
	  	   	TextView tv=(TextView)findViewById(R.id.tv_fna_mainHeader);
	  	   	TextView tv1=(TextView)findViewById(R.id.textView1);
	  	   	TextView tv2=(TextView)findViewById(R.id.textView5);
	  	   	
	  	    TextView tv3=(TextView)findViewById(R.id.textView2);
	  	    TextView tv4=(TextView)findViewById(R.id.textView3);
	  	    TextView tv5=(TextView)findViewById(R.id.textView4);   	    
	  	    TextView tv6=(TextView)findViewById(R.id.tv_op1);
	  	    TextView tv7=(TextView)findViewById(R.id.tv_wlsl_load);
	  	   
	  	    tv.setTypeface(tf);
	  	    tv1.setTypeface(tf);
	  	    tv2.setTypeface(tf);
	  	    tv3.setTypeface(tf);
	  	    tv4.setTypeface(tf);
	  	    tv5.setTypeface(tf);
	  	    tv6.setTypeface(tf);
	  	    tv7.setTypeface(tf);
	  	   
	  	  btnCalc.setTypeface(tf);
	  //---------------
	
		init_var();
	}
	

	
	public void gotoNothing(View v) {
        
	}
	public void gotoHome(View v) { //go to home
	    Intent i = new Intent(this, MainMenu.class);
	    startActivity(i);
	   
	}
	
	
	private void init_var()
	{
		
			ans4=(Button) findViewById(R.id.btn_wlsl);
		 	ed1 = (EditText) findViewById( R.id.et_wlsl_w);
		 	ed2 = (EditText) findViewById( R.id.et_wlsl_pres);
		 	ed3 = (EditText) findViewById( R.id.et_wlsl_temp);
		 	ed4 = (EditText) findViewById( R.id.et_wlsl_time);
		 	spSize = (Spinner) findViewById(R.id.spinner_warmup);
		 	
	 	  	// The entries come from an array resource, and their positions are the indices that
	 	  	// Size maps to weights.
	 	  	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.array_warmup_losses, android.R.layout.simple_spinner_item);
       	 	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       	 	spSize.setAdapter(adapter);
       	 	spSize.setOnItemSelectedListener(this);
      	 	tv1 = (TextView) findViewById( R.id.tv_wlsl_load);
      	 
	}
	public void buttonCalc(View v)
     {
       
		int validation_holder = 0;
		String stemp1 = ed1.getText().toString();
		String stemp2 = ed2.getText().toString();
		String stemp3 = ed3.getText().toString();
		String stemp4 = ed4.getText().toString();
		
		// Only empty strings are rejected here. Text that is not a number fails in parseDouble and
		// reaches the catch below.
		if((stemp1.equals("")||stemp2.equals("")||stemp3.equals("")||stemp4.equals(""))){
			alertbox("Error","Please enter all the fields");
		}else{
		
		try{
			w  = Double.parseDouble(ed1.getText().toString());
		 
			sp = Double.parseDouble(ed2.getText().toString());
			ta = Double.parseDouble(ed3.getText().toString());
			ht = Double.parseDouble(ed4.getText().toString());
			// For example, position 0 (1.26) and a first field of 10 give a final_weight of 12.6.
			double final_weight = weight_of_pipe*w;
		
			// Both bounds are inclusive and are checked before the +1 below, so an entered 235
			// reaches wul as 236.
			if((sp<0) || (sp>235))
			{
				alertbox("Error","Steam Pressure should be between 0 and 235");
			
			}
			else if((ta<0) || (ta>70)){
				alertbox("Error","Ambient Temperature should be between 0 and 70");
		
			}else{
	
			// Adds 1 to the entered pressure before every SteamCalc lookup, so an entered 10 is
			// looked up as 11.
			sp += 1;
			wu = wul(final_weight,sp,ta,ht,.5);
			if(validation_holder == 0){
				// Math.round returns a long, so 37.6 shows as "38 kg/hr". A time of 0 makes wul
				// divide by zero: infinity rounds to Long.MAX_VALUE and NaN rounds to 0.
				tv1.setText(String.valueOf(Math.round(wu))+" "+"kg/hr");
			}
			}
		}catch(NumberFormatException e){
			alertbox("Error","Please enter all the fields");
		}
		}
		
	}

	double wul(double w,double sp,double h2,double ht,double Cp)
	{
		// Multiplies weight, Cp and (Tsat_p(sp) minus the ambient value h2) by 60, then divides by
		// (hV_p(sp) − hL_p(sp)) times ht. buttonCalc passes 0.5 as Cp.
		return w*Cp*(as.Tsat_p(sp)-h2)*60/((as.hV_p(sp)-as.hL_p(sp))*ht);
	}
	
	protected void alertbox(String title, String mymessage)
    {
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

	/**
	 * Inflates the warm_up_losses menu resource; returning true lets the menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.warm_up_losses, menu);
		
		return true;
	}

	

	public class Size{
		
		/**
		 * Spinner positions 0 to 13 each store a fixed weight in the outer field. Any other
		 * position leaves the previous value in place.
		 */
		Size(int spNum){
			switch(spNum){
			case 0:
				weight_of_pipe = 1.26;
				break;
			case 1:
				weight_of_pipe = 1.68;				
				break;
			case 2:
				weight_of_pipe = 2.50;
				break;
			case 3:
				weight_of_pipe = 3.38;
				break;
			case 4:
				weight_of_pipe = 4.04;
				break;
			case 5:
				weight_of_pipe = 5.43;
				break;
			case 6:
				weight_of_pipe = 8.62;
				break;
			case 7:
				weight_of_pipe = 11.27;
				break;
			case 8:
				weight_of_pipe = 16.06;
				break;
			case 9:
				weight_of_pipe = 21.74;
				break;
			case 10:
				weight_of_pipe = 28.23;
				break;
			case 11:
				weight_of_pipe = 42.49;
				break;
			case 12:
				weight_of_pipe = 60.24;
				break;	
			case 13:
				weight_of_pipe = 79.77;
				break;
				
				
				}
		}
	}
	


	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int spnum,
			long arg3) {
		// The Size is built only for the constructor's write to weight_of_pipe, and the object
		// itself is discarded.
		@SuppressWarnings("unused")
		Size weight = new Size(spnum);
		
	}



	/**
	 * Leaves weight_of_pipe at its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	 /**
	  * Stops the tracker started in onCreate.
	  */
	 @Override
	protected void onDestroy() {
		
		super.onDestroy();
		
			tracker.stop();
	

	}
	

	

}
