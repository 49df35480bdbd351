/*
 * Computes a pipe diameter from two numeric entries, a flow and a velocity, and shows it rounded
 * up to the next listed standard size in millimetres. The screen has two independent calculators.
 * onCreate inflates the layout, starts page tracking and styles the views, then calls init_var
 * last, which caches the input and output views that the two click handlers read. Each handler
 * checks the text, parses it, rejects velocities outside (0, 3], and computes the diameter through
 * cps or po. It then snaps that diameter to a size and writes it to its own output view, reporting
 * problems through alertbox. The tracker started in onCreate is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class CondPipeSize extends utility {
	/**
	 * ed1 holds the flow passed to cps as m, and ed2 the velocity; both are assigned in init_var,
	 * so they are null until onCreate has finished.
	 */
	EditText ed1, ed2;
	TextView tv1;
	/**
	 * Last parsed inputs and result; d is scaled in place by 1000, so after a calculation it holds
	 * millimetres rather than the raw value from cps.
	 */
	double mc, ve;
	double  d;
	/**
	 * Pump counterparts of ed1 and ed2, read by ButtonCalc_pump and also assigned in init_var.
	 */
	EditText ed1_pump, ed2_pump;
	TextView tv2;
	double mc_pump, ve_pump;
	double  d_pump;
	SteamCalc as = new SteamCalc();
	Button btnCalc, btnCalcPump, ans2;
	TextView tv3, tv4;
	
	
	GoogleAnalyticsTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cond_pipe_size);
		
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_CondPipeSize);
		tracker = GoogleAnalyticsTracker.getInstance();
		// Starts the shared tracker with the code from resources and 30 as the dispatch period
		// argument; onDestroy stops it again.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);
		
		setupUI(findViewById(R.id.tadyalau));
		btnCalc = (Button) findViewById(R.id.btn_wlsl);
		btnCalcPump = (Button) findViewById(R.id.btn_po);
		
		// Swaps to the pressed drawable on touch down and back on up or cancel; returning false
		// leaves the event unconsumed, so the button's normal click handling still runs.
		btnCalc.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					btnCalc.setBackgroundResource(R.drawable.buttonhover);
				} else	if (event.getAction()==MotionEvent.ACTION_CANCEL) {
					btnCalc.setBackgroundResource(R.drawable.button);
				}else	if(event.getAction()==MotionEvent.ACTION_UP) {
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});		
		
		// Same pressed-state handling for the pump button.
		btnCalcPump.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					btnCalcPump.setBackgroundResource(R.drawable.buttonhover);
				} else	if (event.getAction()==MotionEvent.ACTION_CANCEL) {
					btnCalcPump.setBackgroundResource(R.drawable.button);
				}else	if(event.getAction()==MotionEvent.ACTION_UP) {
					btnCalcPump.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});		
		
		
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");

		// These locals shadow the fields tv1 to tv4 and only receive the font; the output fields
		// tv1 and tv2 are set in init_var. tv4 and tv9 look up the same id, as do tv5 and the
		// field tv1.
		TextView tv = (TextView) findViewById(R.id.tv_fna_mainHeader);
		TextView tv1 = (TextView) findViewById(R.id.tv_fna_mainHeader1);
		TextView tv2 = (TextView) findViewById(R.id.tv_qty_cond);
		TextView tv3 = (TextView) findViewById(R.id.textView4);
		TextView tv4 = (TextView) findViewById(R.id.tv_ans_11);
		TextView tv5 = (TextView) findViewById(R.id.tv_op);
		TextView tv6 = (TextView) findViewById(R.id.tv_fna_mainHeader_1);
		TextView tv7 = (TextView) findViewById(R.id.textView1);
		TextView tv8 = (TextView) findViewById(R.id.textView2);
		TextView tv9 = (TextView) findViewById(R.id.tv_ans_11);
		TextView tv10 = (TextView) findViewById(R.id.tv_op1_pump);
		

		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv3.setTypeface(tf);
		tv4.setTypeface(tf);
		tv5.setTypeface(tf);
		tv6.setTypeface(tf);
		tv7.setTypeface(tf);
		tv8.setTypeface(tf);
		tv9.setTypeface(tf);
		tv10.setTypeface(tf);
		btnCalc.setTypeface(tf);
		btnCalcPump.setTypeface(tf);
		
		
		

		// Kept last because it fills the fields ButtonCalc and ButtonCalc_pump read; until it runs
		// those fields are null.
		init_var();
	}

	public void gotoNothing(View v) {

	};
    
    /**
     * Starts MainMenu without finishing this activity, so it stays on the back stack.
     */
    public void gotoHome(View v) {
		
		Intent i = new Intent(this, MainMenu.class);
		startActivity(i);
	}

	/**
	 * Returns sqrt(m / 3600 × 0.001 / v × 4 / π), the diameter of a circle carrying that flow at
	 * velocity v. Example: m = 3600, v = 1 gives sqrt(0.001 × 1.2732) ≈ 0.03568. Both callers have
	 * already rejected v ≤ 0, so no division by zero reaches here.
	 */
	double cps(double m, double v) {
		Log.d("cond pip size", "in cps");
		double rho = 0.001;
		return Math.sqrt(m / 3600. * (rho / v) * (4 / Math.PI));
	}
	
	/**
	 * Same formula as cps; the pump result differs only through the factor its caller applies to
	 * m.
	 */
	double po(double m, double v)
	{
		Log.d("pump outlet", "in po");
		double rho = 0.001;
		return Math.sqrt(m / 3600. * (rho / v) * (4 / Math.PI));
	}

	
	private void init_var() {

		ans2 = (Button) findViewById(R.id.button1);
		ed1 = (EditText) findViewById(R.id.et_wlsl_w);
		ed2 = (EditText) findViewById(R.id.et_wlsl_pres);
		ed1_pump = (EditText) findViewById(R.id.EditText1);
		ed2_pump = (EditText) findViewById(R.id.EditText2);
		tv1 = (TextView) findViewById(R.id.tv_op);
		tv2 = (TextView) findViewById(R.id.tv_op1_pump);
		

	}
	
	/**
	 * Needs both fields non-empty, then writes the snapped size to tv1 or shows an alert. Only
	 * NumberFormatException is caught; text of only spaces passes the empty check but fails in
	 * parseDouble, giving the same alert.
	 */
	public void ButtonCalc(View v) {
		// Becomes 1 only when the size exceeds 300 mm, which stops the result being written.
		int validation_holder=0;
		if ((!ed1.getText().toString().equals(""))
				&& (!ed2.getText().toString().equals(""))) {

			System.out.println("answer button is clicked ");

			Log.d("condPipeSize", "in ButtonCalc");
			try {
				mc = Double.parseDouble(ed1.getText().toString());
				ve = Double.parseDouble(ed2.getText().toString());

				// Velocities of 0 or less, or above 3.0, are rejected before any size is computed,
				// and nothing is written to the output.
				if ((!String.valueOf(ve).equals("")) && (ve <= 0 || ve > 3.0)) {
					alertbox("Error", "Velocity can be between 0 and 3");
				} else

				{
				SteamCalc as = new SteamCalc();
				// Example: flow 3600 and velocity 1 give d ≈ 0.03568, which becomes 35.68 after
				// scaling and 36 after rounding.
				d = cps(mc, ve);

			
				d *= 1000;
				// Math.round returns a long, which is narrowed to int for the comparisons below.
				double equipment_op1=(Math.round(d)) ;
				int equipment_op= (int)equipment_op1 ;
						
						
				// snap the computed diameter to a standard pipe size
				if (equipment_op<15) {
					equipment_op=15;
				} 
				if ((equipment_op > 15) && (equipment_op < 20)){
								if ((equipment_op > 15)||(equipment_op+2 <= 20)){
					equipment_op=20; 
				}
				if ((equipment_op < 15) || (equipment_op < 17)) {
					equipment_op=15;
				}
			} 
			if((equipment_op > 20) && (equipment_op < 25)){
				if((equipment_op > 20) || (equipment_op+2<= 25)){
					equipment_op=25;
				}
				if ((equipment_op < 20) || (equipment_op < 22)) {
					equipment_op=20;
				}
			} if ((equipment_op > 25) && (equipment_op < 32)){
				if ((equipment_op > 25)||(equipment_op+2 <= 32)){
					equipment_op=32;
				}
				if ((equipment_op < 25) || (equipment_op < 27)) {
					equipment_op=25;
				}
			} if ((equipment_op > 32) && (equipment_op < 40)){
				if ((equipment_op > 32)||(equipment_op+2 <= 40)){
					equipment_op=40;
				}
				if ((equipment_op < 32) || (equipment_op < 34)) {
					equipment_op=32;
				}
			}
			if ((equipment_op > 40) && (equipment_op < 50)){
				if ((equipment_op > 40)||(equipment_op+2 <= 50)){
					equipment_op=50;
				}
				if ((equipment_op < 40) || (equipment_op < 42)) {
					equipment_op=40;
				}
			} if ((equipment_op > 50) && (equipment_op < 65)){
				if ((equipment_op > 50)||(equipment_op+2 <= 65)){
					equipment_op=65;
				}
				if ((equipment_op < 50) || (equipment_op < 52)){
					equipment_op=50;
				}
			} if ((equipment_op > 65) && (equipment_op < 80)){
				if ((equipment_op > 65)||(equipment_op+2 <= 80)){
					equipment_op=80;
				}
				if ((equipment_op < 65) || (equipment_op < 67)) {
					equipment_op=65;
				}
			} if ((equipment_op > 80) && (equipment_op < 100)){
				if ((equipment_op > 80)||(equipment_op+2 <= 100)){
					equipment_op=100;
				}
				if ((equipment_op < 80) || (equipment_op < 82)) {
					equipment_op=80;
				}
			}if ((equipment_op > 100) && (equipment_op < 125)){
				if ((equipment_op > 100)||(equipment_op+2 <= 125)) {
					equipment_op=125;
				}
				if ((equipment_op < 100) || (equipment_op < 102)) {
					equipment_op=100;
				}
			} if ((equipment_op > 125) && (equipment_op < 150)){
				if ((equipment_op > 125)||(equipment_op+2 <= 150)) {
					equipment_op=150;
				}
				if ((equipment_op < 125) || (equipment_op < 127)) {
					equipment_op=125;
				}
			}if ((equipment_op > 150) && (equipment_op < 200)){
				if ((equipment_op > 150)||(equipment_op+2 <= 200)){
					equipment_op=200;
				}
				if ((equipment_op < 150) || (equipment_op < 152)) {
					equipment_op=150;
				}
			}if ((equipment_op > 200) && (equipment_op < 250)){
				if ((equipment_op > 200)||(equipment_op+2 <= 250)) {
					equipment_op=250;
				}
				if ((equipment_op < 200) || (equipment_op < 202)) {
					equipment_op=200;
				}
			}if ((equipment_op > 250) && (equipment_op < 300)){
				if ((equipment_op > 250)||(equipment_op+2 <= 300)){
					equipment_op=300;
				}
				if ((equipment_op < 250) || (equipment_op < 252)) {
					equipment_op=250;
				}
			}if (equipment_op > 300) {
				// Above 300 mm no listed size applies, so a warning is shown instead of a size.
				alertbox("Error", "Pipe Size not supported");
				validation_holder = 1;
			}
					
			// Exactly 300 matches no interval and is shown; above 300 the alert was raised and tv1
			// keeps its previous text.
			if(validation_holder ==0){
				tv1.setText(String.valueOf(equipment_op + " mm"));
			}

			}
			} catch (NumberFormatException e) {
				// Reached when either entry is not a parseable number; nothing is computed.
				alertbox("Error", "Please enter all the fields");
			}
		} else {
			
			alertbox("Error", "Please enter all the fields");
		}
	}
	
	/**
	 * Same sizing as ButtonCalc for the pump entries, except the flow is tripled before po and the
	 * result goes to tv2. It computes only when the clicked view is btn_po; any other id skips the
	 * switch without an alert.
	 */
	public void ButtonCalc_pump(View v) {
		int validation_holder=0;
		if ((!ed1_pump.getText().toString().equals(""))
				&& (!ed2_pump.getText().toString().equals("")))

		{
			 // A non-numeric entry makes parseDouble throw; the catch prints the trace, shows the
			 // empty-field alert, and no result is shown.
			 try{
	            switch(v.getId())

	                 {
	                 
	                 case R.id.btn_po:

	                 System.out.println("answer button is clicked ");

	         		mc_pump = Double.parseDouble(ed1_pump.getText().toString());
					ve_pump = Double.parseDouble(ed2_pump.getText().toString());
					

					// Applies the same velocity limits as the condensate path; the return skips
					// the sizing.
					if ((!String.valueOf(ve_pump).equals("")) && (ve_pump <= 0 || ve_pump > 3.0)) {
						alertbox("Error", "Velocity can be between 0 and 3");
						// Leaves the method at once, so the print after the switch is skipped
						// here.
						return;
					}
					SteamCalc as = new SteamCalc();
					// Example: flow 1200 becomes 3600 here; with velocity 1 this gives 35.68 after
					// scaling, rounded to 36 and snapped to 40.
					d_pump = po(mc_pump*3.0, ve_pump);

					d_pump *= 1000;
					double equipment_op21=(Math.round(d_pump)) ;
					int equipment_op2= (int)equipment_op21 ;
								
					// snap the computed diameter to a standard pipe size
					if (equipment_op2<15) equipment_op2=15;
					if ((equipment_op2 > 15) && (equipment_op2 < 20)){
						if ((equipment_op2 > 15)||(equipment_op2+2 <= 20)){
							equipment_op2=20; 
					}
						if ((equipment_op2 < 15) || (equipment_op2 < 17)) {
						equipment_op2=15;
					}
				} 
					if((equipment_op2 > 20) && (equipment_op2 < 25)){
					if((equipment_op2 > 20) || (equipment_op2+2<= 25)){
					equipment_op2=25;
				}
				if ((equipment_op2 < 20) || (equipment_op2 < 22)) {
					equipment_op2=20;
				}
				} if ((equipment_op2 > 25) && (equipment_op2 < 32)){
					if ((equipment_op2 > 25)||(equipment_op2+2 <= 32)){
						equipment_op2=32;
					}
					if ((equipment_op2 < 25) || (equipment_op2 < 27)) {
						equipment_op2=25;
					}
				} if ((equipment_op2 > 32) && (equipment_op2 < 40)){
					if ((equipment_op2 > 32)||(equipment_op2+2 <= 40)){
						equipment_op2=40;
					}
					if ((equipment_op2 < 32) || (equipment_op2 < 34)) {
						equipment_op2=32;
					}
				}
				if ((equipment_op2 > 40) && (equipment_op2 < 50)){
					if ((equipment_op2 > 40)||(equipment_op2+2 <= 50)){
						equipment_op2=50;
					}
					if ((equipment_op2 < 40) || (equipment_op2 < 42)) {
						equipment_op2=40;
					}
				} if ((equipment_op2 > 50) && (equipment_op2 < 65)){
					if ((equipment_op2 > 50)||(equipment_op2+2 <= 65)){
						equipment_op2=65;
					}
					if ((equipment_op2 < 50) || (equipment_op2 < 52)){
						equipment_op2=50;
					}
				} if ((equipment_op2 > 65) && (equipment_op2 < 80)){
					if ((equipment_op2 > 65)||(equipment_op2+2 <= 80)){
						equipment_op2=80;
					}
					if ((equipment_op2 < 65) || (equipment_op2 < 67)) {
						equipment_op2=65;
					}
				} if ((equipment_op2 > 80) && (equipment_op2 < 100)){
					if ((equipment_op2 > 80)||(equipment_op2+2 <= 100)){
						equipment_op2=100;
					}
					if ((equipment_op2 < 80) || (equipment_op2 < 82)) {
						equipment_op2=80;
					}
				}if ((equipment_op2 > 100) && (equipment_op2 < 125)){
					if ((equipment_op2 > 100)||(equipment_op2+2 <= 125)) {
						equipment_op2=125;
					}
					if ((equipment_op2 < 100) || (equipment_op2 < 102)) {
						equipment_op2=100;
					}
				} if ((equipment_op2 > 125) && (equipment_op2 < 150)){
					if ((equipment_op2 > 125)||(equipment_op2+2 <= 150)) {
						equipment_op2=150;
					}
					if ((equipment_op2 < 125) || (equipment_op2 < 127)) {
						equipment_op2=125;
					}
				}if ((equipment_op2 > 150) && (equipment_op2 < 200)){
					if ((equipment_op2 > 150)||(equipment_op2+2 <= 200)){
						equipment_op2=200;
					}
					if ((equipment_op2 < 150) || (equipment_op2 < 152)) {
						equipment_op2=150;
					}
				}if ((equipment_op2 > 200) && (equipment_op2 < 250)){
					if ((equipment_op2 > 200)||(equipment_op2+2 <= 250)) {
						equipment_op2=250;
					}
					if ((equipment_op2 < 200) || (equipment_op2 < 202)) {
						equipment_op2=200;
					}
				}if ((equipment_op2 > 250) && (equipment_op2 < 300)){
					if ((equipment_op2 > 250)||(equipment_op2+2 <= 300)){
						equipment_op2=300;
					}
					if ((equipment_op2 < 250) || (equipment_op2 < 252)) {
						equipment_op2=250;
					}
				}if (equipment_op2 > 300) {
					alertbox("Error", "Pipe Size not supported");
					validation_holder = 1;
				}
									
				if(validation_holder ==0){
					tv2.setText(String.valueOf(equipment_op2 + " mm"));
				}
				break;
	        }
	        // Runs after the break too, so it prints after every successful calculation as well as
	        // for other ids.
	        System.out.println("no button is pressed ");

	    }
		 	catch(Exception e){
	
	    	// Catches any exception, not only parse failures, and reports all of them with the
	    	// same empty-field message.
	    	e.printStackTrace();
	    	alertbox("Error", "Please enter all the fields");
	    	}
		}

		else 
			alertbox("Error", "Please enter all the fields");
		}
					
	

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cond_pipe_size, menu);
		return true;
	}
	
	/**
	 * Shows a cancelable dialog whose one button carries the platform cancel label. Its listener
	 * is empty, and the dialog closes because AlertDialog buttons dismiss it by default.
	 */
	protected void alertbox(String title, String mymessage) {
		new AlertDialog.Builder(this).setMessage(mymessage).setTitle(title).setCancelable(true)		
		
		.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				}

        }).show();

		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Pairs with the start in onCreate.
		tracker.stop();
	}
}
