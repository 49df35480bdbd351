/*
 * Computes a box's volume and surface area from length, breadth and height, and a cylinder's
 * volume and total surface area from height and diameter, with each result shown to two decimals
 * and an HTML superscript unit. onCreate inflates the layout, starts the analytics tracker and
 * logs a page view, and adds a press highlight to both calculate buttons. It then applies one font
 * asset to the labels, binds the input and output views, and attaches the box calculation to
 * but_calc. The cylinder calculation runs in ButtonCalc1, which takes the clicked View. Blank or
 * unparseable input on either path opens alertbox. The tracker started in onCreate is stopped in
 * onDestroy.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class VolumeSurface extends utility {
	
	
	double h,d,vc,c,atb,ac,tac,tac2;
	Button ans2;
	String temp;
	Double LEN,BRE,HEI;
	
	EditText ed1,ed2;
	Button btnCalc,btnCalcCylinder;
	TextView tv1,tv2,tv3,tv4,tv5,tv6;
	SteamCalc as2 = new SteamCalc();
	Button calc;
	TextView len,bre,hei;
	TextView op1,op2,op3,op4,op5,op6,op7;
	Double OP1,OP2,OP3,OP4,OP5,OP6,OP7;
	 //Google Tracker use
	  @SuppressWarnings("unused")
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_volume_surface);
		
		//Google Tracker
		String getTrackkingCode= getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel =getResources().getString(R.string.act_VolumeSurface);
		
		tracker = GoogleAnalyticsTracker.getInstance();
    	 // The tracking code comes from a string resource, and 30 is the dispatch interval in
    	 // seconds that the tracker uses for this context.
    	 tracker.start(getTrackkingCode, 30, this);
    	 tracker.trackPageView("/"+getTrackkingPageLabel);
    		
    	 setupUI(findViewById(R.id.tadyalau));
    		
    		btnCalc=(Button) findViewById(R.id.but_calc);
        	// btnCalc is the same view as calc (but_calc). Returning false lets the click
        	// still reach its OnClickListener. The listener only swaps the hover background on
        	// press and restores it on release or cancel.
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
        	
		
        	btnCalcCylinder=(Button) findViewById(R.id.Button1);
        	// Uses the same press highlight as btnCalc, on Button1, which is also bound to ans2
        	// and is the id that ButtonCalc1 acts on.
        	btnCalcCylinder.setOnTouchListener( new View.OnTouchListener()
        	{
        	
    			@Override
    			public boolean onTouch(View V, MotionEvent event) {
    				
      	   			if(event.getAction() == MotionEvent.ACTION_DOWN)
      	   	        	{
      	   				btnCalcCylinder.setBackgroundResource(R.drawable.buttonhover);
      	   	        	}
      	   			else if(event.getAction() == MotionEvent.ACTION_CANCEL)
      	   	        	{
      	   				btnCalcCylinder.setBackgroundResource(R.drawable.button);
      	   	        	}
      	   			else if(event.getAction() == MotionEvent.ACTION_UP)
  	   	        	{
  	   				btnCalcCylinder.setBackgroundResource(R.drawable.button);
  	   	        	}
    			
    			
    			return false;
    			}
        	}
        	);

        	 // setting typeface--------
	  	   	Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
	  	   	
	  	   	TextView tx=(TextView)findViewById(R.id.tv_fna_mainHeader);
	  	 	TextView tx1=(TextView)findViewById(R.id.tv_fna_mainHeader1);
	  	 	TextView tx2=(TextView)findViewById(R.id.textView2);
	  	 	
	  	 	TextView tx3=(TextView)findViewById(R.id.textView4);
	  	 	TextView tx4=(TextView)findViewById(R.id.textView3);
	  	 	TextView textView5=(TextView)findViewById(R.id.tv_tvt1);
	  	 	TextView tv_tvt=(TextView)findViewById(R.id.tv_tvt);
	  	 	TextView tx5=(TextView)findViewById(R.id.tv_sa1);
	  	 	TextView tv_sa=(TextView)findViewById(R.id.tv_sa);
	  	 	
	  	 	TextView f1=(TextView)findViewById(R.id.textView8);
	  	 	TextView f2=(TextView)findViewById(R.id.textView7);
	  	 	TextView f3=(TextView)findViewById(R.id.textView14);
	  	 	
	  	 	TextView enf1=(TextView)findViewById(R.id.textView1);
	  	 	TextView enf2=(TextView)findViewById(R.id.tv_cl_vol);
	  	 	TextView enf3=(TextView)findViewById(R.id.textView11);
	  	 	TextView enf4=(TextView)findViewById(R.id.textView12);
	  	 	
	  	 	tx.setTypeface(tf);
	  	 	tx1.setTypeface(tf);
	  	 	tx2.setTypeface(tf);	
	  	 	
	  	 	tx3.setTypeface(tf);
	  	 	tx4.setTypeface(tf);
	  	 	textView5.setTypeface(tf);
	  	 	
	  	 	tv_tvt.setTypeface(tf);
	  	 	tx5.setTypeface(tf);
	  	 	tv_sa.setTypeface(tf);
	  	 	f1.setTypeface(tf);
	  	 	
	  	 	f2.setTypeface(tf);
	  	 	f3.setTypeface(tf);
	  	 	enf1.setTypeface(tf);
	  	 	
	  	 	enf2.setTypeface(tf);
	  	 	enf3.setTypeface(tf);
	  	 	enf4.setTypeface(tf);
	  	 	
	  	 	btnCalc.setTypeface(tf);
	  	 	btnCalcCylinder.setTypeface(tf);
	  	 	//---------------
		
    	ans2 =(Button)findViewById(R.id.Button1);
    	ed1 = (EditText) findViewById(R.id.editText1);
		ed2 = (EditText) findViewById(R.id.editText2);
		tv1 = (TextView) findViewById(R.id.tv_cl_vol);
		tv6 = (TextView) findViewById(R.id.textView12);
		
    	// len, bre and hei are the box inputs that the calc listener reads.
    	len=(TextView)findViewById(R.id.et_leng);
    	 len.setRawInputType(Configuration.KEYBOARD_12KEY);
		 bre=(TextView)findViewById(R.id.et_bre);
		 bre.setRawInputType(Configuration.KEYBOARD_12KEY);
		 hei=(TextView)findViewById(R.id.et_hei);
		 hei.setRawInputType(Configuration.KEYBOARD_12KEY);
		 
		 // op1 and op7 receive the box volume and surface area; they are the same tv_tvt and tv_sa
		 // views that got the font above.
		 op1=(TextView)findViewById(R.id.tv_tvt);
		 op7=(TextView)findViewById(R.id.tv_sa);
		 
		 calc=(Button)findViewById(R.id.but_calc);
		
		
			TextView textView1=(TextView)findViewById(R.id.tv_tvt1);
			TextView textView2=(TextView)findViewById(R.id.tv_sa1);
		
		// Box calculation. Blank fields, and text that Double.valueOf cannot read, raise an alert.
		calc.setOnClickListener(new View.OnClickListener() {
			
						
			@Override
			public void onClick(View v) {
				// Only empty strings are caught here. Whitespace-only or malformed text gets past
				// this check and fails in Double.valueOf instead.
				if(len.getText().toString().equals("")||bre.getText().toString().equals("")||
					hei.getText().toString().equals(""))
					alertbox("Error","Please enter all the fields");
				else{
				if(len.getText().equals("") || bre.getText().equals("") || hei.getText().equals(""))
				{
				}
				else
				{
					try {
						//getting value of length
						temp=len.getText().toString();
						// No range check is made, so zero or negative dimensions are used as
						// entered.
						LEN= Double.valueOf(temp);
						//getting value of breadth
						temp=bre.getText().toString();
						BRE= Double.valueOf(temp);
						//getting value of height
						temp = hei.getText().toString();
						HEI = Double.valueOf(temp);
					
						//volume
						OP1 = (LEN*BRE*HEI);
						op1.setText(Html.fromHtml(String.format("%.2f", OP1)+" m<sup><small><small>3</small></small></sup>"));
					
						//surface area
						OP7 = 2*((BRE*HEI)+(LEN*HEI)+(BRE*LEN));
						op7.setText(Html.fromHtml(String.format("%.2f", OP7)+" m<sup><small><small>2</small></small></sup>"));
					} catch (NumberFormatException e) {
						// Reached for text such as "." or "1.2.3", which passes the blank check
						// but is not a number. It shows the same message as blank input.
						alertbox("Error", "Please enter all the fields");
					}
					
				}
			
			
				}
			}
		});
		
		
	}
	/**
	 * Has no effect, and its View parameter matches the click-handler signature.
	 */
	public void gotoNothing(View v) {
        
	}
	/**
	 * Starts MainMenu on top of this screen without finishing it, so Back returns here.
	 */
	public void gotoHome(View v) { //go to home
	    Intent i = new Intent(this, MainMenu.class);
	    startActivity(i);
	   
	}
	
	 /**
	  * Click handler for the cylinder inputs; only Button1 does anything. A NumberFormatException
	  * from parseDouble is caught below and raises the same alert as an empty field.
	  */
	 public void ButtonCalc1(View v)
		{ 
			// Any exception, not only a parse failure, ends in the printed stack trace and the
			// generic alert.
			try{
		switch(v.getId())
		 
	    	
			{
		    case R.id.Button1:
		    	System.out.println("answer button is clicked ");
		    	
		    	// Blank input returns before parsing, so the trailing println is skipped on this
		    	// path.
		    	if(ed1.getText().toString().equals("") || ed2.getText().toString().equals(""))
		    	{
		    		alertbox("Error","Please enter all the fields");
		    		return;
		    	}else
		    		{
		    		
		    		//cylinder height and diameter
		    		h = Double.parseDouble(ed1.getText().toString());
		    		d = Double.parseDouble(ed2.getText().toString());
		    		
		    		SteamCalc as = new SteamCalc();
		    		
		    		//volume of cylinder
		    		vc=(Math.pow((d/2),2)*3.14*h);
		    		
		    		//circumference
		    		c = 2*3.14*d/2;
		    		
		    		//areaof the base
		    		atb= Math.pow((d/2),2)*3.14;
		    		
		    		//area of curved surface
		    		ac=2*3.14*d/2*h;
		    		
		    		//total surface area of cylinder
		    		tac=Math.pow((d/2),2)*3.14+2*3.14*d/2*h;
		    		
		    	
		    		// Computes 2πr(r+h), with 6.28 standing for 2 × 3.14. For d = 2 and h = 3 this
		    		// gives 1 × 6.28 × 4 = 25.12.
		    		tac2=d/2*6.28*((d/2)+h);
		    		
		    		// %.2f rounds to two decimals, and the sup/small tags render the exponent of
		    		// the unit smaller and raised.
		    		tv1.setText(Html.fromHtml(String.format("%.2f", vc)+" m<sup><small><small>3</small></small></sup>"));
		    		tv6.setText(Html.fromHtml(String.format("%.2f", tac2)+" m<sup><small><small>2</small></small></sup>"));
		    		
		    		}
		    	
		    	break;
		    	
		    default:
		    	break;
			}
		// Printed after the switch for Button1 with filled fields and for any other view id.
		System.out.println("no button is pressed ");
		}
		catch(Exception e)
    	{
        	
    	
        	e.printStackTrace();
        	alertbox("Error","Please enter all the fields");
    	}
		}
	 
		
	
    /**
     * The neutral button uses the platform's cancel label with an empty listener, so tapping it,
     * or Back (since the dialog is cancelable), just closes the dialog.
     */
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
     * Stops the tracker that onCreate started. This depends on onCreate having assigned it.
     */
    @Override
	protected void onDestroy() {
		
		super.onDestroy();
		
			tracker.stop();
	

	}
	

}
