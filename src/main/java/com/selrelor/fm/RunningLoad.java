/*
 * Estimates, in kg/hr, the steam condensed by heat lost from a bare pipe, using an ambient
 * temperature, a gauge pressure, a pipe length and two spinner choices. onCreate sets up the
 * layout, analytics, fonts and the button's touch feedback, then init_var binds the inputs and
 * spinners. Each spinner selection reaches onItemSelected, which builds a Case or PipeSize object
 * whose constructor writes case_value or pipe_size on the activity. Calculate reads those shared
 * fields with the inputs, combines radiation and convection loss over the pipe surface, divides by
 * a latent-heat figure from SteamCalc and shows the result. The tracker started in onCreate is
 * stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import java.util.Locale;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class RunningLoad extends utility implements AdapterView.OnItemSelectedListener {
	Button btnCalc;
	Drawable image;
	TextView ChangeValue,tv_ans1;
	EditText et,ed1,ed2,ed3,ed4,ed5;
	double a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11;
	Spinner spCase,spPipeSize;
	/**
	 * Stays 0 until a Case is built; Calculate only produces a non-zero load when this is 1 or 2.
	 */
	int case_value=0;
	/**
	 * Set by PipeSize from the spinner position and divided by 1000 in Calculate; it stays 0 until
	 * a selection arrives, which gives zero surface area.
	 */
	double pipe_size;
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_running_load);
		
		String getTrackkingCode=this.getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel=this.getResources().getString(R.string.act_RunningLoad);
		tracker=GoogleAnalyticsTracker.getInstance();
	    tracker.start(getTrackkingCode, 30, this);
		// The page path is "/" followed by this screen's label from string resources.
		tracker.trackPageView("/"+getTrackkingPageLabel);
		
		// registering view id for screen touch
		setupUI(findViewById(R.id.tadyalau));
		
		btnCalc=(Button)findViewById(R.id.bt_res);
		
		// The background swaps to the hover drawable on press and back on release or cancel;
		// returning false leaves the event unconsumed so normal click handling still runs.
		btnCalc.setOnTouchListener(new View.OnTouchListener() {
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnCalc.setBackgroundResource(R.drawable.buttonhover);
             
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                	btnCalc.setBackgroundResource(R.drawable.button);
                }else if(event.getAction() == MotionEvent.ACTION_UP) {
                	btnCalc.setBackgroundResource(R.drawable.button);
                }

                return false;
            }
        });

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2=(TextView) findViewById(R.id.textView2);
		TextView tv3=(TextView) findViewById(R.id.textView4);
		TextView tv4=(TextView) findViewById(R.id.ChangeValue);
		TextView tv5=(TextView) findViewById(R.id.textView5);
		
		TextView tv7=(TextView) findViewById(R.id.tv_ans_11);
		TextView tv8=(TextView) findViewById(R.id.tv_ans1);
		
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv7.setTypeface(tf);
		tv8.setTypeface(tf);
		btnCalc.setTypeface(tf);
		
		// Must follow setContentView, because init_var looks up views in the inflated layout.
		init_var();
	}
    
    
    public void gotoNothing(View v){}
    
    
    /**
     * This screen is not finished, so it stays on the back stack under MainMenu.
     */
    public void gotoHome(View v){
    	Intent i=new Intent(RunningLoad.this,MainMenu.class);
        startActivity(i);
	}
    
    
    //initialsing instances 
    private void init_var(){
		ed1=(EditText)findViewById(R.id.EditText1);
		ed2=(EditText)findViewById(R.id.EditText2);
		ed3=(EditText)findViewById(R.id.EditText3);
		tv_ans1=(TextView) findViewById(R.id.tv_ans1);
		spCase = (Spinner) findViewById(R.id.sp_runningload1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        this, R.array.running_load_case, android.R.layout.simple_spinner_item);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spCase.setAdapter(adapter);
    	// Both spinners share this activity as listener, so onItemSelected tells them apart by
    	// view id.
    	spCase.setOnItemSelectedListener(RunningLoad.this);
    	spPipeSize = (Spinner) findViewById(R.id.sp_runningload2);
    	ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
    	        this, R.array.array_warmup_losses, android.R.layout.simple_spinner_item);
    	    	adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	    	spPipeSize.setAdapter(adapter1);
    	    	spPipeSize.setOnItemSelectedListener(RunningLoad.this);

	}
     
    
                   // function called for running load calculation on button click event
					 public void Calculate(View v) {
				         
				         // Empty fields, and text that parseDouble cannot read, get the
				         // "Please enter all the fields" alert.
				         if (!(ed1.getText().toString().equals("")) && !(ed2.getText().toString().equals(""))
							&& !(ed3.getText().toString().equals(""))) {
					         
					        
					        try {
						        // Inputs map in reverse order: ed1 is the ambient temperature and
						        // ed3 the pipe length.
						        double value3 = Double.parseDouble(ed1.getText().toString());/* Environment Temperature */
						        double value2 = Double.parseDouble(ed2.getText().toString());/* Steaming Pressure */
						        double value1 = Double.parseDouble(ed3.getText().toString());/*Pipe Length*/
				 
					            SteamCalc objSteamCalc = new SteamCalc(); /* creating SteamCalulator class object */
					            value2=(value2+1);/* 1 bar added to give gauge pressure to absolute pressure*/
				           
					            double d=pipe_size/1000;
					            // Outer surface area as pi times diameter times length, with pi
					            // taken as 3.14; e.g. pipe_size 50 and length 10 give 3.14 * 0.05
					            // * 10 = 1.57.
					            double a =(3.14 * d * value1);/* calculating the surface area*/
				           
					            // Ambient temperature in kelvin to the fourth power, e.g. 30
					            // becomes 303^4.
					            double b1=(273+value3)*(273+value3)*(273+value3)*(273+value3);	
					            // Locale.US keeps a dot as decimal separator so parseDouble can
					            // read the text back; e.g. gauge 6 becomes 7.0, formatted "7.00".
					            String g=String.format(Locale.US,"%.2f",value2);/*rounding off value of 2 decimal place*/
					            value2=Double.parseDouble(g);
					            // Saturation temperature at the rounded absolute pressure, shifted
					            // by 273 and raised to the fourth power; the radiation term uses
					            // the difference of these two fourth powers.
					            double b2=(objSteamCalc.Tsat_p(value2)+273)*(objSteamCalc.Tsat_p(value2)+273)*(objSteamCalc.Tsat_p(value2)+273)*(objSteamCalc.Tsat_p(value2)+273);	
				            
					           double t=b2-b1;
					           double rad_pipe=0.00000005292*a*t*0.86;/* calculating the radiation loss for pipe*/
				            
				           
				           
					           // Convection term: coefficient 5 times area times the gap between
					           // saturation and ambient temperature.
					           double conv_pipe=5*a*(objSteamCalc.Tsat_p(value2)-value3);/*calculating the convection loss for pipe*/
				           
					           double netloss_dry=rad_pipe+conv_pipe;
				            
					           // Difference of hV_p and hL_p at the same rounded pressure, divided
					           // by 4.18; the load below is heat loss over this value.
					           double evaporation_loss=((objSteamCalc.hV_p(value2)-objSteamCalc.hL_p(value2))/4.18);/*calculating the latent heat at the steam pressure*/
				           
					           // Left at 0.0 when case_value is neither 1 nor 2, so the screen
					           // then shows "0.0 kg/hr".
					           double running_load = 0.0;
					           if(case_value==1)
					           {
					        	   running_load = (netloss_dry/evaporation_loss);
				        	   
					           }
				           
					           if(case_value==2)
					           {
					        	   // The second case takes one tenth of the combined loss before
					        	   // dividing.
					        	   running_load = ((0.1*netloss_dry)/evaporation_loss);
				        	   
					           }
				           
					           // Formatted to one decimal with the unit appended.
					           tv_ans1.setText(String.valueOf(String.format("%.1f", running_load) + " kg/hr"));
					        } catch (NumberFormatException e) {
					        	// Text that parseDouble rejects gets the same message as an empty
					        	// field.
					        	alertbox("Error","Please enter all the fields");
					        }
				         }
				         else
				         {  
				        	 alertbox("Error","Please enter all the fields");
				         }
				          
				     }
                     // function to show alert box with parameter as title and mymessage  
					protected void alertbox(String title, String mymessage)
					     {
					         // The neutral button's listener is empty; pressing it just dismisses
					         // the dialog, and setCancelable also lets the back key close it.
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
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.boiler_efficiency, menu);
			return true;
		}	
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
                long id) {
			Spinner spinner = (Spinner) parent;
			if (spinner.getId() == R.id.sp_runningload1) {
				// The object is discarded; only its constructor's write to case_value matters.
				new Case(position);
			}else if (spinner.getId() == R.id.sp_runningload2) {
				new PipeSize(position);
			}
        }
    
  @Override
  public void onNothingSelected(AdapterView<?> parent) { }
  
		/**
		 * Maps spinner position 0 to case 1 and position 1 to case 2; any other position leaves
		 * case_value unchanged.
		 */
		public class Case{
			Case(int position){
				switch(position){
				case 0:case_value=1;break;
				case 1:case_value=2;break;
				}
			}
			
		}
		
		/**
		 * Maps positions 0 to 13 onto fixed sizes from 15 to 300; a higher position keeps the
		 * previous pipe_size.
		 */
		public class PipeSize{
			PipeSize(int position){
				switch(position){
				case 0:pipe_size=15;break;
				case 1:pipe_size=20;break;
				case 2:pipe_size=25;break;
				case 3:pipe_size=32;break;
				case 4:pipe_size=40;break;
				case 5:pipe_size=50;break;
				case 6:pipe_size=65;break;
				case 7:pipe_size=80;break;
				case 8:pipe_size=100;break;
				case 9:pipe_size=125;break;
				case 10:pipe_size=150;break;
				case 11:pipe_size=200;break;
				case 12:pipe_size=250;break;
				case 13:pipe_size=300;break;
				}
			}
			
		}
		
		@Override 
		protected void onDestroy() {
			super.onDestroy();
			// Pairs with tracker.start in onCreate.
			tracker.stop();
		}
}
