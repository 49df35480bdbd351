/*
 * Computes a size from a mass rate and a velocity through the fixed formula in po and shows it to
 * three decimals. onCreate loads the layout, starts analytics and calls init_var, which caches the
 * button, the two inputs and the result view. ButtonCalc reads the inputs, checks the velocity and
 * writes the result. The tracker is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class PumpOutlet extends Activity {

	double d;
	double mc,ve;
	SteamCalc as=new SteamCalc();
	EditText ed1,ed2;
	Button ans2;
	TextView tv1,tv2;
	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pump_outlet);

		String trackkking_code = getResources().getString(R.string.trackking_code);
		String trackkking_pagelabel = getResources().getString(R.string.act_PumpOutlet);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(trackkking_code, 30, this);
		tracker.trackPageView("/"+trackkking_pagelabel);

		init_var();
	}

	/**
	 * Returns sqrt(m/3600 * 0.001/v * 4/pi). Example: m 3600 and v 1 give sqrt(0.0012732) =
	 * 0.035682.
	 */
	double po(double m, double v)
	{
		Log.d("pump outlet", "in po");
		return Math.sqrt(m/3600.0*(0.001/ v)*(4.0/ Math.PI))  ;
	}

	private void init_var()
	{
		ans2=(Button)findViewById(R.id.btn_po);

		// ed1 supplies the mass value mc, and ed2 the velocity ve.
		ed1=(EditText)findViewById(R.id.et_wlsl_w);
		ed2=(EditText)findViewById(R.id.et_wlsl_pres);


		tv1=(TextView)findViewById(R.id.tv_pri_pres);
	}
	public void gotoNothing(View v) {

	}
	public void gotoHome(View v) {
		Intent i = new Intent(PumpOutlet.this, MainMenu.class);
		startActivity(i);
	}
	/**
	 * Only a view with id btn_po produces a result. Any other view skips the switch body.
	 */
	public void ButtonCalc(View v)
	{
		int validation_holder=0;
		if((ed1.getText().toString().equals("") || ed2.getText().toString().equals("")))
		{
			alertbox("Error","Please enter all the fields");
		}else{
			try{
				switch(v.getId())
				{
				case R.id.btn_po:
					String op1;

					System.out.println("answer button is clicked ");
					mc= Double.parseDouble(ed1.getText().toString());
					ve= Double.parseDouble(ed2.getText().toString());

					if(!String.valueOf(ve).equals("")){
						// 0 and below would divide by zero or take a negative root; 3 itself passes.
						if(ve <= 0 || ve > 3){
							alertbox("Error","Velocity can be between 0 and 3");
							return;
						}
					}
					new SteamCalc();
					// The mass entry is tripled before po. An entry of 1200 at velocity 1
					// therefore reaches po as 3600 and yields 0.035682, which becomes 35.682 after
					// scaling.
					d=po(3*mc,ve);
					d=d*1000;
					// String.format uses the default locale, so the decimal separator can be a
					// comma.
					op1=String.format("%.3f", d);

					if(validation_holder==0)
						tv1.setText(op1);

					break;
				}
				System.out.println("no button is pressed ");
			}catch(Exception e)
			{
				// Text that parseDouble cannot read throws and lands here, and gets the same alert
				// as an empty field.
				e.printStackTrace();
				alertbox("Error","Please enter all the fields");
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.pump_outlet, menu);
		return true;
	}

	/**
	 * Same single-button dialog as the other screens. The empty listener leaves the button's
	 * default dismiss in place.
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
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tracker started in onCreate.
		tracker.stop();
	}

}
