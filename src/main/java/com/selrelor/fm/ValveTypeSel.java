/*
 * Recommends two valve types for the process medium chosen in a spinner. onCreate applies a custom
 * asset font to the header and labels, and initVar binds the views and wires the spinner. Both
 * recommendation fields stay hidden until a selection arrives. Each selection builds a Media from
 * the item position, maps it to a pair of valve names, and shows them; losing the selection hides
 * them again. Analytics tracking starts in onCreate and stops in onDestroy.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * The activity is its own spinner listener, registered in initVar, so selection callbacks land in
 * onItemSelected and onNothingSelected below.
 */
public class ValveTypeSel extends Activity implements AdapterView.OnItemSelectedListener {

    TextView tvR1,tvR1val,tvR2,tvR2val;
    Spinner spMedia;
    GoogleAnalyticsTracker tracker;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_valve_type_sel);
        
        // Initiate Analytics
        
        String getTrackkingCode = this.getResources().getString(R.string.trackking_code);
        String getTrackkingPageLabel = this.getResources().getString(R.string.act_ValveTypeSel);
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.start(getTrackkingCode, 30, this);
        tracker.trackPageView("/" + getTrackkingPageLabel);
        
        // Create the font from the asset folder
        Typeface tf= Typeface.createFromAsset(this.getAssets(), "fonts/tt0246m_.ttf");

        TextView header = (TextView) findViewById(R.id.tv_fna_mainHeader);
        TextView mediaLabel = (TextView) findViewById(R.id.tv_vts_media);
        TextView r1Label = (TextView) findViewById(R.id.tv_vts_r1);
        TextView r1valLabel = (TextView) findViewById(R.id.tv_vts_r1val);
        TextView r2Label = (TextView) findViewById(R.id.tv_vts_r2);
        TextView r2valLabel = (TextView) findViewById(R.id.tv_vts_r2val); 
       
    
               
        // now applying to Textviews
        header.setTypeface(tf);
        mediaLabel.setTypeface(tf);
        r1Label.setTypeface(tf);
        r1valLabel.setTypeface(tf);
        r2Label.setTypeface(tf);
        r2valLabel.setTypeface(tf);
        
        
    	// initVar has to run before the visibility calls below because it assigns tvR1val and
    	// tvR2val. Otherwise they are null and setVisibility throws a NullPointerException.
    	initVar();
    	
    	// hide recommendation text by default
    	tvR1val.setVisibility(TextView.INVISIBLE);
    	// INVISIBLE keeps the fields' space, so the layout does not shift when the recommendations
    	// appear.
    	tvR2val.setVisibility(TextView.INVISIBLE);

    }

	public void gotoNothing(View v){
		
	}
	public void gotoHome(View v){
		Intent i=new Intent(this, MainMenu.class);
		startActivity(i);
	}
	
	/**
	 * Binds the label and value views and the media spinner. The spinner is filled from the
	 * array_vts_media string array, using spinner_item for both the closed view and the dropdown
	 * rows.
	 */
	public void initVar(){
		
		/** Creating a TextView to display **/
    	tvR1 = (TextView)findViewById(R.id.tv_vts_r1);
    	tvR1val = (TextView)findViewById(R.id.tv_vts_r1val);    
    	tvR2 = (TextView)findViewById(R.id.tv_vts_r2);
    	
    	tvR2val = (TextView)findViewById(R.id.tv_vts_r2val); 
    	    	
   	  	/** Reference the Spinner **/
    	spMedia = (Spinner) findViewById(R.id.sp_vts_media);
     	
		/** Creating a ArrayAdapter using the string array and a spinner dropdown layout **/
     	ArrayAdapter<CharSequence> adapter_media = ArrayAdapter.createFromResource(this, R.array.array_vts_media, R.layout.spinner_item);
	   // Apply the adapter to the spinner
     	adapter_media.setDropDownViewResource(R.layout.spinner_item);
     	// A Spinner normally reports its initial selection, position 0, once laid out. So the
     	// first entry's recommendations can appear without the user touching it.
     	spMedia.setAdapter(adapter_media);
        
   	   /* calling OnItemSelectedListener*/
        spMedia.setOnItemSelectedListener(this);            

    	
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.valve_type_sel, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// arg2 is the selected position, and the switch in Media turns it into two names. For
		// example, position 2 gives "Ball Valve" and "Gate Valve", and position 4 gives "Bellow
		// Sealed Valve" and "Diaphragm Valve".
		Media m = new Media(arg2);
		tvR1val.setText(m.r1);		
		tvR2val.setText(m.r2);
		
		tvR1val.setVisibility(TextView.VISIBLE);
    	tvR2val.setVisibility(TextView.VISIBLE);
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		// Called when the selection disappears, for example if the adapter empties. Both values
		// are hidden again while their old text stays set.
		tvR1val.setVisibility(TextView.INVISIBLE);
    	tvR2val.setVisibility(TextView.INVISIBLE);
	}
	
	
    @Override
   protected void onDestroy() {
           super.onDestroy();
           // Stops the tracker started in onCreate.
           tracker.stop();
   }

	/**
	 * An inner class that holds the selected position and the two recommended valve names derived
	 * from it in the constructor.
	 */
	public class Media
	{
		int choice;
		String r1, r2;
		public Media (int choice)
		{
			this.choice = choice;
			
			// Positions 0 and 1 yield the same pair. Any position outside 0–5 falls through to the
			// default.
			switch (choice){
			case 0: r1 = "Piston Valve";
					r2 = "Globe Valve";
					break;
			
			case 1: r1 = "Piston Valve";
					r2 = "Globe Valve";
					break;
			
			case 2: r1 = "Ball Valve";
					r2 = "Gate Valve";

					break;
			
			case 3: r1 = "Piston Valve";
					r2 = "Bellow Sealed Valve";

					break;
			
			case 4: r1 = "Bellow Sealed Valve";
					r2 = "Diaphragm Valve";

					break;
			
			case 5: r1 = "Plug Valve";
					r2 = "Knife Edge Gate Valve";
					break;
		
			// The fallback makes r1 and r2 always non-null, so setText never receives null from
			// here.
			default: r1 = "No Valve";
					 r2 = "No Valve";
					 break;
			
		 }
		}
	}
}
