/*
 * Shows a screen of buttons that each open another activity, and gives those buttons a pressed
 * look while they are touched. onCreate reports a page view to the Google Analytics tracker and
 * converts two padding sizes from dp to pixels. It then installs the same touch listener on each
 * of ten buttons, which swaps the background and reapplies the padding, and applies one asset font
 * to the header and to every button. The gotoX methods take a View so they can serve as click
 * handlers, and each starts one activity with an explicit Intent. The tracker started in onCreate
 * is stopped in onDestroy.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SPSMainActivity extends Activity {

	/**
	 * Horizontal paddings in pixels, computed once in onCreate from the screen density and read by
	 * every touch listener; the left side gets the 11dp value and the right side gets the 10dp
	 * value.
	 */
	int padding_10dp;
	int padding_11dp;;
	float scale;

	/**
	 * Tracker instance obtained in onCreate; onDestroy calls stop on it, so it relies on onCreate
	 * having assigned it.
	 */
	GoogleAnalyticsTracker tracker;
	/**
	 * Button fields are assigned in onCreate before any listener is installed, and the listeners
	 * read these fields rather than their View argument.
	 */
	Button bt1;
	Button bt2;
	Button bt3;
	Button bt4;
	Button bt5;
	Button bt6;
	Button bt8;
	Button bt9;
	Button bt10;
	Button bt11;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_spsmain);

		// start GA
		String getTrackkingCode = getResources().getString(R.string.trackking_code);
		String getTrackkingPageLabel = getResources().getString(R.string.act_SPSMainActivity);
		tracker = GoogleAnalyticsTracker.getInstance();
		// The 30 is the dispatch interval handed to the tracker; the page label gets a leading
		// slash so it is recorded as a path made from the string resource value.
		tracker.start(getTrackkingCode, 30, this);
		tracker.trackPageView("/" + getTrackkingPageLabel);

		// convert dp paddings to pixels
		final Resources r = this.getResources();
		// density is the pixels-per-dp factor of the screen, for example 1.5 or 2.0.
		scale = r.getDisplayMetrics().density;

		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: at
		// density 1.5, 10dp gives 15.5 and then 15, and 11dp gives 17.0 and then 17; at density
		// 2.0 they become 20 and 22.
		padding_10dp = (int) (10 * scale + 0.5f);
		padding_11dp = (int) (11 * scale + 0.5f);

		// One Typeface is created from the asset font and shared by the header and all ten
		// buttons, so the font file is loaded once per onCreate.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tt0246m_.ttf");
		TextView tv = (TextView) findViewById(R.id.headerText);

		// Each lookup must find a Button in activity_spsmain, or the cast or the later
		// setOnTouchListener call fails.
		bt1 = (Button) findViewById(R.id.btn_spv);
		bt2 = (Button) findViewById(R.id.btn_prs);
		bt3 = (Button) findViewById(R.id.btn_wlsl);
		bt4 = (Button) findViewById(R.id.btn_running_load);
		bt5 = (Button) findViewById(R.id.btn_hlc);
		bt6 = (Button) findViewById(R.id.btn_slo);
		bt8 = (Button) findViewById(R.id.btn_idf);
		bt9 = (Button) findViewById(R.id.btn_vts1);
		bt10 = (Button) findViewById(R.id.btn_kvcv1);
		bt11 = (Button) findViewById(R.id.btn_tts1);

		bt1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The pressed look is set on ACTION_DOWN; other actions, such as ACTION_MOVE,
				// leave the background as it is.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt1.setBackgroundResource(R.layout.mybuttonhover);
					// Padding is set again after every background change because setting a
					// background resource can replace the view's padding with the drawable's own
					// padding.
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt1.setBackgroundResource(R.layout.mybutton);
					// The cancel branch matters when a parent, such as a scrolling container,
					// takes over the gesture; without it the button would keep its pressed look.
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt1.setBackgroundResource(R.layout.mybutton);
					bt1.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				// Returning false leaves the event unconsumed, so the button's own press and click
				// handling still runs after the look is changed.
				return false;
			}
		});
		// Same pattern as bt1 for each remaining button; a change to the pressed look has to be
		// repeated in all ten listeners.
		bt2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt2.setBackgroundResource(R.layout.mybuttonhover);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt2.setBackgroundResource(R.layout.mybutton);
					bt2.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt3.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt3.setBackgroundResource(R.layout.mybuttonhover);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt3.setBackgroundResource(R.layout.mybutton);
					bt3.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt4.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt4.setBackgroundResource(R.layout.mybuttonhover);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt4.setBackgroundResource(R.layout.mybutton);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt4.setBackgroundResource(R.layout.mybutton);
					bt4.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt5.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt5.setBackgroundResource(R.layout.mybuttonhover);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt5.setBackgroundResource(R.layout.mybutton);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt5.setBackgroundResource(R.layout.mybutton);
					bt5.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt6.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt6.setBackgroundResource(R.layout.mybuttonhover);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt6.setBackgroundResource(R.layout.mybutton);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt6.setBackgroundResource(R.layout.mybutton);
					bt6.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});

		bt8.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt8.setBackgroundResource(R.layout.mybuttonhover);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt8.setBackgroundResource(R.layout.mybutton);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt8.setBackgroundResource(R.layout.mybutton);
					bt8.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt9.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt9.setBackgroundResource(R.layout.mybuttonhover);
					bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt9.setBackgroundResource(R.layout.mybutton);
					bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt9.setBackgroundResource(R.layout.mybutton);
					bt9.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt10.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt10.setBackgroundResource(R.layout.mybuttonhover);
					bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt10.setBackgroundResource(R.layout.mybutton);
					bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt10.setBackgroundResource(R.layout.mybutton);
					bt10.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});
		bt11.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// depressed
					bt11.setBackgroundResource(R.layout.mybuttonhover);
					bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// un-depressed
					bt11.setBackgroundResource(R.layout.mybutton);
					bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// un-depressed
					bt11.setBackgroundResource(R.layout.mybutton);
					bt11.setPadding(padding_11dp, 0, padding_10dp, 0);
				}
				return false;
			}
		});

		// The font goes on the header and on the same ten buttons that received touch listeners.
		tv.setTypeface(tf);
		bt1.setTypeface(tf);
		bt2.setTypeface(tf);
		bt3.setTypeface(tf);
		bt4.setTypeface(tf);
		bt5.setTypeface(tf);
		bt6.setTypeface(tf);
		bt8.setTypeface(tf);
		bt9.setTypeface(tf);
		bt10.setTypeface(tf);
		bt11.setTypeface(tf);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.spsmain, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	/**
	 * Empty handler: a view bound to it reacts to a click with no action.
	 */
	public void gotoNothing(android.view.View v) {
	}

	// buttons to transition to other activities
	public void gotoHome(android.view.View v) {
		// An explicit Intent naming the target class; this activity is not finished, so going back
		// returns to this screen.
		Intent i = new Intent(this, MainMenu.class);
		this.startActivity(i);
	}

	public void gotoSPV(android.view.View v) {
		Intent i = new Intent(this, SteamPipeVel.class);
		this.startActivity(i);
	}

	public void gotoTTS(android.view.View v) {
		Intent i = new Intent(this, TrapTypeSel.class);
		this.startActivity(i);
	}

	public void gotoKVCV(android.view.View v) {
		Intent i = new Intent(this, ValveKvCv.class);
		this.startActivity(i);
	}

	public void gotoHLC(android.view.View v) {
		Intent i = new Intent(this, HeatLoadCalc.class);
		this.startActivity(i);
	}

	public void gotoSLO(android.view.View v) {
		Intent i = new Intent(this, SteamLeakOrifice.class);
		this.startActivity(i);
	}

	public void gotoSPPD(android.view.View v) {
		Intent i = new Intent(this, SteamPipePD.class);
		this.startActivity(i);
	}

	public void gotoVTS(android.view.View v) {
		Intent i = new Intent(this, ValveTypeSel.class);
		this.startActivity(i);
	}

	public void gotoPRS(android.view.View v) {
		Intent i = new Intent(this, PressRedSizing.class);
		this.startActivity(i);
	}

	public void gotoWLSL(android.view.View v) {
		Intent i = new Intent(this, WarmUpLosses.class);
		this.startActivity(i);
	}

	public void gotoRL(android.view.View v) {
		Intent i = new Intent(this, RunningLoad.class);
		this.startActivity(i);
	}

	public void gotoIDF(android.view.View v) {
		Intent i = new Intent(this, ImpDrynessFrac.class);
		this.startActivity(i);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tracker that onCreate started, after super.onDestroy has run.
		tracker.stop();
	}
}
