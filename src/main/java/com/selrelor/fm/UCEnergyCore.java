/*
 * Linear energy factors: each method multiplies the base value by a factor, and its i-prefixed
 * twin divides by that factor.
 */
package com.selrelor.fm;

public class UCEnergyCore {
	
	double kj(double value){
		return 4.1868*value;
	}
	double ikj(double value){
		return value/4.1868;
	}
	double kwh(double value){
		return 1.163E-3*value;
	}
	double ikwh(double value){
		return value/1.163E-3;
	}
	double btu(double value){
		return 3.968320719328*value;
	}
	double ibtu(double value){
		return value/3.968320719328;
	}

}
