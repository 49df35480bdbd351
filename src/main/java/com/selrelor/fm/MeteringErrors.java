package com.selrelor.fm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Computes a percentage metering error from three fields: flow meter size in mm, inlet pressure
 * and new inlet pressure.
 */
public class MeteringErrors extends Activity {
	double A,E,sfl,ip,nip;
	double QV1,QM,QV2,QMW,QMW2;
	GoogleAnalyticsTracker tracker;
	Button ans2;
	TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7;
	EditText ed1,ed2,ed3,ed4,ed5,ed6,ed7,ed8,ed9,ed10,ed11;
	int GET_SIZE = 0;
	SteamCalc as2 = new SteamCalc();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 

		setContentView(R.layout.activity_metering_errors);
		String trackkingCode = this.getResources().getString(R.string.trackking_code);
    	String trackkingPageLabel = this.getResources().getString(R.string.act_MeteringErrors);
    	tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(trackkingCode, 30, this);
		tracker.trackPageView("/" + trackkingPageLabel);   	
		init_var();
	}
	public void gotoNothing(View v) {
    	
    }
	
	public void gotoHome(View v) {
    	Intent i = new Intent(this,MainMenu.class);
		startActivity(i);
    }
	
	private void init_var(){
		ans2 = (Button) findViewById(R.id.Button1);

		ed1 = (EditText) findViewById(R.id.editText1);	
		ed2 = (EditText) findViewById(R.id.editText2);
		ed3 = (EditText) findViewById(R.id.editText3);
		tv7 = (TextView) findViewById(R.id.textView14); //Error %

	}
	
	public void ButtonCalc(View v) {
		 // Set to 1 when any field is empty, and the result is then not written. An empty field
		 // also makes parseDouble throw, and the catch below absorbs that after the alert; text
		 // that is not a number gets the same alert there.
		 int validation_holder = 0; // Holds the value if there is an error from the text box enterry
		 if((ed1.getText().toString().equals("") || ed2.getText().toString().equals("")
			   	   || ed3.getText().toString().equals("")))
		 {
			 alertbox("Error","Please enter all the fields");
			 validation_holder = 1;
		 	}
		 
		 try {
	    switch(v.getId()){
	    	
	    	case R.id.Button1:
				  System.out.println("answer button is clicked ");
				  
				  // The parsed values are checked against the ranges below; a size of 0 is refused
				  // too, since it gives no flow. Any rejection returns early and leaves the previous
				  // result on screen.
				  sfl = Double.parseDouble(ed1.getText().toString()); // size of flow meter mm
	    		  ip = Double.parseDouble(ed2.getText().toString()); // inlet pressure
	    		  nip = Double.parseDouble(ed3.getText().toString()); // new inlet pressure
	    		  
	    		  // Error Handing
				  
				  if(!(String.valueOf(sfl).equals("")) && ((sfl <= 0) || (sfl > 300)))
			        {
			       	 alertbox("Error","Size of Flowmeter should be between 0 and 300");
			       	 return;
			        }
				  
				  if(!(String.valueOf(ip).equals("")) && ((ip < 0) || (ip > 235)))
			        {
			       	 alertbox("Error","Inlet Pressure should be between 0 and 235");
			       	 return;
			        }
				  
				  if(!(String.valueOf(nip).equals("")) && ((nip < 0) || (nip > 235)))
			        {
			       	 alertbox("Error","New Inlet Pressure should be between 0 and 235");
			       	 return;
			        }
				  
				  SteamCalc as2 = new SteamCalc();
				  // Area from the diameter in metres. For example, 100 mm gives 3.14 * 0.1² / 4 =
				  // 0.00785.
				  A= (3.14 * Math.pow((sfl*.001),2))/4;
				  // With A = 0.00785, QV1 = 0.35325 and QV2 = 1271.7.
				  QV1 = A * 45;
				  QV2 = QV1 *3600;
				  // Both flows use the same QV2. They differ only in the density from rhoV_p at
				  // each pressure plus one.
				  QM = QV2 * as2.rhoV_p(ip+1);
				  QMW = QV2 * as2.rhoV_p(nip+1);
				  QMW2 = QM;
				  
				  
				  // Relative difference in percent, measured against the new-pressure flow. A zero
				  // QMW gives Infinity or NaN instead of an exception.
				  E = ((QMW-QMW2)/QMW) * 100;
				  
				  // Rounded to three decimals in the default locale, so the decimal separator may
				  // be a comma.
				  String op =  String.format("%.3f",E);
				  if(validation_holder == 0){tv7.setText(op);}
				 
	    		  
	    		break;
	    	}
    	System.out.println("no button is pressed ");
	  }catch(Exception e){
	    e.printStackTrace();
	    if(validation_holder == 0){alertbox("Error","Please enter all the fields");}
	  }
	}
	
	protected void alertbox(String title , String mymessage)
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
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stop();		
	}

}
