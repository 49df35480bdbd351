/*
 * Calls SteamCalc directly, with no Android runtime, at a pressure of 10: saturation temperature,
 * latent heat as vapour minus liquid enthalpy, vapour density, and superheated values at 250, each
 * within a tolerance. Pressures outside the covered range must give NaN rather than throw.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SteamCalcTest {
	private final SteamCalc steam = new SteamCalc();

	@Test
	public void saturationAtTenBarAbsolute() {
		assertEquals(179.9, steam.Tsat_p(10), 0.05);
		assertEquals(2014.4, steam.hV_p(10) - steam.hL_p(10), 0.5);
		assertEquals(5.145, steam.rhoV_p(10), 0.01);
	}

	@Test
	public void superheatedAtTenBarAbsolute() {
		assertEquals(2943.0, steam.h_pT(10, 250), 1.0);
		assertEquals(4.297, steam.rho_pT(10, 250), 0.01);
	}

	@Test
	public void outOfRangeGivesNaN() {
		assertTrue(Double.isNaN(steam.Tsat_p(500)));
		assertTrue(Double.isNaN(steam.hV_p(-1)));
	}
}
