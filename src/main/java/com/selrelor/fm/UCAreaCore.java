package com.selrelor.fm;

/**
 * Each factor is the amount of the other unit per square metre. Each i-prefixed method divides by
 * the factor its twin multiplies by, so a round trip returns the input up to rounding.
 */
public class UCAreaCore {
	// m^2 to mm^2
	double mm(double m2Val) {
		return 1e6 * m2Val;
	}

	// m^2 to cm^2
	double cm(double m2Val) {
		return 1e4 * m2Val;
	}

	// m^2 to km^2
	double km(double m2Val) {
		return 1e-6 * m2Val;
	}

	// m^2 to hec
	double hec(double m2Val) {
		return 1e-4 * m2Val;
	}

	// m^2 to inch^2
	double in(double m2Val) {
		return 1550.0 * m2Val;
	}

	// m^2 to feet^2
	double ft(double m2Val) {
		return 10.76390 * m2Val;
	}

	// m^2 to yards^2
	double yd(double m2Val) {
		return 1.19599 * m2Val;
	}

	// m^2 to acre
	double acre(double m2Val) {
		return 0.000247105 * m2Val;
	}

	// mm^2 to m^2
	double imm(double value) {
		return value / 1e6;
	}

	// cm^2 to m^2
	double icm(double value) {
		return value / 1e4;
	}

	// km^2 to m^2
	double ikm(double value) {
		// Dividing by 1e-6 multiplies by a million, so 3 km² gives 3,000,000 m².
		return value / 1e-6;
	}

	// hec to m^2
	double ihec(double value) {
		return value / 1e-4;
	}

	// inch^2 to m^2
	double iin(double value) {
		return value / 1550.0;
	}

	// feet^2 to m^2
	double ift(double value) {
		return value / 10.76390;
	}

	// yards^2 to m^2
	double iyd(double value) {
		return value / 1.19599;
	}

	// acre to m^2
	double iacre(double value) {
		return value / 0.000247105;
	}
}
