/*
 * Converts kg to and from each unit: lb and t multiply, ton divides by its factor, and each
 * i-prefixed twin inverts its partner.
 */
package com.selrelor.fm;

public class UCWeightCore {
//convert kg to required
	double lb(double val){
		return val*2.20462;
	}
	double ilb(double val){
		return val/2.20462;
	}
	
	double t(double val){
		return val*0.001;
	}
	double it(double val){
		return val/0.001;
	}
	double ton(double val){
		return val/1016.05;
	}	
	double iton(double val){
		return val*1016.05;
	}
	
}
