/*
 * Shows what a chosen IP rating protects against. A spinner filled from the array_ipr_ip resource
 * reports each selection to onItemSelected, which builds an IPR for that position and puts its two
 * texts in the tv1 and tv2 views. Building the IPR also swaps the backgrounds of the two image
 * buttons, so the texts and pictures change together. onCreate must run initVar before anything
 * uses the shared view fields, and the analytics tracker started there is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class IPRatings extends Activity implements
		AdapterView.OnItemSelectedListener {
	Spinner spIP;
	TextView tvIP, tvSug, tvSugVal, tvSugVal1;
	ImageButton leftButton,rightButton;
	GoogleAnalyticsTracker tracker ;

	/**
	 * As an inner class, IPR reads leftButton and rightButton of the enclosing activity, so it can
	 * only be built after initVar has found them. Building one changes those buttons as a side
	 * effect.
	 */
	public class IPR {
		String sug;
		String sug1;

		/**
		 * The id is the spinner position. Positions 0 to 11 each set both texts and both button
		 * images. Any other id matches no case, so sug and sug1 stay null and the buttons keep the
		 * images they had.
		 */
		IPR(int id) {
			switch (id) {
			case 0:
				sug = "No protection against contact,"
						+ "\nNo protection against entry of solid bodies.";
				sug1 = "No protection against water.";
				// The left and right drawables are chosen independently per case, and several
				// cases share one: left1 serves positions 1 and 2, right4 serves positions 5, 6
				// and 8.
				leftButton.setBackgroundResource(R.drawable.left0);
				rightButton.setBackgroundResource(R.drawable.right0);
				break;

			case 1:
				sug = "Protection against entry of solid bodies of a dia > 50 mm.";
				sug1 = "Protection against dripping water falling vertically";
				leftButton.setBackgroundResource(R.drawable.left1);
				rightButton.setBackgroundResource(R.drawable.right1);
				break;

			case 2:
				sug = "Protection against entry of solid bodies of a dia > 50 mm";
				sug1 = "Protection against dripping water falling obliquely.";
				leftButton.setBackgroundResource(R.drawable.left1);
				rightButton.setBackgroundResource(R.drawable.right2);
				break;

			case 3:
				sug = "Protection against entry of solid bodies of a dia > 12 mm";
				sug1 = "Protection against dripping water falling vertically";
				leftButton.setBackgroundResource(R.drawable.left2);
				rightButton.setBackgroundResource(R.drawable.right1);
				break;

			case 4:
				sug = "Protection against entry of solid bodies of a dia > 12 mm.";
				sug1 = "Protection against splashing water falling at any angle "
						+ "up to 60\u00ba towards the vertical";
				leftButton.setBackgroundResource(R.drawable.left2);
				rightButton.setBackgroundResource(R.drawable.right3);
				break;

			case 5:
				sug = "Protection against contact with tools or similar objects";
				sug1 = "Protection against entry of solid bodies of a dia >1 mm,"
						+ "\nProtection against splashing water from any direction.";
				leftButton.setBackgroundResource(R.drawable.left4);
				rightButton.setBackgroundResource(R.drawable.right4);
				break;

			case 6:
				sug = "Protection against formation of damaging deposits of dust in the interior";
				sug1 = "Protection against splashing water from any direction";
				leftButton.setBackgroundResource(R.drawable.left5);
				rightButton.setBackgroundResource(R.drawable.right4);
				break;

			case 7:
				sug = "Protection against formation of damaging deposits of dust";
				sug1 = "Protection against entry of water by temporary floods,"
						+ "\nCaused by rough sea.";
				leftButton.setBackgroundResource(R.drawable.left5);
				rightButton.setBackgroundResource(R.drawable.right6);
				break;

			case 8:
				sug = "Protection against entry of dust particles.";
				sug1 = "Protection against splashing water from any direction";
				leftButton.setBackgroundResource(R.drawable.left6);
				rightButton.setBackgroundResource(R.drawable.right4);
				break;

			case 9:
				sug = "Totally protected against the ingress of dust.";
				sug1 = "Protected against jets of water."
						+ "\nLimited ingress permitted.";
				leftButton.setBackgroundResource(R.drawable.left65);
				rightButton.setBackgroundResource(R.drawable.right65);
				break;

			case 10:
				sug = "Totally protected against the ingress of dust.";
				sug1 = "Protection against the effects of immersion between 15cm and 1m.";
				leftButton.setBackgroundResource(R.drawable.left67);
				rightButton.setBackgroundResource(R.drawable.right67);
				break;

			case 11:
				sug = "Totally protected against the ingress of dust.";
				sug1 = "Protection against long periods of immersion under pressure.";
				leftButton.setBackgroundResource(R.drawable.left68);
				rightButton.setBackgroundResource(R.drawable.right68);
				break;
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the platform refuses
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ipratings);
		
		String CODE = getResources().getString(R.string.trackking_code);
		String label = getResources().getString(R.string.act_IPRatings);
		// getInstance returns the library's shared tracker. The 30 passed to start is its dispatch
		// period in seconds, so the page view recorded next is queued and sent in batches.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(CODE, 30,this);
		tracker.trackPageView("/"+label);
		
		// initVar fills tvSugVal, tvSugVal1 and the buttons. The setVisibility calls at the end of
		// this method dereference those fields, so initVar has to run before them.
		initVar();
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv1=(TextView)findViewById(R.id.tv1);
		TextView tv2=(TextView)findViewById(R.id.tv2);
		TextView tv_ipr_ip=(TextView)findViewById(R.id.tv_ipr_ip);
		TextView tv_fna_mainHeader=(TextView)findViewById(R.id.tv_fna_mainHeader);
		
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		tv_ipr_ip.setTypeface(tf);
		tv_fna_mainHeader.setTypeface(tf);
		
		// tvSugVal and tvSugVal1 are the same tv1 and tv2 views styled above. They stay hidden
		// until onItemSelected fills and shows them.
		tvSugVal.setVisibility(View.INVISIBLE);
		tvSugVal1.setVisibility(View.INVISIBLE);
	}
	/**
	 * Does nothing. A public void method taking one View is the form a layout's onClick attribute
	 * can name.
	 */
	public void gotoNothing(View view){
	}
	public void gotoHome(View view){
		//goto main menu
		Intent i=new Intent(this,MainMenu.class); 
		// This activity is not finished here, so it stays on the back stack beneath the menu.
		startActivity(i);
	}
	public void initVar() {
		tvSugVal = (TextView) findViewById(R.id.tv1);		
		tvSugVal1 = (TextView) findViewById(R.id.tv2);
		
		leftButton=(ImageButton)findViewById(R.id.i1);
		rightButton=(ImageButton)findViewById(R.id.i2);
		
		spIP = (Spinner) findViewById(R.id.sp_ipr_ip);
		// Items come from the array_ipr_ip resource in order, so their positions have to line up
		// with the case numbers in IPR.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.array_ipr_ip, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spIP.setAdapter(adapter);
		spIP.setOnItemSelectedListener(this);

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ipratings, menu);
		return true;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		// pos indexes the adapter. The constructor swaps the button images before the texts are
		// read below.
		IPR i = new IPR(pos);

		tvSugVal.setText(i.sug);
		tvSugVal.setVisibility(View.VISIBLE);
		
		tvSugVal1.setText(i.sug1);
		tvSugVal1.setVisibility(View.VISIBLE);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		tvSugVal.setVisibility(View.INVISIBLE);
	}
	
	
	
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Stops the shared tracker after the activity's own teardown, ending what onCreate
		// started.
		tracker.stop();
	}

}
