/*
 * Converts a typed number between the units in array_uc_temp and shows it in tvOP whenever the
 * text or a spinner changes. The value travels through celVal. getCelVal shifts the input into the
 * position-0 unit with UCTempCore's ifar or ikel, and getAnswer applies far or kel for the output
 * spinner. Unlike plain scaling, these conversions include offsets. Both spinners use one adapter,
 * so a position names the same unit in each. Analytics tracking runs from onCreate to onDestroy.
 */
package com.selrelor.fm;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class UCTemp extends utility implements AdapterView.OnItemSelectedListener {

    EditText etIP;
    Spinner spIP, spOP;
    TextView tvOP;

    /**
     * Holds the typed number in the position-0 unit, the value getAnswer converts from. It is
     * reset to 0 on empty or unparseable text.
     */
    double celVal;

    GoogleAnalyticsTracker tracker; // Google analytics


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, which Android enforces for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_uctemp);

        // Start Google Analytics
        String track_code = getResources().getString(R.string.trackking_code);
        String trackPageLabel = getResources().getString(R.string.act_UCTemp);
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.start(track_code, 30, this);
        tracker.trackPageView("/" + trackPageLabel);

        setupUI(findViewById(R.id.tadyalau)); //Initialize hide touch

        // tv_uct_op is the same view as tvOP, and this file never restyles it, so the output keeps
        // this asset font.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
        TextView title = (TextView) findViewById(R.id.tv_fna_mainHeader);
        TextView subTitle_inputUnit= (TextView) findViewById(R.id.tv_uct_to);
        TextView subTitle_outputUnit= (TextView) findViewById(R.id.tv_uct_op);
        title.setTypeface(tf);
        subTitle_inputUnit.setTypeface(tf);
        subTitle_outputUnit.setTypeface(tf);

        // Called last, because initVar needs the views from the layout above.
        initVar();
    }

    public void gotoHome(View v){
        Intent i = new Intent(this, MainMenu.class);
        startActivity(i);
    }

    public  void initVar(){


        celVal = 0;


        // ### SET UP INPUT FIELD

        etIP= (EditText) findViewById(R.id.et_uct_ip);

        tvOP = (TextView) findViewById(R.id.tv_uct_op);


        // ### SET UP SPINNER : INPUT
        spIP = (Spinner) findViewById(R.id.sp_uct_ip);

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.array_uc_temp, R.layout.spinner_item);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_item);

        // Apply the adapter to the spinner
        spIP.setAdapter(adapter);

        spIP.setOnItemSelectedListener(this);

        // ### SET UP SPINNER : OUTPUT
        spOP = (Spinner) findViewById(R.id.sp_uct_op);

        // The shared adapter keeps positions aligned between the two spinners, which switchUnits
        // and the case numbers depend on.
        spOP.setAdapter(adapter);

        spOP.setOnItemSelectedListener(this);

        // The input stays on position 0, so the first result is kel of the typed number. For
        // example, 0 shows 273.150.
        spOP.setSelection(2);



        // Make onTextChange listener
        etIP.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ### On give text - to the calcu logic

                if(s.toString().equals("")){
                    celVal = 0;
                    // Empty text zeroes celVal and shows 0.00.
                    tvOP.setText("0.00");
                }else{
                    try {
                        // celVal is set before getAnswer reads it. For example, input position 1
                        // with text 212 gives ifar(212) = 100, and output position 2 then shows
                        // kel(100) as 373.150.
                        celVal = getCelVal(Double.parseDouble(s.toString()));
                        tvOP.setText(String.format("%.3f", getAnswer()));
                    } catch (NumberFormatException e) {
                        // A lone "-" fails to parse and resets the output. A full "-40" parses,
                        // and far(-40) gives -40.
                        celVal = 0;
                        tvOP.setText("0.00");
                    }
                }


            }
        });

    }


    public void gotoNothing(View v){
        //nothing
    }

    /**
     * Swaps the positions via temp, so input 0 with output 2 becomes input 2 with output 0. The
     * new selections reach onItemSelected, which redraws the result.
     */
    public void switchUnits(View v){
        int temp = spIP.getSelectedItemPosition();

        spIP.setSelection(spOP.getSelectedItemPosition());
        spOP.setSelection(temp);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        switch (parent.getId()) {
            case R.id.sp_uct_ip:

                // The input unit determines celVal, so celVal is rebuilt before the answer is
                // formatted.
                if(!etIP.getText().toString().equals("")){

                    try {
                        // ### Call up the method to CAL celVal, then CAL ANSWER
                        celVal = getCelVal(Double.parseDouble(etIP.getText().toString()));

                        tvOP.setText(String.format("%.3f", getAnswer()));
                    } catch (NumberFormatException e) {
                        // Text that does not parse leaves the output as the watcher set it.
                    }

                }


                break;
            case R.id.sp_uct_op:

                // celVal is untouched by the output unit, so only getAnswer reruns, and not when
                // the text is empty.
                if(!etIP.getText().toString().equals("")){

                    tvOP.setText(String.format("%.3f", getAnswer()));
                }

                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Brings x into the position-0 unit, where position 0 passes through unchanged. For example,
     * ikel(300) gives 26.85. Positions without a case give 0, and the case order must match
     * array_uc_temp.
     */
    public double getCelVal(double x){

        int ipType = spIP.getSelectedItemPosition();

        UCTempCore tCore= new UCTempCore();

        switch (ipType){


            case 0:

                break;
            case 1:

                x = tCore.ifar(x);

                break;

            case 2:

                x = tCore.ikel(x);
                break;



            default:

                x = 0;
                break;

        }

        return x;

    }


    /**
     * Converts celVal to the output spinner's unit, and an unhandled position returns 0. For
     * example, celVal 100 at position 1 gives far(100) = 212.
     */
    public double getAnswer(){
        int opType = spOP.getSelectedItemPosition();

        UCTempCore tCore = new UCTempCore();
        double ans = 0;

        switch (opType){
            case 0:

                ans = celVal;

                break;
            case 1:



                ans = tCore.far(celVal);
                break;

            case 2:

                ans = tCore.kel(celVal);
                break;
        }

        return ans;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the tracker session opened in onCreate.
        tracker.stop();
    }
}
