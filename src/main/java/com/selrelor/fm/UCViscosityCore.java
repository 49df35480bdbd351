/*
 * Converts between pas and the other units: each plain method multiplies a pas value by a factor,
 * and its i-prefixed twin divides by that factor to get back to pas.
 */
package com.selrelor.fm;

public class UCViscosityCore {
	//convert pas to required
	double mpas(double val){
		return val*1000;
	}
	double impas(double val){
		return val/1000;
	}
	double cp(double val){
		return val*1000;
	}
	double icp(double val){
		return val/1000;
	}
	double kgfsm(double val){
		return val*0.101971621;
	}
	double ikgfsm(double val){
		return val/0.101971621;
	}
	double lbfsin(double val){
		return val*0.000145038;
	}
	double ilbfsin(double val){
		return val/0.000145038;
	}
	
}
