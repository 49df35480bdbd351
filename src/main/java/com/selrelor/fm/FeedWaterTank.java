/*
 * Estimates the mixed water temperature in a tank. The inputs are the boiler load, the tank's
 * capacity and filling fraction, the amounts of condensate, flash and direct steam with their heat
 * or pressure, and the heat of make-up and start-up water. onCreate loads the layout and starts
 * the analytics tracker that onDestroy stops. initVar then binds eleven inputs, the result view
 * tv4 and the spinner, with this activity as the spinner's listener. ButtonCalc parses and checks
 * the inputs and stores resultTemp only on success. onItemSelected reads that shared field through
 * getAnswer to redisplay it for the chosen spinner position.
 */
package com.selrelor.fm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class FeedWaterTank extends utility implements AdapterView.OnItemSelectedListener {

	EditText  ed1,ed2,ed3,ed4,ed5,ed6,ed7,ed8,ed9,ed10,ed11;

	TextView tv1,tv2,tv3,tv4;

	Spinner spTMP;

	double boilerLoad;
	double tankCapacity;
	double fillingRatio;
	double directSteamPressure;
	double flashSteamPressure;
	double condensateAmount;
	double flashSteamAmount;
	double directSteamAmount;
	double condensateHeat;
	double makeupHeat;
	double flashHeat;
	double directHeat;
	double startupHeat;
	double makeupWater;
	double remainingWater;
	double actualWaterInTank;
	/**
	 * Holds the last temperature accepted by ButtonCalc and is shared with getAnswer; it stays 0.0
	 * until the first successful calculation.
	 */
	double resultTemp;

	GoogleAnalyticsTracker tracker;
	
	Button ans2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feed_water_tank);
		setupUI(findViewById(R.id.tadyalau));
		super.onCreate(savedInstanceState);

		//start google analytics
		String getTrackkingCode=getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel=getResources().getString(R.string.act_FeedWaterTank);
		tracker=GoogleAnalyticsTracker.getInstance();
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/"+getTrackkingPageLabel);
		//end google analytics

		initVar();

	}

	public void gotoNothing(View v){

	}
	public void gotoHome(View v){

		Intent i=new Intent(this,MainMenu.class);
		startActivity(i);
	}


	private void initVar() {

		ans2=(Button)findViewById(R.id.button1);
		//initialize edit text
		ed1=(EditText)findViewById(R.id.editText1);
		ed2=(EditText)findViewById(R.id.editText2);
		ed3=(EditText)findViewById(R.id.editText3);
		ed4=(EditText)findViewById(R.id.editText4);
		ed5=(EditText)findViewById(R.id.editText5);
		ed6=(EditText)findViewById(R.id.editText6);
		ed7=(EditText)findViewById(R.id.editText7);
		ed8=(EditText)findViewById(R.id.editText8);
		ed9=(EditText)findViewById(R.id.editText9);
		ed10=(EditText)findViewById(R.id.editText10);
		ed11=(EditText)findViewById(R.id.editText11);

		TextView tvPFS=(TextView)findViewById(R.id.tv_fts_pfs);
		TextView tvPDS=(TextView)findViewById(R.id.tv_fts_pds);
		
		// Html.fromHtml renders the nested sup and small tags, so the 2 in the unit shows as a
		// smaller superscript.
		String pfs="Pressure of Flash Steam(kg/cm<sup><small><small>2</small></small></sup>(g)):";
		String pds="Pressure of Direct Steam(kg/cm<sup><small><small>2</small></small></sup>(g)):";
		
		tvPFS.setText(Html.fromHtml(pfs));
		tvPDS.setText(Html.fromHtml(pds));
		
		tv4=(TextView)findViewById(R.id.textView8);

		spTMP=(Spinner)findViewById(R.id.sp_fts_tmp);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this,
				R.array.array_uc_temp, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spTMP.setAdapter(adapter);
		// Android reports the spinner's initial selection once it is laid out, so onItemSelected
		// runs before any calculation and tv4 first shows 0.0.
		spTMP.setOnItemSelectedListener(this);
	}

	public void ButtonCalc(View v){

		int validation_holder=0;

		// An empty field only marks validation_holder. Parsing that field then throws, and the
		// catch suppresses a second alert.
		if(ed1.getText().toString().equals("")||ed2.getText().toString().equals("")||ed3.getText().toString().equals("")||
				ed4.getText().toString().equals("")||ed5.getText().toString().equals("")||ed6.getText().toString().equals("")||
				ed7.getText().toString().equals("")||ed8.getText().toString().equals("")||ed9.getText().toString().equals("")||
				ed10.getText().toString().equals("")||ed11.getText().toString().equals(""))
		{
			alertbox("Error",
			"Please enter all the fields");
			validation_holder=1;

		}//END if empty

		try
		{	switch(v.getId()){
		case R.id.bt_ans1:
			System.out.println("answer button is clicked ");
			
			boilerLoad=Double.parseDouble(ed1.getText().toString());
			tankCapacity=Double.parseDouble(ed2.getText().toString());
			fillingRatio=Double.parseDouble(ed3.getText().toString());
			condensateAmount=Double.parseDouble(ed4.getText().toString());
			flashSteamAmount=Double.parseDouble(ed5.getText().toString());
			directSteamAmount=Double.parseDouble(ed6.getText().toString());
			condensateHeat=Double.parseDouble(ed7.getText().toString());  // heat 
			flashSteamPressure=Double.parseDouble(ed8.getText().toString());  // press 
			directSteamPressure=Double.parseDouble(ed9.getText().toString());  // press
		
			makeupHeat=Double.parseDouble(ed10.getText().toString());   // heat 
			startupHeat=Double.parseDouble(ed11.getText().toString());   //heat

			// The results are worked out before the range checks, but resultTemp is stored only
			// once they all pass, so a later spinner change converts the last accepted value.
			SteamCalc steamTable=new SteamCalc();
			// The lookup adds 1 to each entered pressure, while the range checks below test the
			// value as entered, so a flash pressure of 0.5 is looked up at 1.5.
			flashHeat=steamTable.hV_p(flashSteamPressure+1)/4.187;   //in kcal/kg
			directHeat=steamTable.hV_p(directSteamPressure+1)/4.187;    //in kcal/kg
			makeupWater=boilerLoad-(condensateAmount+flashSteamAmount+directSteamAmount);
			// fillingRatio is a fraction from 0 to 1: capacity 10000 at 0.8 holds 8000. A ratio of
			// 0 would leave a zero divisor below, so the check rejects it.
			actualWaterInTank=tankCapacity*fillingRatio;
			remainingWater=actualWaterInTank-boilerLoad;
			// Takes the mass-weighted mean over the water actually in the tank, where the
			// remaining water is the part not replaced by the boiler load. For example, a load of
			// 2000 made of 500 condensate at 80 and 1500 make-up at 30, in a tank of 10000 at 0.8
			// holding 8000 with 6000 remaining at 20, gives (40000 + 45000 + 120000) / 8000 =
			// 25.625.
			double temp=(condensateAmount*condensateHeat+flashSteamAmount*flashHeat+directSteamAmount*directHeat+makeupWater*makeupHeat+remainingWater*startupHeat)/actualWaterInTank;
			
			
			// Each failed check returns from the method, so tv4 and resultTemp keep their previous
			// values. String.valueOf of a double is never empty, so only the numeric test decides.
			if(!String.valueOf(fillingRatio).equals("")&&(fillingRatio<=0||fillingRatio>1))
			{
				alertbox("Error",
						"Percentage filling should be between 0 and 1");
				return;
			}
			// Rejecting a load above the water in the tank keeps remainingWater from being
			// negative.
			if(!String.valueOf(boilerLoad).equals("")&&boilerLoad>actualWaterInTank)
			{
				alertbox("Error",
						"Boiler Load cannot be greater than Actual Amount of Water in Tank");
				return;
			}
			if(!String.valueOf(condensateAmount).equals("")&&condensateAmount>boilerLoad)
			{
				alertbox("Error",
						"Amount of Condensate should be less than Boiler Load");
				return;
			}
			if(!String.valueOf(directSteamAmount).equals("")&&directSteamAmount>boilerLoad)
			{
				alertbox("Error",
						"Amount of Direct Steam should be less than Boiler Load");
				return;
			}
			// makeupWater below 0 means the three returned amounts together exceed the load, for
			// example 800 + 300 + 0 against a load of 1000.
			if(makeupWater<0)
			{
				alertbox("Error",
						"Condensate, Flash and Direct Steam together should be less than Boiler Load");
				return;
			}
			if(!String.valueOf(condensateHeat).equals("")&&(condensateHeat< 0||condensateHeat>100))
			{
				alertbox("Error",
						"Heat Energy in Condensate should be between 0 and 100");
				return;
			}
			if(!String.valueOf(flashSteamPressure).equals("")&&(flashSteamPressure< 0||flashSteamPressure>0.5))
			{
				alertbox("Error",
						"Pressure of Flash Steam should be between 0 and 0.5");
				return;
			}
			if(!String.valueOf(directSteamPressure).equals("")&&(directSteamPressure< 0||directSteamPressure>3))
			{
				alertbox("Error",
						"Pressure of Direct Steam should be between 0 and 3");
				return;
			}
			if(!String.valueOf(makeupHeat).equals("")&&(makeupHeat< 0||makeupHeat>100))
			{
				alertbox("Error",
						"Heat Energy in Make up Water should be between 0 and 100");
				return;
			}
			if(!String.valueOf(startupHeat).equals("")&&(startupHeat< 0||startupHeat>100))
			{
				alertbox("Error",
						"Heat Energy in Remaining Water @ Start up should be between 0 and 100");
				return;
			}
			
			if(validation_holder==0){
				resultTemp=temp;
				// String.format uses the default locale, so the decimal separator may be a comma.
				// The text carries three decimals and a ºC unit.
				tv4.setText(String.format("%.3f",resultTemp)+"  "+"\u00BA"+"C");
			}
			break;

		}
		System.out.println("no button is pressed ");
		}catch(Exception e){
			e.printStackTrace();
			if(validation_holder==0)
				alertbox("Error",
				"Please enter all the fields");
		}//end try catch

	}//end calculate

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Shows the value as plain double text, without the three-decimal rounding or the unit
		// that ButtonCalc adds.
		double temp = getAnswer();
		tv4.setText(temp+"");

	}//end on item selected

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	public double getAnswer()
	{
		// Position 0 returns resultTemp unchanged, while 1 and 2 pass it through tCore.far and
		// tCore.kel. Any other position, including no selection (-1), returns 0.
		int opType=spTMP.getSelectedItemPosition();
		UCTempCore tCore=new UCTempCore(); 
		double result=0;
		switch (opType){
		case 0:

			result=resultTemp;
			break;

		case 1: 
			result=tCore.far(resultTemp);	                  
			break;

		case 2:
			result=tCore.kel(resultTemp);
			break;
		}
		return result;
	}
	protected void alertbox(String title, String mymessage) {

		// The dialog is cancelable, so back also dismisses it. The neutral button's empty listener
		// leaves closing to the dialog itself.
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
