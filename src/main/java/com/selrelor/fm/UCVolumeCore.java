/*
 * Converts volumes to and from dm3. For most pairs the plain method multiplies a dm3 value by a
 * factor and the i-prefixed method divides by it, so im(1) = 1000. The yd pair runs the other way:
 * yd divides by its factor and iyd multiplies.
 */
package com.selrelor.fm;

public class UCVolumeCore {
	//convert dm3 to required
	double m(double val){
		return val*0.001;
	}
	double im(double val){
		return val/0.001;
	}
	double mm(double val){
		return val*1000000;

	}
	double imm(double val){
		return val/1000000;
	}
	double cm(double val){
		return val*1000;

	}
	double icm(double val){
		return val/1000;
	}
	double gal(double val){
		return val*0.219969;
	}
	double igal(double val){
		return val/0.219969;
	}
	double in(double val){
		return val*61.0237;
	}
	double iin(double val){
		return val/61.0237;
	}
	double ft(double val){
		return val*0.0353147;
	}
	double ift(double val){
		return val/0.0353147;
	}
	double yd(double val){
		return val/764.554858;
	}	
	double iyd(double val){
		return val*764.554858;
	}
	double bar(double val){
		return val*0.00838641436;
	}
	double ibar(double val){
		return val/0.00838641436;
	}
	
	
	
}
