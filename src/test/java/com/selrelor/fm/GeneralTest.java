/*
 * Checks the calculators reached from GeneralCalc by clicking their menu buttons, then picking
 * spinner rows or typing sizes through Screens and comparing the shown strings exactly. The lookup
 * screens (IP rating, velocity, pipe sizes, material) respond to a spinner pick alone, while the
 * box and cylinder screen needs its calculate button. Every test builds a fresh GeneralCalc, so no
 * screen state carries from one test to the next.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneralTest {
	/**
	 * Builds a new GeneralCalc, clicks the given button and returns the screen that click
	 * launched.
	 */
	private static Activity open(int button) throws Exception {
		return Screens.open(Screens.start(GeneralCalc.class), button);
	}

	/**
	 * Pairs each id with the string at the same index: fewer expected strings than ids throws
	 * ArrayIndexOutOfBoundsException, and extra strings are never checked.
	 */
	private static void assertTexts(Activity a, int[] ids, String... expected) {
		for (int i = 0; i < ids.length; i++)
			assertEquals(expected[i], Screens.text(a, ids[i]));
	}

	@Test
	public void ipRatingShowsBothDigits() throws Exception {
		Activity a = open(R.id.btn_ip);
		// Row 9 fills both descriptions at once: tv1 takes the first digit's dust text and tv2 the
		// second digit's water text, whose second sentence starts on a new line.
		Screens.pick(a, R.id.sp_ipr_ip, 9);
		assertEquals("Totally protected against the ingress of dust.", Screens.text(a, R.id.tv1));
		assertEquals("Protected against jets of water.\nLimited ingress permitted.", Screens.text(a, R.id.tv2));
	}

	@Test
	public void recommendedVelocityOfService() throws Exception {
		Activity a = open(R.id.button1);
		Screens.pick(a, R.id.sp_grv_ser, 0);
		assertTexts(a, new int[] { R.id.tv_grv_vel12val, R.id.tv_grv_vel1val }, "13 - 18 m/s", "2500 - 3500 ft/min");
	}

	@Test
	public void serviceAt25To35MetresPerSecondIs4920To6890FeetPerMinute() throws Exception {
		Activity a = open(R.id.button1);
		Screens.pick(a, R.id.sp_grv_ser, 5);
		// The feet-per-minute pair is the metre range times 196.85, rounded to tens: 25 × 196.85 ≈
		// 4921 gives 4920, and 35 × 196.85 ≈ 6890.
		assertTexts(a, new int[] { R.id.tv_grv_vel12val, R.id.tv_grv_vel1val }, "25 - 35 m/s", "4920 - 6890 ft/min");
	}

	@Test
	public void standardPipeSizeOfTwoInch() throws Exception {
		Activity a = open(R.id.btn_stdps);
		Screens.pick(a, R.id.sp_stps_nps, 8);
		// The last three values hold together: the inside diameter is the outside diameter less
		// two walls, 2.375 − 2 × 0.154 = 2.067.
		assertTexts(a, new int[] { R.id.tv_stps_1val, R.id.tv_stps_2val, R.id.tv_stps_3val, R.id.tv_stps_4val,
				R.id.tv_stps_5val, R.id.tv_stps_6val }, "2.375 in", "STD", "40", "40S", "0.154 in", "2.067 in");
	}

	@Test
	public void quarterInchPipeWallIs0088() throws Exception {
		Activity a = open(R.id.btn_stdps);
		Screens.pick(a, R.id.sp_stps_nps, 1);
		// The same relation holds for row 1: 0.540 − 2 × 0.088 = 0.364.
		assertTexts(a, new int[] { R.id.tv_stps_1val, R.id.tv_stps_5val, R.id.tv_stps_6val }, "0.540 in", "0.088 in", "0.364 in");
	}

	@Test
	public void volumeAndSurfaceOfBoxAndCylinder() throws Exception {
		Activity a = open(R.id.btn_vs);
		Screens.type(a, R.id.et_leng, "2");
		Screens.type(a, R.id.et_bre, "3");
		Screens.type(a, R.id.et_hei, "4");
		Screens.click(a, R.id.but_calc);
		// Volume 2 × 3 × 4 = 24; surface 2 × (2·3 + 2·4 + 3·4) = 2 × 26 = 52.
		assertTexts(a, new int[] { R.id.tv_tvt, R.id.tv_sa }, "24.00 m3", "52.00 m2");
		Screens.type(a, R.id.editText1, "3");
		Screens.type(a, R.id.editText2, "2");
		Screens.click(a, R.id.Button1);
		// Both figures fit a cylinder 2 across and 3 long with π as 3.14: volume 3.14 × 1² × 3 =
		// 9.42, surface 2πr² + 2πrh = 8π = 25.12, where a full-precision π would show 25.13.
		assertTexts(a, new int[] { R.id.tv_cl_vol, R.id.textView12 }, "9.42 m3", "25.12 m2");
	}

	@Test
	public void emptyFieldAlerts() throws Exception {
		Activity a = open(R.id.btn_vs);
		// Only the length is typed; breadth and height keep the empty text of a freshly opened
		// screen, and that is what raises the alert.
		Screens.type(a, R.id.et_leng, "2");
		Screens.click(a, R.id.but_calc);
		assertEquals("Please enter all the fields", Screens.alert());
	}

	@Test
	public void boxWithTextThatIsNotANumberAlerts() throws Exception {
		// A lone "." in the breadth must get the empty-field alert and leave the volume text as it
		// was.
		Screens.notANumber(open(R.id.btn_vs), new int[] { R.id.et_leng, R.id.et_bre, R.id.et_hei }, R.id.but_calc, R.id.tv_tvt,
				"Please enter all the fields", "2", ".", "4");
	}

	@Test
	public void materialSpecShowsCompositionOfEachGrade() throws Exception {
		Activity a = open(R.id.btn_ms);
		// This screen reuses the ids sp_stps_nps and tv_stps_*; both spinners are set before
		// anything is read, so the texts reflect the pair of selections.
		Screens.pick(a, R.id.sp_stps_nps, 1);
		Screens.pick(a, R.id.sp_ct, 2);
		assertTexts(a, new int[] { R.id.tv_stps_0val, R.id.tv_stps_1val, R.id.tv_stps_4val },
				"0.30 max", "0.29 - 1.06", "0.10 min");
		assertTexts(a, new int[] { R.id.tv_MTSP_5val, R.id.tv_MTSP_6val, R.id.tv_MTSP_7val },
				"16.0 - 18.0", "10.0 - 14.0", "2.00 - 3.00");
	}
}
