/*
 * Each test builds a fresh SPSMainActivity and clicks one menu entry; the pressure-drop entry is
 * found by its visible text because it is reached without an id. The id arrays list each screen's
 * input fields in the order values are passed, so every value list must match its array in length
 * and order. Results are compared as exact strings, units and decimal places included.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The steam menu: each calculator opened from SPSMainActivity, fed and read as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SteamTest {
	private static Activity open(int button) throws Exception {
		return Screens.open(Screens.start(SPSMainActivity.class), button);
	}

	private static final int[] SPV = { R.id.et_spv_flowRate, R.id.et_spv_velocity, R.id.et_spv_pressure };
	private static final int[] PRS = { R.id.et_prs_flowRate, R.id.et_prs_velocity, R.id.et_prs_pressure,
			R.id.et_prs_pressure_outlet };
	private static final int[] HLC = { R.id.et_hlc_m, R.id.et_hlc_t1, R.id.et_hlc_t2, R.id.et_hlc_pr_in };
	private static final int[] KVCV = { R.id.et_kvcv_massFlowRate, R.id.et_kvcv_p1, R.id.et_kvcv_p2 };
	private static final int[] SPPD = { R.id.et_sppd_p1, R.id.et_sppd_p2, R.id.et_sppd_flowRate, R.id.et_sppd_length };
	private static final int[] WLSL = { R.id.et_wlsl_w, R.id.et_wlsl_pres, R.id.et_wlsl_temp, R.id.et_wlsl_time };
	private static final int[] RL = { R.id.EditText1, R.id.EditText2, R.id.EditText3 };

	/**
	 * Types the four values, presses calculate and returns the inlet and outlet size texts joined
	 * by one space, giving results such as "50NB X100NB".
	 */
	private static String prs(Activity a, String... values) {
		Screens.type(a, PRS, values);
		Screens.click(a, R.id.btn_prs_calc);
		return Screens.text(a, R.id.tv_prs_spsval) + " " + Screens.text(a, R.id.tv_prs_spsval_outlet);
	}

	/**
	 * The Cv screen's calculate button has the id btn_spv_calc, the same id as on the velocity
	 * screen; only the Cv text is returned.
	 */
	private static String kvcv(Activity a, String... values) {
		Screens.type(a, KVCV, values);
		Screens.click(a, R.id.btn_spv_calc);
		return Screens.text(a, R.id.tv_kvcv_cv);
	}

	@Test
	public void steamPipeVelocitySizing() throws Exception {
		Activity a = open(R.id.btn_spv);
		Screens.type(a, SPV, "1000", "25", "7");
		Screens.click(a, R.id.btn_spv_calc);
		assertEquals("58 mm", Screens.text(a, R.id.tv_spv_spsval));
		assertEquals("65 mm", Screens.text(a, R.id.tv_spv_spsval_commercial));
	}

	@Test
	public void emptyFieldShowsAlert() throws Exception {
		Activity a = open(R.id.btn_spv);
		Screens.type(a, SPV, "1000", "", "7");
		Screens.click(a, R.id.btn_spv_calc);
		assertEquals("Please enter all the fields", Screens.alert());
		// The size text stays empty, showing that nothing was computed once the alert was raised.
		assertEquals("", Screens.text(a, R.id.tv_spv_spsval));
	}

	@Test
	public void pressureReducingStationSizing() throws Exception {
		Activity a = open(R.id.btn_prs);
		assertEquals("50NB X100NB", prs(a, "1000", "25", "10", "3"));
		// Inlet 3 and outlet 10 reverse the pair; only the alert is checked here, not the sizes.
		prs(a, "1000", "25", "3", "10");
		assertEquals("Outlet Pressure cannot be more than Inlet Pressure", Screens.alert());
	}

	@Test
	public void pressureReducingSnapsEveryValueOfABand() throws Exception {
		Activity a = open(R.id.btn_prs);
		// Both inputs must land on a listed bore: flow 3600 at 9 gives 100NB on each side, and
		// flow 50 at 10 gives 15NB, so a size falling inside a band shows that band's nominal
		// bore.
		assertEquals("100NB X100NB", prs(a, "3600", "25", "9", "9")); // was 99NB X99NB
		assertEquals("15NB X15NB", prs(a, "50", "25", "10", "10")); // inlet was 20NB
	}

	@Test
	public void warmUpLoad() throws Exception {
		Activity a = open(R.id.btn_wlsl);
		// The spinner is set before the values are typed, and the expected 32 kg/hr holds only for
		// row 4.
		Screens.pick(a, R.id.spinner_warmup, 4);
		Screens.type(a, WLSL, "100", "9", "20", "30");
		Screens.click(a, R.id.btn_wlsl);
		assertEquals("32 kg/hr", Screens.text(a, R.id.tv_wlsl_load));
	}

	@Test
	public void runningLoadBareAndInsulated() throws Exception {
		Activity a = open(R.id.btn_running_load);
		Screens.type(a, RL, "20", "9", "100");
		Screens.pick(a, R.id.sp_runningload2, 5);
		Screens.click(a, R.id.bt_res);
		assertEquals("77.5 kg/hr", Screens.text(a, R.id.tv_ans1));
		// Changing only sp_runningload1 to row 1 moves the load from 77.5 to 7.7 kg/hr with the
		// same typed values, so the result depends on that spinner.
		Screens.pick(a, R.id.sp_runningload1, 1);
		Screens.click(a, R.id.bt_res);
		assertEquals("7.7 kg/hr", Screens.text(a, R.id.tv_ans1));
	}

	/** Fault: under a locale with a decimal comma, the pressure rounded as text did not parse back. */
	@Test
	public void runningLoadUnderADecimalCommaLocale() throws Exception {
		// The default locale is global to the JVM, so it is restored in finally; otherwise later
		// tests would see numbers formatted with a comma.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			Activity a = open(R.id.btn_running_load);
			Screens.type(a, RL, "20", "9", "100");
			Screens.pick(a, R.id.sp_runningload2, 5);
			Screens.click(a, R.id.bt_res);
			// The expected text uses the German decimal comma, so the screen must format its
			// output with the default locale and still compute.
			assertEquals("77,5 kg/hr", Screens.text(a, R.id.tv_ans1));
		} finally {
			Locale.setDefault(locale);
		}
	}

	/** Fault: a lone "." or "-" passed the empty-field check, and parsing it crashed the screen. */
	@Test
	public void textThatIsNotANumberGetsTheEmptyFieldAlert() throws Exception {
		// Each screen gets one field holding "." or "-" among valid values. It must raise the
		// empty-field alert and leave its result text as it was.
		String all = "Please enter all the fields";
		Screens.notANumber(open(R.id.btn_spv), SPV, R.id.btn_spv_calc, R.id.tv_spv_spsval, all, "1000", ".", "7");
		Screens.notANumber(open(R.id.btn_prs), PRS, R.id.btn_prs_calc, R.id.tv_prs_spsval, all, "1000", "25", "10", "-");
		Screens.notANumber(open(R.id.btn_wlsl), WLSL, R.id.btn_wlsl, R.id.tv_wlsl_load, all, "100", ".", "20", "30");
		Screens.notANumber(open(R.id.btn_running_load), RL, R.id.bt_res, R.id.tv_ans1, all, "20", "-", "100");
		Screens.notANumber(open(R.id.btn_hlc), HLC, R.id.btn_hlc_calc, R.id.tv_hlc_qval1, all, "1", ".", "80", "7");
		Screens.notANumber(open(R.id.btn_slo), new int[] { R.id.et_slo_pres, R.id.et_slo_d }, R.id.btn_slo_calc,
				R.id.tv_slo_qval, all, "9", ".");
		Screens.notANumber(open(R.id.btn_kvcv1), KVCV, R.id.btn_spv_calc, R.id.tv_kvcv_cv, all, "1000", "9", "-");
		// Here null means the pressure-drop screen must raise no alert at all, while still leaving
		// its result unchanged.
		Screens.notANumber(Screens.open(Screens.start(SPSMainActivity.class), "Pressure Drop"), SPPD, R.id.btn_sppd_calc,
				R.id.tv_sppd_spsval, null, "10", ".", "100", "100");
	}

	@Test
	public void heatLoadAndSteamNeeded() throws Exception {
		Activity a = open(R.id.btn_hlc);
		Screens.type(a, HLC, "1", "20", "80", "7");
		Screens.click(a, R.id.btn_hlc_calc);
		// The two results imply 60056.7 / 122.6 ≈ 490 kcal for each kg of steam at the typed
		// pressure.
		assertEquals("60056.7 kcal", Screens.text(a, R.id.tv_hlc_qval1));
		assertEquals("122.6 kg/hr", Screens.text(a, R.id.tv_hlc_qval));
	}

	@Test
	public void heatLoadFallingTemperatureAlertNamesTemperatures() throws Exception {
		Activity a = open(R.id.btn_hlc);
		// Inlet 80 and outlet 20 reverse the temperatures.
		Screens.type(a, HLC, "1", "80", "20", "7");
		Screens.click(a, R.id.btn_hlc_calc);
		assertEquals("Outlet Temperature must be greater than Inlet Temperature", Screens.alert());
	}

	@Test
	public void steamLeakThroughOrifice() throws Exception {
		Activity a = open(R.id.btn_slo);
		Screens.type(a, new int[] { R.id.et_slo_pres, R.id.et_slo_d }, "9", "10");
		Screens.click(a, R.id.btn_slo_calc);
		assertEquals("293.2 kg/hr", Screens.text(a, R.id.tv_slo_qval));
		// Only the diameter is replaced; the pressure 9 typed before stays in its field.
		Screens.type(a, R.id.et_slo_d, "0");
		Screens.click(a, R.id.btn_slo_calc);
		assertEquals("Diameter can't be 0", Screens.alert());
	}

	@Test
	public void improvedDrynessFraction() throws Exception {
		Activity a = open(R.id.btn_idf);
		Screens.type(a, new int[] { R.id.et_idf_ppres, R.id.et_idf_dry, R.id.et_idf_spres }, "10", "95", "2");
		Screens.click(a, R.id.btn_idf);
		assertEquals("98.0 %", Screens.text(a, R.id.tv_idf_dspres));
	}

	@Test
	public void valveTypeForMedia() throws Exception {
		Activity a = open(R.id.btn_vts1);
		Screens.pick(a, R.id.sp_vts_media, 2);
		assertEquals("Ball Valve", Screens.text(a, R.id.tv_vts_r1val));
		assertEquals("Gate Valve", Screens.text(a, R.id.tv_vts_r2val));
		// The second recommendation row must also be visible, since a hidden view could still hold
		// this text.
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_vts_r2val).getVisibility());
	}

	@Test
	public void valveCv() throws Exception {
		assertEquals("9.8", kvcv(open(R.id.btn_kvcv1), "1000", "9", "7"));
	}

	@Test
	public void valveCvChokedUsesAbsoluteUpstreamPressure() throws Exception {
		Activity a = open(R.id.btn_kvcv1);
		assertEquals("9.0", kvcv(a, "1080", "9", "4")); // was 10.0
		// With about 1 added to the upstream 9 to make it absolute, outlets 4.79 and 4.81 put x =
		// Δp/p1 just above and below 0.42 (4.21/10 ≈ 0.421, 4.19/10 ≈ 0.419); equal results of 8.3
		// show that both sides of that boundary agree.
		assertEquals("8.3", kvcv(a, "1000", "9", "4.79")); // was 9.3, against 8.3 just below x = 0.42
		assertEquals("8.3", kvcv(a, "1000", "9", "4.81"));
	}

	@Test
	public void trapTypeForApplication() throws Exception {
		Activity a = open(R.id.btn_tts1);
		Screens.pick(a, R.id.sp_tts_app, 18);
		assertEquals("BPT", Screens.text(a, R.id.tv_tts_r1val));
		assertEquals("Thermodynamic Trap", Screens.text(a, R.id.tv_tts_r2val));
	}

	@Test
	public void steamPipeSizeOnPressureDrop() throws Exception {
		Activity a = Screens.open(Screens.start(SPSMainActivity.class), "Pressure Drop");
		Screens.type(a, SPPD, "10", "9", "100", "100");
		Screens.click(a, R.id.btn_sppd_calc);
		// Only the leading digits are checked, since the text may carry a unit after them; the
		// full text serves as the failure message.
		assertTrue(Screens.text(a, R.id.tv_sppd_spsval), Screens.text(a, R.id.tv_sppd_spsval).startsWith("20.0"));
	}

	@Test
	public void steamPipeSizeOnPressureDropShowsTheChosenUnit() throws Exception {
		Activity a = Screens.open(Screens.start(SPSMainActivity.class), "Pressure Drop");
		// Row 3 of the size-unit spinner must turn the result into a bare number in inches: 20 mm
		// / 25.4 ≈ 0.787, within 0.002.
		Screens.pick(a, R.id.sp_sppd_size, 3);
		Screens.type(a, SPPD, "10", "9", "100", "100");
		Screens.click(a, R.id.btn_sppd_calc);
		double inches = Double.parseDouble(Screens.text(a, R.id.tv_sppd_spsval));
		assertEquals(20.0 / 25.4, inches, 0.002); // was about 20.0 (mm)
	}
}
