/*
 * Robolectric tests of the condensate and flash steam screens reached from SAPCMainActivity, by
 * button id or by menu text. Each test types inputs through Screens, presses the screen's
 * calculate button and compares the output text, alert or views against fixed strings, so units,
 * decimals and spacing must stay as the screens format them.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CondensateTest {
	/**
	 * Starts the menu activity and opens the screen behind the given button.
	 */
	private static Activity open(int button) throws Exception {
		return Screens.open(Screens.start(SAPCMainActivity.class), button);
	}

	@Test
	public void flashSteam() throws Exception {
		Activity a = open(R.id.btn_fs);
		// The two outputs are tied together: 12.56 % of the 1000 in the third field is 125.60.
		Screens.type(a, new int[] { R.id.et_cp, R.id.et_fp, R.id.et_mc }, "10", "1", "1000");
		Screens.click(a, R.id.but_cal);
		assertEquals("12.56 %", Screens.text(a, R.id.et_op_pfs));
		assertEquals("125.60 kg/hr", Screens.text(a, R.id.et_op_afs));
	}

	@Test
	public void condPipeSizeForCondensateAndPumpLinesAndVelocityLimit() throws Exception {
		Activity a = open(R.id.btn_cps);
		// The first two fields feed btn_wlsl and the last two btn_po; both results are 40 mm and
		// no alert follows the valid run. Raising the second field to 4 must then trigger the 0 to
		// 3 limit alert.
		Screens.type(a, new int[] { R.id.et_wlsl_w, R.id.et_wlsl_pres, R.id.EditText1, R.id.EditText2 }, "3600", "1", "1200", "1");
		Screens.click(a, R.id.btn_wlsl);
		Screens.click(a, R.id.btn_po);
		assertEquals("40 mm", Screens.text(a, R.id.tv_op));
		assertEquals("40 mm", Screens.text(a, R.id.tv_op1_pump));
		assertNull(Screens.alert());
		Screens.type(a, R.id.et_wlsl_pres, "4");
		Screens.click(a, R.id.btn_wlsl);
		assertEquals("Velocity can be between 0 and 3", Screens.alert());
	}

	@Test
	public void pumpLineUnderFifteenMillimetresIsFifteen() throws Exception {
		Activity a = open(R.id.btn_cps);
		// Both 150 and 200 give a pump line below 15 mm, which the screen shows as 15.
		Screens.type(a, new int[] { R.id.EditText1, R.id.EditText2 }, "150", "1");
		Screens.click(a, R.id.btn_po);
		assertEquals("15 mm", Screens.text(a, R.id.tv_op1_pump));
		Screens.type(a, R.id.EditText1, "200");
		Screens.click(a, R.id.btn_po);
		assertEquals("15 mm", Screens.text(a, R.id.tv_op1_pump));
	}

	@Test
	public void pumpOutlet() throws Exception {
		// Opened by menu text; 1200 and 1 give 35.682, with three decimals.
		Activity a = Screens.open(Screens.start(SAPCMainActivity.class), "Pump Outlet Sizing");
		Screens.type(a, new int[] { R.id.et_wlsl_w, R.id.et_wlsl_pres }, "1200", "1");
		Screens.click(a, R.id.btn_po);
		assertEquals("35.682", Screens.text(a, R.id.tv_pri_pres));
	}

	/**
	 * The six feed tank heating inputs in typing order.
	 */
	private static final int[] TANK = { R.id.ed_bl, R.id.ed_crf, R.id.ed_toc, R.id.ed_molsi, R.id.ed_pr, R.id.ed_tw };

	@Test
	public void tankHeat() throws Exception {
		Activity a = Screens.open(Screens.start(SAPCMainActivity.class), "Feed Tank Heating");
		// The outputs fit a weighted mix: 60 % of 1000 is 600, the rest 400, and 600 at 90 with
		// 400 at 30 gives (54000 + 12000) / 1000 = 66.
		Screens.type(a, TANK, "1000", "60", "90", "0", "0", "30");
		Screens.click(a, R.id.bt_get_tf1);
		assertEquals("66.000", Screens.text(a, R.id.tv_tf1));
		assertEquals("600.0", Screens.text(a, R.id.tv_tf2));
		assertEquals("400.0", Screens.text(a, R.id.tv_tf3));
	}

	@Test
	public void tankHeatShowsTheChosenUnit() throws Exception {
		Activity a = Screens.open(Screens.start(SAPCMainActivity.class), "Feed Tank Heating");
		// Unit spinner position 1 is chosen before typing: 66 × 1.8 + 32 = 150.8, the same result
		// in the other unit.
		Screens.pick(a, R.id.sp_th_temp, 1);
		Screens.type(a, TANK, "1000", "60", "90", "0", "0", "30");
		Screens.click(a, R.id.bt_get_tf1);
		assertEquals("150.800", Screens.text(a, R.id.tv_tf1));
	}

	@Test
	public void fuelSavingsFlash() throws Exception {
		Activity a = open(R.id.btn_fsf);
		// Five values in field order; the result is expected with two decimals and its unit.
		Screens.type(a, new int[] { R.id.et_mfs, R.id.et_pfs, R.id.et_bfw, R.id.et_be, R.id.et_gcv }, "100", "1", "80", "80", "10000");
		Screens.click(a, R.id.but_cal);
		assertEquals("7.08 kg/hr", Screens.text(a, R.id.et_op_fuel_saved));
	}

	@Test
	public void fuelSavingsCond() throws Exception {
		Activity a = open(R.id.btn_fsc);
		// Four values in field order; the result is expected with two decimals and its unit.
		Screens.type(a, new int[] { R.id.et_mrc, R.id.et_tc, R.id.et_gcv_fuel, R.id.et_boil_eff }, "1000", "90", "4000", "80");
		Screens.click(a, R.id.but_calc);
		assertEquals("18.75 kg/hr", Screens.text(a, R.id.et_op_fuel_saved));
	}

	@Test
	public void stallShowsLoadTemperatureAndGraph() throws Exception {
		Activity a = open(R.id.btn_stall);
		// The graph container starts GONE and is shown, holding a GraphView as its first child,
		// only after a calculation.
		assertEquals(View.GONE, a.findViewById(R.id.graph1).getVisibility());
		Screens.type(a, new int[] { R.id.EditText1, R.id.EditText2, R.id.EditText3, R.id.EditText4 }, "4", "1", "20", "80");
		Screens.click(a, R.id.btn_spv_calc);
		assertEquals("56 %", Screens.text(a, R.id.op1));
		assertEquals("46.4 ºC", Screens.text(a, R.id.op2));
		ViewGroup graph = (ViewGroup) a.findViewById(R.id.graph1);
		assertEquals(View.VISIBLE, graph.getVisibility());
		assertTrue(graph.getChildAt(0) instanceof GraphView);
	}

	@Test
	public void meteringErrors() throws Exception {
		// Opened by menu text; the result keeps its minus sign and three decimals.
		Activity a = Screens.open(Screens.start(SAPCMainActivity.class), "Metering Errors");
		Screens.type(a, new int[] { R.id.editText1, R.id.editText2, R.id.editText3 }, "100", "7", "5");
		Screens.click(a, R.id.Button1);
		assertEquals("-31.310", Screens.text(a, R.id.textView14));
	}

	/** Each screen is given "." in one field and valid values in the rest. */
	@Test
	public void textThatIsNotANumberIsRefused() throws Exception {
		// Each call gives one screen a lone . or - in one field with valid numbers in the rest;
		// every screen here uses the same alert text.
		String all = "Please enter all the fields";
		Screens.notANumber(open(R.id.btn_fs), new int[] { R.id.et_cp, R.id.et_fp, R.id.et_mc }, R.id.but_cal, R.id.et_op_pfs, all, "10", ".", "1000");
		Screens.notANumber(open(R.id.btn_cps), new int[] { R.id.et_wlsl_w, R.id.et_wlsl_pres }, R.id.btn_wlsl, R.id.tv_op, all, ".", "1");
		Screens.notANumber(open(R.id.btn_fsc), new int[] { R.id.et_mrc, R.id.et_tc, R.id.et_gcv_fuel, R.id.et_boil_eff }, R.id.but_calc,
				R.id.et_op_fuel_saved, all, "1000", "-", "4000", "80");
		Screens.notANumber(open(R.id.btn_fsf), new int[] { R.id.et_mfs, R.id.et_pfs, R.id.et_bfw, R.id.et_be, R.id.et_gcv }, R.id.but_cal,
				R.id.et_op_fuel_saved, all, "100", "1", "80", ".", "10000");
		Screens.notANumber(open(R.id.btn_stall), new int[] { R.id.EditText1, R.id.EditText2, R.id.EditText3, R.id.EditText4 }, R.id.btn_spv_calc,
				R.id.op1, all, "4", "1", ".", "80");
	}

	@Test
	public void emptyFieldIsRefused() throws Exception {
		// The third field is left empty, so the alert shows and the output stays empty.
		Activity a = open(R.id.btn_fs);
		Screens.type(a, new int[] { R.id.et_cp, R.id.et_fp }, "10", "1");
		Screens.click(a, R.id.but_cal);
		assertEquals("Please enter all the fields", Screens.alert());
		assertEquals("", Screens.text(a, R.id.et_op_pfs));
	}
}
