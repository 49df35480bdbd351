/*
 * Wraps one IF97 instance in the engineering unit system behind six look-ups by pressure, or by
 * pressure and temperature. Each method turns any IllegalArgumentException from the library into
 * NaN, so callers must test results with Double.isNaN; NaN compares false against every number,
 * including limits.
 */
package com.selrelor.fm;

import com.hummeling.if97.IF97;

/**
 * Steam table look-ups by IAPWS-IF97. Pressures are in bar absolute and temperatures in degrees C;
 * results are in degrees C, kJ/kg and kg/m3. A state outside the formulation's range gives NaN.
 */
public class SteamCalc {
	/**
	 * One instance serves every call; the unit system fixed here sets the units of all inputs and
	 * results.
	 */
	private final IF97 if97 = new IF97(IF97.UnitSystem.ENGINEERING);

	/** Saturation temperature at pressure p. */
	public double Tsat_p(double p) {
		try {
			return if97.saturationTemperatureP(p);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/** Enthalpy of saturated liquid at pressure p. */
	public double hL_p(double p) {
		try {
			return if97.specificEnthalpySaturatedLiquidP(p);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/** Enthalpy of saturated vapour at pressure p. */
	public double hV_p(double p) {
		try {
			return if97.specificEnthalpySaturatedVapourP(p);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/** Density of saturated vapour at pressure p. */
	public double rhoV_p(double p) {
		try {
			// The library gives specific volume, so its reciprocal is the density: 0.5 m3/kg
			// becomes 2 kg/m3.
			return 1 / if97.specificVolumeSaturatedVapourP(p);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/** Enthalpy at pressure p and temperature t. */
	public double h_pT(double p, double t) {
		try {
			return if97.specificEnthalpyPT(p, t);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/** Density at pressure p and temperature t. */
	public double rho_pT(double p, double t) {
		try {
			return if97.densityPT(p, t);
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}
}
