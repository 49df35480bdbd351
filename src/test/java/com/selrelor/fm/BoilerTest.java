/*
 * Robolectric tests that open the boiler calculator screens from BBAMainActivity through the
 * Screens helpers, type inputs, press the calculate button and check the output text, alert
 * message or view visibility. Each test builds a fresh activity, so no state carries between
 * tests. The expected strings include units and spacing exactly as the screens write them, so a
 * change of format in a screen fails these tests.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoilerTest {
	/**
	 * Starts the boiler menu and opens the screen behind the given button, returning the new
	 * activity.
	 */
	private static Activity open(int button) throws Exception {
		return Screens.open(Screens.start(BBAMainActivity.class), button);
	}

	/**
	 * Input fields of the feed water calculator in typing order; editText2 is not among them.
	 */
	private static final int[] FWC = { R.id.editText1, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6 };
	/**
	 * All eleven inputs of the feed water tank screen, in the order the values are passed to
	 * Screens.type.
	 */
	private static final int[] FWT = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5,
		R.id.editText6, R.id.editText7, R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11 };

	@Test
	public void boilerEfficiency() throws Exception {
		// Efficiency with the first boiler type selected; the five values go to the five fields in
		// order.
		Activity a = open(R.id.btn_fp1);
		Screens.pick(a, R.id.sp_boiler, 0);
		Screens.type(a, new int[] { R.id.EditText1, R.id.EditText2, R.id.EditText3, R.id.EditText4, R.id.EditText5 },
				"10", "10", "180", "30", "3");
		Screens.click(a, R.id.bt_res);
		assertEquals("82.5 %", Screens.text(a, R.id.tv_ans1));
	}

	@Test
	public void fromAndAtAndItsFeedWaterLimit() throws Exception {
		Activity a = open(R.id.btn_fna);
		// Inputs 1000, 10 and 60 give 894 kg/hr; the second run changes only the last field, to
		// 120, which is outside the accepted 0 to 100.
		Screens.type(a, new int[] { R.id.et_fna_cap, R.id.et_fna_boPres, R.id.et_fna_feedTemp }, "1000", "10", "60");
		Screens.click(a, R.id.btn_fna_calc);
		assertEquals("894 kg/hr", Screens.text(a, R.id.tv_fna_output));
		Screens.type(a, R.id.et_fna_feedTemp, "120");
		Screens.click(a, R.id.btn_fna_calc);
		assertEquals("Feed water temperature should be between 0 and 100", Screens.alert());
		// After the rejected input the output reads Error rather than keeping the earlier 894
		// result.
		assertEquals("Error", Screens.text(a, R.id.tv_fna_output));
	}

	@Test
	public void fuelConsumption() throws Exception {
		Activity a = open(R.id.btn_fc);
		Screens.type(a, new int[] { R.id.ed_nsc, R.id.ed_eaop, R.id.ed_fwt, R.id.ed_ncv, R.id.ed_be },
				"1000", "10", "60", "10000", "80");
		Screens.click(a, R.id.bt_res);
		assertEquals("75.0kg/hr", Screens.text(a, R.id.tv_ans1));
	}

	@Test
	public void fuelProperties() throws Exception {
		Activity a = open(R.id.btn_fp);
		// Position 8 of the fuel spinner fills the property rows; visibility is checked as well as
		// text.
		Screens.pick(a, R.id.sp_fp_fuel, 8);
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_fp_1val).getVisibility());
		assertEquals("84.00", Screens.text(a, R.id.tv_fp_1val));
		assertEquals("3.50", Screens.text(a, R.id.tv_fp_3val));
		assertEquals("9650", Screens.text(a, R.id.tv_fp_9val));
		assertEquals("10200", Screens.text(a, R.id.tv_fp_10val));
	}

	@Test
	public void blowdownAndLoadAboveCapacity() throws Exception {
		Activity a = open(R.id.btn_bd);
		// The first run has 1000 against 2000 and raises no alert; setting the second field to
		// 3000, above the first, must raise one.
		Screens.type(a, new int[] { R.id.editText1, R.id.editText2, R.id.editText3 }, "2000", "1000", "200");
		Screens.click(a, R.id.bt_res1);
		assertEquals("61.0 kg/hr", Screens.text(a, R.id.blowdown_op));
		assertNull(Screens.alert());
		Screens.type(a, R.id.editText2, "3000");
		Screens.click(a, R.id.bt_res1);
		assertEquals("Operating Load cannot be more than Boiler Capacity", Screens.alert());
	}

	@Test
	public void feedWaterCalc() throws Exception {
		Activity a = open(R.id.button1);
		// The middle three values sum to 300 against a first value of 1000, and the expected 700
		// kg/hr is their difference.
		Screens.type(a, FWC, "1000", "0", "300", "0", "80");
		Screens.click(a, R.id.bt_ans1);
		assertEquals("700 kg/hr", Screens.text(a, R.id.textView2));
		assertEquals("45 ºC", Screens.text(a, R.id.textView4));
	}

	/** Fault: setupUI ran before setContentView, so the screen could not open at all. */
	@Test
	public void feedWaterTankOpensAndConverts() throws Exception {
		// Opened by the menu item's text. Position 1 on the temperature spinner converts the shown
		// result: 40.625 × 1.8 + 32 = 105.125.
		Activity a = Screens.open(Screens.start(BBAMainActivity.class), "Feed Water Tank");
		Screens.type(a, FWT, "5000", "10000", "0.8", "2000", "0", "0", "80", "0.5", "3", "30", "25");
		Screens.click(a, R.id.bt_ans1);
		assertEquals("40.625  ºC", Screens.text(a, R.id.textView8));
		Screens.pick(a, R.id.sp_fts_tmp, 1);
		assertEquals("105.125", Screens.text(a, R.id.textView8));
	}

	/** Fault: the gauge pressures were looked up as absolute. */
	@Test
	public void feedWaterTankTakesPressuresAsGauge() throws Exception {
		Activity a = Screens.open(Screens.start(BBAMainActivity.class), "Feed Water Tank");
		// Only the fifth and sixth inputs differ from the previous test, 100 and 50 instead of 0,
		// moving the result from 40.625 to 52.190.
		Screens.type(a, FWT, "5000", "10000", "0.8", "2000", "100", "50", "80", "0.5", "3", "30", "25");
		Screens.click(a, R.id.bt_ans1);
		assertEquals("52.190  ºC", Screens.text(a, R.id.textView8));
	}

	/**
	 * Fault: each stream was checked alone (and the tank's condensate check tested the flash steam), so
	 * streams above the load gave a negative make-up water and a temperature shown as valid.
	 */
	@Test
	public void feedWaterStreamsAboveTheLoadAreRejected() throws Exception {
		Activity a = open(R.id.button1);
		// Three streams of 400 sum to 1200, above 1000; one combined alert is raised and the
		// result field stays empty.
		Screens.type(a, FWC, "1000", "400", "400", "400", "80");
		Screens.click(a, R.id.bt_ans1);
		assertEquals("Condensate, Flash and Direct Steam together can't be greater than Steam Generated",
				Screens.alert());
		assertEquals("", Screens.text(a, R.id.textView2));
		a = Screens.open(Screens.start(BBAMainActivity.class), "Feed Water Tank");
		// With the fourth value at 6000 instead of 2000, above the first value of 5000, the
		// condensate alert is raised and the result reads 0.0 instead of a temperature.
		Screens.type(a, FWT, "5000", "10000", "0.8", "6000", "0", "0", "80", "0.5", "3", "30", "25");
		Screens.click(a, R.id.bt_ans1);
		assertEquals("Amount of Condensate should be less than Boiler Load", Screens.alert());
		assertEquals("0.0", Screens.text(a, R.id.textView8));
	}

	/** Fault: a lone "." or "-" passed the empty-field check, and parsing it crashed the screen. */
	@Test
	public void textThatIsNotANumberGetsTheEmptyFieldAlert() throws Exception {
		// Each call gives one screen a lone . or - in one field with valid numbers in the rest,
		// plus the alert expected; the blowdown screen's alert is worded differently from the
		// others.
		String all = "Please enter all the fields";
		Screens.notANumber(open(R.id.btn_bd), new int[] { R.id.editText1, R.id.editText2, R.id.editText3 },
				R.id.bt_res1, R.id.blowdown_op, "Please fill all the fields", "2000", ".", "200");
		Screens.notANumber(open(R.id.btn_fna), new int[] { R.id.et_fna_cap, R.id.et_fna_boPres,
				R.id.et_fna_feedTemp }, R.id.btn_fna_calc, R.id.tv_fna_output, all, "1000", "-", "60");
		Screens.notANumber(open(R.id.btn_fc), new int[] { R.id.ed_nsc, R.id.ed_eaop, R.id.ed_fwt, R.id.ed_ncv,
				R.id.ed_be }, R.id.bt_res, R.id.tv_ans1, all, "1000", "10", ".", "10000", "80");
		Screens.notANumber(open(R.id.btn_fp1), new int[] { R.id.EditText1, R.id.EditText2, R.id.EditText3,
				R.id.EditText4, R.id.EditText5 }, R.id.bt_res, R.id.tv_ans1, all, "10", "10", "180", "30", ".");
	}

	@Test
	public void emptyFieldAlert() throws Exception {
		// Pressing calculate with no input must alert and leave the answer empty.
		Activity a = open(R.id.btn_fp1);
		Screens.click(a, R.id.bt_res);
		assertEquals("Please enter all the fields", Screens.alert());
		assertEquals("", Screens.text(a, R.id.tv_ans1));
	}

	@Test
	public void idealGuide() throws Exception {
		// The four spinners are set in turn and each fills only its own value views, so all
		// results can be checked together: fuel position 4 maps to EXCESS_AIR[4], 5 – 7, and
		// capacity position 3 to TANK[3], 5.0.
		Activity a = open(R.id.btn_ig);
		Screens.pick(a, R.id.sp_ig_fuel, 4);
		Screens.pick(a, R.id.sp_ig_nfuel, 0);
		Screens.pick(a, R.id.sp_ig_nfuel2, 3);
		Screens.pick(a, R.id.sp_ig_water, 1);
		assertEquals("5 – 7", Screens.text(a, R.id.tv_ig_1val));
		assertEquals("105 – 110", Screens.text(a, R.id.tv_ig_3val));
		assertEquals("5.0", Screens.text(a, R.id.tv_ig_4val));
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_ig_5val).getVisibility());
		assertEquals("0.5", Screens.text(a, R.id.tv_ig_5val));
		assertEquals("1500 – 2500", Screens.text(a, R.id.tv_ig_10val));
		assertEquals("0.01", Screens.text(a, R.id.tv_ig_14val));
	}
}
