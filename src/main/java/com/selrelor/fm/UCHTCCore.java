/*
 * Linear conversion factors: each method scales the base value, and its i-prefixed twin undoes it.
 */
package com.selrelor.fm;

public class UCHTCCore {
	
	double wpmk(double value){
		return 1.163*value;
	}
	double iwpmk(double value){
		return value/1.163;
	}
	double btupfhf(double value){
		return 2.048161436222E-1*value;
	}
	double ibtupfhf(double value){
		return value/2.048161436222E-1;
	}

}
