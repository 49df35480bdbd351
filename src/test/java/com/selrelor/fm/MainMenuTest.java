/*
 * Clicks each of the eight main-menu buttons on one MainMenu and checks which screen class each
 * click asks Android to start; the targets are read from the recorded intents and are never
 * actually launched.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void eachButtonOpensItsSection() {
		int[] buttons = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8 };
		Class<?>[] sections = { BBAMainActivity.class, SPSMainActivity.class, SAPCMainActivity.class,
				CRMainActivity.class, GeneralCalc.class, ExtrasMainActivity.class, Inquiry.class, TipOfTheDay.class };
		MainMenu menu = Screens.start(MainMenu.class);
		// The two arrays pair by index. getNextStartedActivity removes the intent it returns, so
		// each click's intent is read before the next click queues another.
		for (int i = 0; i < buttons.length; i++) {
			Screens.click(menu, buttons[i]);
			assertEquals(sections[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
