/*
 * Gathers an inquiry from the name, email, mobile, message and newsletter fields and mails it.
 * sendEmail joins the fields into one text body and hands it to a Mail object with a fixed
 * recipient and the typed email as sender, then sends it on a new thread. The result comes back as
 * a toast posted to the UI thread, and the text fields are emptied only when send returns true.
 * onCreate also starts analytics, which onDestroy stops, and sets up press feedback for the send
 * button.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Inquiry extends Activity {
	EditText txtSendername, txtEmail, txtMobile, txtMessage;
	 float scale ;
	 
	String isNewsletterRequired;
	String txtBody;
	CheckBox chkIsNewsletterRequired;
	int padding_11dp ,padding_10dp;
	Button bt1;
	GoogleAnalyticsTracker tracker ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//for internet services :
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				// permitAll turns StrictMode's checks off; sendEmail does its network work on a
				// thread of its own, not on the UI thread.
				StrictMode.setThreadPolicy(policy); 
				
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inquiry);
		String CODE = getResources().getString(R.string.trackking_code);
		String label = getResources().getString(R.string.act_Inquiry);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(CODE, 30,this);
		tracker.trackPageView("/"+label);
		
		 // Multiplying by density turns dp into pixels, and adding 0.5 before the int cast rounds
		 // to the nearest pixel. At density 1.5, 10 dp gives 15.5 → 15 and 11 dp gives 16.5 → 16.
		 scale = getResources().getDisplayMetrics().density;
		 padding_10dp = (int) (10 * scale + 0.5F);
		 padding_11dp = (int) (11 * scale + 0.5F);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv=(TextView)findViewById(R.id.headerText);
		 bt1=(Button) findViewById(R.id.btn_sendInquiry);
		txtSendername=(EditText)findViewById(R.id.sendername);
		txtEmail=(EditText)findViewById(R.id.email);
		txtMobile=(EditText)findViewById(R.id.mobile);
		txtMessage=(EditText)findViewById(R.id.message);
		chkIsNewsletterRequired=(CheckBox)findViewById(R.id.chkNewsletter);
		
		
		bt1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					bt1.setBackgroundResource(R.layout.mybuttonhover);
					// setBackgroundResource takes on the padding of the new drawable. The 11 dp
					// left and 10 dp right padding is therefore set again after every swap, so the
					// label does not shift.
					bt1.setPadding(padding_11dp,0,padding_10dp,0);
				}
				else if(event.getAction()==MotionEvent.ACTION_CANCEL){
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp,0,padding_10dp,0);
					
				}
				else if(event.getAction()==MotionEvent.ACTION_UP){
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp,0,padding_10dp,0);
				}
				// Returning false leaves the touch unconsumed, so the button's normal click
				// handling still runs.
				return false;
			}
		});
		
		
		
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
	

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.crmain, menu);
		return true;
	}
	public void gotoNothing(View view){
	}
	public void gotoHome(View view){
		//goto main menu
		Intent i=new Intent(this,MainMenu.class); 
		startActivity(i);
	}
	
	public void sendEmail(View v){
		
		// The newsletter choice becomes Yes or No on the last line of the body.
		boolean isChecked=chkIsNewsletterRequired.isChecked();
		if(isChecked){
			isNewsletterRequired="Yes";
		}
		else {
			isNewsletterRequired="No";		
		}
		
		// The body is built from whatever the fields hold, blank ones included, with one labelled
		// line per field.
		txtBody="Name: "+txtSendername.getText().toString()+"\nEmail: "+txtEmail.getText().toString()+"\nMobile: "+txtMobile.getText().toString()
				+"\nMessage: "+txtMessage.getText().toString()+"\nIs Newsletter Required: "+isNewsletterRequired;
		
		 // The mail account is a setting of the installation, not held in the app.
		 final Mail m = new Mail(System.getProperty("mail.smtp.user"), System.getProperty("mail.smtp.password")); 

		    String[] toArr = {"inquiry@company.example"}; 
		    m.setTo(toArr); 
		    m.setFrom(txtEmail.getText().toString()); 
		    m.setSubject("Message for Example Corp"); 
		    m.setBody(txtBody); 
		    
		    
		    // The send waits on the network, so it runs on its own thread and the screen stays
		    // free; what it shows is done on the UI thread.
		    new Thread(new Runnable() { public void run() {
		    try { 
		      // send runs on the worker thread. A true result posts a UI-thread task that clears
		      // all four text fields and confirms. False posts a failure toast and leaves the
		      // fields as typed.
		      if(m.send()) { 
		        runOnUiThread(new Runnable() { public void run() {
		        txtSendername.setText("");
				txtEmail.setText("");
				txtMobile.setText("");
				txtMessage.setText("");
		    	  Toast.makeText(Inquiry.this, "Email was sent successfully.", Toast.LENGTH_LONG).show();
		        } });
		      } else {
		    	    runOnUiThread(new Runnable() { public void run() {
		    	    Toast.makeText(Inquiry.this, "Email was not sent.", Toast.LENGTH_LONG).show();
		    	    } });
		      } 
		    } catch(Exception e) { 
		    // Any exception from building or sending the mail ends here. The user sees a toast,
		    // and the exception is logged with its stack trace under the MailApp tag.
		    runOnUiThread(new Runnable() { public void run() {
		    Toast.makeText(Inquiry.this, "There was a problem sending the email.", Toast.LENGTH_LONG).show();
		    } });
		      Log.e("MailApp", "Could not send email", e); 
		    } 
		    } }).start();
	}

	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		tracker.stop();
	}

}
