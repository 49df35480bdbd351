/*
 * Lets the Robolectric tests drive screens through their real views. start builds a resumed
 * activity, and open clicks a control and then builds whatever screen the click's intent names.
 * type, pick, click and text act on views by id. click and pick drain the main looper afterwards,
 * so posted listeners have run before a result is read; type does not drain it. alert reads the
 * latest dialog Robolectric recorded, and notANumber clears that record first.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives screens as a user would: open them from their menu, type, pick, press and read. */
final class Screens {
	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup() takes the activity through create, start and resume, so its layout and listeners
		// exist before the caller touches a view.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Clicks the control with this id and starts the screen that the click asked for. */
	static Activity open(Activity from, int controlId) throws Exception {
		click(from, controlId);
		return startNext(from);
	}

	/** Clicks the control showing this text (for controls with no id) and starts the screen it asked for. */
	static Activity open(Activity from, String controlText) throws Exception {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText collects views whose text contains the string, ignoring case, and only
		// the first match is clicked; when nothing matches, get(0) throws
		// IndexOutOfBoundsException.
		from.getWindow().getDecorView().findViewsWithText(found, controlText, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// Draining the looper lets a handler posted by the click queue its intent before that
		// intent is read.
		ShadowLooper.idleMainLooper();
		return startNext(from);
	}

	private static Activity startNext(Activity from) throws Exception {
		// This is the intent the click recorded; if the click started nothing, it is null and the
		// next line throws NullPointerException.
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		// The screen is built with that same intent, so extras the caller added reach the new
		// activity.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * setText fires the field's text watchers at once, which is how screens that update while
	 * typing get their new value; the looper is not drained here.
	 */
	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static void type(Activity a, int[] ids, String... texts) {
		for (int i = 0; i < ids.length; i++) {
			type(a, ids[i], texts[i]);
		}
	}

	static void pick(Activity a, int spinnerId, int position) {
		((Spinner) a.findViewById(spinnerId)).setSelection(position);
		// The item-selected listener is delivered through the main looper, so it runs only after
		// this drain.
		ShadowLooper.idleMainLooper();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Types text that is not a number (with valid values beside it), presses the button, and checks
	 * the alert (null for none) and that the result is unchanged.
	 */
	static void notANumber(Activity a, int[] fields, int button, int result, String alert, String... values) {
		// Read before typing, because the check is that neither the bad text nor the click changes
		// this result.
		String before = text(a, result);
		// Clears dialogs from earlier steps, so alert() below sees only a dialog raised by this
		// click.
		ShadowAlertDialog.reset();
		type(a, fields, values);
		click(a, button);
		assertEquals(alert, alert());
		assertEquals(before, text(a, result));
	}

	/** The message of the last alert shown, or null when none was. */
	static String alert() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : shadowOf(d).getMessage().toString();
	}
}
