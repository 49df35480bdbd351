/*
 * Works out the make-up water and a mixed outlet temperature for an amount of generated steam. The
 * inputs are the amounts returned as flash steam, condensate and direct steam, plus the
 * condensate's heat. onCreate loads the layout, starts the analytics tracker that onDestroy stops,
 * applies the asset font and calls init_var to bind the views that ButtonCalc later reads.
 * ButtonCalc parses five fields and checks them. It then looks up steam heat through
 * SteamCalc.hV_p at fixed pressures and writes rounded results to tv1 and tv2, reporting problems
 * through alertbox.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class FeedWaterCalc extends utility {

	EditText  ed1,ed3,ed4,ed5,ed6,ed8;
	Button btnCalc;
	TextView tv1,tv2;

	GoogleAnalyticsTracker tracker;

	/**
	 * These keep their values between clicks; a run that stops at a check leaves the fields
	 * assigned after that point untouched.
	 */
	double steamGenerated;
	double steamGeneratedBase;
	double directSteamPressure;
	double flashSteamPressure;
	double condensateAmount;
	double flashSteamAmount;
	double directSteamAmount;
	double condensateHeat;
	double flashHeat;
	double directHeat;
	double makeupHeat;
	double makeupWater;
	double outletTemp;
	
	
	Button ans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feedwater_calc);

		String getTrackkingCode=getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel=getResources().getString(R.string.act_FeedWaterCalc);
		tracker=GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);

		setupUI(findViewById(R.id.tadyalau));

		//initialize font view
		Typeface myTf=Typeface.createFromAsset(getAssets(),
				"fonts/tt0246m_.ttf");
		TextView mainHeader= (TextView)findViewById(R.id.tv_fna_mainHeader);
		TextView amt=(TextView)findViewById(R.id.textView1);
		TextView bop=(TextView)findViewById(R.id.tv_bd_bop);
		TextView feedVap=(TextView)findViewById(R.id.textView5);
		TextView i=(TextView)findViewById(R.id.textView3);
		TextView adw=(TextView)findViewById(R.id.textView11);
		TextView fwt=(TextView)findViewById(R.id.textView9);
		TextView amw=(TextView)findViewById(R.id.textView2);
		TextView f1=(TextView)findViewById(R.id.textView12);
		TextView f2=(TextView)findViewById(R.id.textView10);
		TextView t=(TextView)findViewById(R.id.textView4);
		Button answer=(Button)findViewById(R.id.bt_ans1);
		
		btnCalc=(Button)findViewById(R.id.bt_ans1);
		// Shows the hover drawable on press and the normal drawable on release or cancel.
		// Returning false lets the click go through.
		btnCalc.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if(event.getAction()==MotionEvent.ACTION_DOWN){
					btnCalc.setBackgroundResource(R.drawable.buttonhover);

				}
				else if(event.getAction()==MotionEvent.ACTION_CANCEL){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				else if(event.getAction()==MotionEvent.ACTION_UP){
					btnCalc.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});

		mainHeader.setTypeface(myTf);
		amt.setTypeface(myTf);
		bop.setTypeface(myTf);
		feedVap.setTypeface(myTf);
		i.setTypeface(myTf);
		adw.setTypeface(myTf);
		fwt.setTypeface(myTf);
		amw.setTypeface(myTf);
		f1.setTypeface(myTf);
		f2.setTypeface(myTf);
		t.setTypeface(myTf);
		answer.setTypeface(myTf);

		init_var();


	}
	public void gotoNothing(View v){

	}
	public void gotoHome(View v){

		Intent i=new Intent(this,MainMenu.class);
		startActivity(i);
	}

	private void init_var() {

		ans=(Button)findViewById(R.id.button1);
		//initialize edit text
		ed1=(EditText)findViewById(R.id.editText1);
		ed3=(EditText)findViewById(R.id.editText3);
		ed4=(EditText)findViewById(R.id.editText4);
		ed5=(EditText)findViewById(R.id.editText5);
		ed6=(EditText)findViewById(R.id.editText6);

		tv1=(TextView)findViewById(R.id.textView2);
		tv2=(TextView)findViewById(R.id.textView4);

	}

	public void ButtonCalc(View v){

		int validation_holder=0;

		// An empty field marks the run as failed but does not stop it. Parsing that field then
		// throws, and the catch stays silent because validation_holder is already 1, so only one
		// alert appears.
		if(ed1.getText().toString().equals("")||ed3.getText().toString().equals("")||ed4.getText().toString().equals("")||
				ed5.getText().toString().equals("")||ed6.getText().toString().equals(""))
		{
			alertbox("Error",
					"Please enter all the fields");
			validation_holder=1;

		}


		try
		{	switch(v.getId()){
		case R.id.bt_ans1:

			steamGenerated=Double.parseDouble(ed1.getText().toString());
			flashSteamAmount=Double.parseDouble(ed3.getText().toString());
			condensateAmount=Double.parseDouble(ed4.getText().toString());
			directSteamAmount=Double.parseDouble(ed5.getText().toString());
			condensateHeat=Double.parseDouble(ed6.getText().toString());

			// These are fixed values, not inputs, so the range checks below on makeupHeat and
			// directSteamPressure always see 30 and 3, both inside their limits.
			flashSteamPressure = 0.5;    
			makeupHeat=30;
			
			directSteamPressure =3;  

			// String.valueOf of a double is never empty, so in this and the following checks only
			// the numeric comparison decides. A negative amount is flagged but does not break
			// here. Unless a later check breaks, the run ends by writing "Error" to both outputs.
			if(!String.valueOf(steamGenerated).equals("") && (steamGenerated< 0))
			{
				alertbox("Error",
						"Amount of heat generated can't be less than 0");
				validation_holder=1;
			}
			// Each of these checks breaks out of the switch, which skips the output step, so tv1
			// and tv2 keep what they showed before.
			if(!String.valueOf(flashSteamAmount).equals("")&& flashSteamAmount>steamGenerated)
			{
				alertbox("Error",
						"Flash Steam can't be greater than Steam Generated");
				break;
			}
			if(!String.valueOf(condensateAmount).equals("") && condensateAmount>steamGenerated)
			{
				alertbox("Error",
						"Condensate Steam can't be greater than Steam Generated");
				break;
			}
			if(!String.valueOf(directSteamAmount).equals("") && directSteamAmount>steamGenerated)
			{
				alertbox("Error",
						"Direct Steam can't be greater than Steam Generated");
				break;
			}
			// This catches totals that the single checks miss. With 1000 generated, amounts of 400
			// condensate, 400 flash and 300 direct each pass alone but sum to 1100 and are
			// rejected.
			if(condensateAmount+flashSteamAmount+directSteamAmount>steamGenerated)
			{
				alertbox("Error",
						"Condensate, Flash and Direct Steam together can't be greater than Steam Generated");
				break;
			}
			if(!String.valueOf(condensateHeat).equals("") && (condensateHeat< 0||condensateHeat>100))
			{
				alertbox("Error",
				"Heat energy should be between 0 and 100");
				break;
			}
			if(!String.valueOf(makeupHeat).equals("") && (makeupHeat< 0||makeupHeat>100))
			{
				alertbox("Error",
				"Heat Energy in Make up Water should be between 0 and 100");
				break;
			}
			if(!String.valueOf(directSteamPressure).equals("") && (directSteamPressure< 0||directSteamPressure>3))
			{
				alertbox("Error",
						"Pressure of Direct Steam should be between 0 and 3");
				break;
			}

			SteamCalc steamTable= new SteamCalc();
			flashHeat=steamTable.hV_p(flashSteamPressure)/4.187;   //in kcal/kg
			Log.d("feewater,b",""+flashHeat);

			directHeat=steamTable.hV_p(directSteamPressure)/4.187;     //in kcal/kg
			Log.d("feewater,d",""+directHeat);
				
			
			// Steam not returned as condensate, flash or direct steam is replaced by make-up
			// water, e.g. 1000 - (300 + 0 + 0) = 700. The check above keeps this from going
			// negative.
			makeupWater=steamGenerated-(condensateAmount+flashSteamAmount+directSteamAmount) ;
			Log.d("feewater,mmw",""+makeupWater);
		
			// Takes the mass-weighted mean of each stream's heat, divided by the generated amount.
			// For example, 1000 generated with 300 condensate at 80, 700 make-up at 30 and nothing
			// else returned gives (24000 + 21000) / 1000 = 45. If every amount is 0, the checks
			// all pass, and 0/0 gives NaN, which Math.round turns into 0.
			outletTemp=(condensateAmount*condensateHeat+flashSteamAmount*flashHeat+makeupWater*makeupHeat+directSteamAmount*directHeat)/steamGenerated;
			Log.d("feewater,e",""+outletTemp);
				if(validation_holder==0){

					tv1.setText(Math.round(makeupWater)+" kg/hr");
					tv2.setText(Math.round(outletTemp)+" ºC");
				}
				if(validation_holder==1){

					tv1.setText("Error");
					tv2.setText("Error");
				}
				break;

		}
		}catch(Exception e){
			// Catches any exception from parsing and calculation, not only number-format errors.
			// The alert is shown only when the empty-field check has not already shown one.
			e.printStackTrace();
			if(validation_holder==0)
				alertbox("Error",
						"Please enter all the fields");
		}//end try catch

	}//end calculate

	protected void alertbox(String title, String mymessage) {

		// The dialog is cancelable, so back dismisses it, and pressing the neutral button closes
		// it because its listener does nothing.
		new AlertDialog.Builder(this)
		.setMessage(mymessage).setTitle(title)
		.setCancelable(true)
		.setNeutralButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {}
		}).show();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();
	}

}
