/*
 * Three pairs of linear scalings. Each plain method multiplies by a constant and its i-prefixed
 * partner divides by the same one, so kjkg(ikjkg(x)) returns x up to rounding.
 */
package com.selrelor.fm;

public class UCSECore {

    double kjkg(double x){
        double y = x * 4.184;
        return y;
    }
    double ikjkg(double x){
        double y = x / 4.184 ;
        return y;
    }

    double mjkg(double x){
        double y = x * 0.004184 ;
        return y;
    }
    double imjkg(double x){
        double y = x / 0.004184;
        return y;
    }

    double btulb(double x){
        double y = x * 1.79879622;
        return y;
    }

    double ibtulb(double x){
        double y = x / 1.79879622;
        return y;
    }

}
