/*
 * Converts from the base length held as mmVal to five units: each plain method multiplies by a
 * factor, and its i-prefixed twin divides by it.
 */
package com.selrelor.fm;

public class UCLengthCore {
	//from mm
	double cm(double value){
		return 0.1*value;
	}
	double icm(double value){
		return value/0.1;
	}
	
	double m(double value){
		return 0.001*value;
	}
	double im(double value){
		return value/0.001;
	}
	
	double in(double value){
		return 0.0393701*value;
	}
	double iin(double value){
		return value/0.0393701;
	}

	double ft(double value){
		return 0.00328084*value;
	}
	double ift(double value){
		return value/0.00328084;
	}

	double yd(double value){
		return 0.00109361*value;
	}
	double iyd(double value){
		return value/0.00109361;
	}

}
