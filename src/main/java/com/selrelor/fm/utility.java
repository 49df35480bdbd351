/*
 * Base Activity for screens that pass their root view to setupUI once the layout is set, since the
 * views exist only then. setupUI walks the view tree recursively, and hideSoftKeyboard closes the
 * input method for whichever view has focus.
 */
package com.selrelor.fm;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Base of the calculator screens: a touch on anything but a text field hides the soft keyboard.
 */
public class utility extends Activity {

	/** Gives every view under root that is not an EditText a touch listener that hides the keyboard. */
	public void setupUI(View view) {
		// Text fields get no listener, so touching them still brings up the keyboard.
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					hideSoftKeyboard();
					// Returning false leaves the touch unconsumed, so clicks and scrolling still
					// reach the view.
					return false;
				}
			});
		}
		// Containers get the listener themselves and also recurse into each child.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				setupUI(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// With no focused view there is no window token to pass, so nothing happens.
		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}
}
