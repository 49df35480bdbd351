/*
 * Checks the screens under CRMainActivity: the saturated and superheated steam tables, every unit
 * converter on the unit menu, and how converters handle incomplete input. Converter tests reuse
 * one unit-menu activity and open a fresh converter from it for each case. Converters are read
 * right after typing, with no button press, because they recompute whenever the text changes or a
 * spinner moves. The last test reads the analytics tracker's recorded page views through
 * reflection.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Spinner;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

	private static Activity unitMenu() throws Exception {
		return Screens.open(Screens.start(CRMainActivity.class), R.id.btn_uc);
	}

	/** Opens a converter from the unit menu, picks both units, types the value and returns the shown result. */
	private static String convert(Activity menu, int button, int ipSpinner, int ip, int opSpinner, int op,
			int input, String value, int output) throws Exception {
		// Both spinners are set before the value is typed, so the text read afterwards was
		// computed with the final pair of units.
		Activity c = Screens.open(menu, button);
		Screens.pick(c, ipSpinner, ip);
		Screens.pick(c, opSpinner, op);
		Screens.type(c, input, value);
		return Screens.text(c, output);
	}

	@Test
	public void steamTablePressureShowsSaturatedProperties() throws Exception {
		Activity st = Screens.open(Screens.start(CRMainActivity.class), R.id.btn_st);
		Screens.type(st, R.id.ed_pressure, "10");
		Screens.click(st, R.id.bt_gt_ans);
		// There are three spaces before the degree sign, and assertEquals needs them exactly.
		assertEquals("179.89   \u00baC", Screens.text(st, R.id.tv_temp));
		assertEquals("182.54 kcal/kg", Screens.text(st, R.id.tv_ent_fluid));
		assertEquals("664.35 kcal/kg", Screens.text(st, R.id.tv_ent_vpr));
		// 481.82 is the vapour enthalpy less the liquid one, to within the last digit: 664.35 −
		// 182.54 = 481.81.
		assertEquals("481.82 kcal/kg", Screens.text(st, R.id.tv_lt_heat));
		// This agrees with SteamCalcTest's vapour density at the same pressure: 1 / 5.145 ≈ 0.194.
		assertEquals("0.19 m3/kg", Screens.text(st, R.id.tv_vp_den));
	}

	@Test
	public void steamTablePressureAlertsOnEmptyField() throws Exception {
		Activity st = Screens.open(Screens.start(CRMainActivity.class), R.id.btn_st);
		Screens.click(st, R.id.bt_gt_ans);
		assertEquals("Please enter all the fields", Screens.alert());
		assertEquals("", Screens.text(st, R.id.tv_temp));
	}

	@Test
	public void superheatedSteamTableShowsEnthalpyAndVolume() throws Exception {
		Activity sst = Screens.open(Screens.start(CRMainActivity.class), R.id.btn_sst);
		Screens.type(sst, R.id.EditText1, "10");
		// Typing the pressure alone fills the bracketed saturation temperature, before any button
		// is pressed.
		assertEquals("(179.89)", Screens.text(sst, R.id.aniket2));
		Screens.type(sst, R.id.EditText2, "250");
		Screens.click(sst, R.id.bt_res);
		assertEquals("704.12 kcal/kg", Screens.text(sst, R.id.op1));
		// 1 / 4.297 ≈ 0.233, the density SteamCalcTest expects at 10 and 250.
		assertEquals("0.23 m3/kg", Screens.text(sst, R.id.op2));
	}

	@Test
	public void steamTablesAlertOnALoneDecimalPoint() throws Exception {
		String all = "Please enter all the fields";
		Screens.notANumber(Screens.open(Screens.start(CRMainActivity.class), R.id.btn_st), new int[] { R.id.ed_pressure },
				R.id.bt_gt_ans, R.id.tv_temp, all, ".");
		Activity sst = Screens.open(Screens.start(CRMainActivity.class), R.id.btn_sst);
		Screens.notANumber(sst, new int[] { R.id.EditText1, R.id.EditText2 }, R.id.bt_res, R.id.op1, all, ".", "250");
		// A lone "." in the pressure must also leave the bracketed saturation temperature empty.
		assertEquals("", Screens.text(sst, R.id.aniket2));
	}

	@Test
	public void eachConverterShowsItsCheckValue() throws Exception {
		// menu button, input field, input spinner and unit, output spinner and unit, output, value, expected
		Object[][] cases = {
				{ R.id.btn_uc_press, R.id.et_ucp_ip, R.id.sp_ucp_ip, 9, R.id.sp_ucp_op, 2, R.id.tv_ucp_op, "10", "159.542" },
				{ R.id.btn_uc_temp, R.id.et_uct_ip, R.id.sp_uct_ip, 0, R.id.sp_uct_op, 1, R.id.tv_uct_op, "100", "212.000" },
				{ R.id.btn_uc_len, R.id.et_ucl_ip, R.id.sp_ucl_ip, 4, R.id.sp_ucl_op, 2, R.id.tv_ucl_op, "10", "3.048" },
				{ R.id.btn_uc_area, R.id.et_uca_ip, R.id.sp_uca_ip, 4, R.id.sp_uca_op, 8, R.id.tv_uca_op, "2", "4.9421" },
				{ R.id.btn_uc_vol, R.id.et_ucv_ip, R.id.sp_ucv_ip, 0, R.id.sp_ucv_op, 4, R.id.tv_ucv_op, "1", "219.9690" },
				{ R.id.btn_uc_vel, R.id.et_ucve_ip, R.id.sp_ucve_ip, 0, R.id.sp_ucve_op, 2, R.id.tv_ucve_op, "25", "82.021" },
				{ R.id.btn_uc_wt, R.id.et_ucw_ip, R.id.sp_ucw_ip, 0, R.id.sp_ucw_op, 1, R.id.tv_ucw_op, "10", "22.046" },
				{ R.id.btn_uc_visc, R.id.et_ucvs_ip, R.id.sp_ucvs_ip, 1, R.id.sp_ucvs_op, 2, R.id.tv_ucvs_op, "1", "1000.0000" },
				{ R.id.btn_uc_eng, R.id.et_uce_ip, R.id.sp_uce_ip, 1, R.id.sp_uce_op, 0, R.id.tv_uce_op, "1", "3600.000" },
				{ R.id.btn_uc_htc, R.id.et_uch_ip, R.id.sp_uch_ip, 1, R.id.sp_uch_op, 0, R.id.tv_uch_op, "1", "1.1630" },
				{ R.id.btn_uc_tcc, R.id.et_uctc_ip, R.id.sp_uctc_ip, 0, R.id.sp_uctc_op, 1, R.id.tv_uctc_op, "50", "43.000" },
				{ R.id.btn_yc_se, R.id.et_ucs_ip, R.id.sp_ucs_ip, 3, R.id.sp_ucs_op, 0, R.id.tv_ucs_op, "1000", "2326.000" } };
		Activity menu = unitMenu();
		// The columns are not in call order: c[1] is the input field, c[6] the output view, c[7]
		// the typed value and c[8] the expected text. The message names the button of a failing
		// row, and each expected string also fixes that converter's decimal places.
		for (Object[] c : cases) {
			assertEquals("button " + c[0], c[8], convert(menu, (Integer) c[0], (Integer) c[2], (Integer) c[3],
					(Integer) c[4], (Integer) c[5], (Integer) c[1], (String) c[7], (Integer) c[6]));
		}
	}

	@Test
	public void convertersTreatALoneSignOrPointAsEmpty() throws Exception {
		// menu button, input field, input spinner, output
		int[][] cases = {
				{ R.id.btn_uc_press, R.id.et_ucp_ip, R.id.sp_ucp_ip, R.id.tv_ucp_op },
				{ R.id.btn_uc_temp, R.id.et_uct_ip, R.id.sp_uct_ip, R.id.tv_uct_op },
				{ R.id.btn_uc_len, R.id.et_ucl_ip, R.id.sp_ucl_ip, R.id.tv_ucl_op },
				{ R.id.btn_uc_area, R.id.et_uca_ip, R.id.sp_uca_ip, R.id.tv_uca_op },
				{ R.id.btn_uc_vol, R.id.et_ucv_ip, R.id.sp_ucv_ip, R.id.tv_ucv_op },
				{ R.id.btn_uc_vel, R.id.et_ucve_ip, R.id.sp_ucve_ip, R.id.tv_ucve_op },
				{ R.id.btn_uc_wt, R.id.et_ucw_ip, R.id.sp_ucw_ip, R.id.tv_ucw_op },
				{ R.id.btn_uc_visc, R.id.et_ucvs_ip, R.id.sp_ucvs_ip, R.id.tv_ucvs_op },
				{ R.id.btn_uc_eng, R.id.et_uce_ip, R.id.sp_uce_ip, R.id.tv_uce_op },
				{ R.id.btn_uc_htc, R.id.et_uch_ip, R.id.sp_uch_ip, R.id.tv_uch_op },
				{ R.id.btn_uc_tcc, R.id.et_uctc_ip, R.id.sp_uctc_ip, R.id.tv_uctc_op },
				{ R.id.btn_yc_se, R.id.et_ucs_ip, R.id.sp_ucs_ip, R.id.tv_ucs_op } };
		Activity menu = unitMenu();
		for (int[] c : cases) {
			// "5" is typed first so the output holds a result other than 0.00; its return to 0.00
			// after "." shows the lone point was read as empty rather than ignored.
			Activity uc = Screens.open(menu, c[0]);
			Screens.type(uc, c[1], "5");
			Screens.type(uc, c[1], ".");
			assertEquals("button " + c[0], "0.00", Screens.text(uc, c[3]));
			// The lone "-" is checked through the spinner: changing the unit recomputes, must
			// again show 0.00, and must not close the screen.
			Screens.type(uc, c[1], "-");
			Screens.pick(uc, c[2], 2);
			assertEquals("button " + c[0], "0.00", Screens.text(uc, c[3]));
			assertFalse(uc.isFinishing());
		}
	}

	@Test
	public void swapControlExchangesTheUnits() throws Exception {
		Activity len = Screens.open(unitMenu(), R.id.btn_uc_len);
		Screens.pick(len, R.id.sp_ucl_ip, 4);
		Screens.pick(len, R.id.sp_ucl_op, 2);
		Screens.type(len, R.id.et_ucl_ip, "10");
		// After the swap the same 10 is converted the other way: with these units it showed 3.048
		// before, and afterwards 10 / 0.3048 ≈ 32.808.
		Screens.click(len, R.id.img_ucv_exc);
		assertEquals(2, ((Spinner) len.findViewById(R.id.sp_ucl_ip)).getSelectedItemPosition());
		assertEquals(4, ((Spinner) len.findViewById(R.id.sp_ucl_op)).getSelectedItemPosition());
		assertEquals("32.808", Screens.text(len, R.id.tv_ucl_op));
	}

	@Test
	public void thermalConductivityConvertsToBtuTheRightWay() throws Exception {
		assertEquals("0.578", convert(unitMenu(), R.id.btn_uc_tcc, R.id.sp_uctc_ip, 0, R.id.sp_uctc_op, 2,
				R.id.et_uctc_ip, "1", R.id.tv_uctc_op));
	}

	@Test
	public void pressureListHoldsJustTheTwelveUnits() throws Exception {
		Activity p = Screens.open(unitMenu(), R.id.btn_uc_press);
		Spinner sp = (Spinner) p.findViewById(R.id.sp_ucp_op);
		// Exactly twelve entries, with mmHg(g) last at index 11, so no further units follow it.
		assertEquals(12, sp.getAdapter().getCount());
		assertEquals("mmHg(g)", sp.getAdapter().getItem(11).toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void viscosityReportsItsOwnPageView() throws Exception {
		Screens.open(unitMenu(), R.id.btn_uc_visc);
		// pageViews is private, so it is read by reflection from the shared instance. The list
		// keeps every view tracked since that instance was made, so only the last entry is
		// compared; an empty list would throw on get(-1).
		Field f = GoogleAnalyticsTracker.class.getDeclaredField("pageViews");
		f.setAccessible(true);
		List<String> views = (List<String>) f.get(GoogleAnalyticsTracker.getInstance());
		assertEquals("/UCViscosity", views.get(views.size() - 1));
	}
}
