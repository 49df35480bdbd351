/*
 * Five pairs of linear scalings. Each plain method multiplies its argument by a constant, and its
 * i-prefixed partner divides by the same constant to undo it. For example, kpa(2) gives 200 and
 * ikpa(200) gives 2, while mpa(5) gives 0.5.
 */
package com.selrelor.fm;

public class UCPressureCore {

    double kpa(double x){
        double y = x * 100;
        return y;
    }
    double ikpa(double x){
        double y = x / 100;
        return y;
    }

    double mpa(double x){

        double y = x * 0.1;

        return y;
    }
    double impa(double x){

        double y = x / 0.1;

        return y;
    }

    double psi(double x){
        double y = x * 14.50378911491;
        return y;
    }
    double ipsi(double x){
        double y = x / 14.50378911491;
        return y;
    }

    double kgpcm(double x){
        double y = x * 1.019716212978;
        return y;
    }
    double ikgpcm(double x){
        double y = x /  1.019716212978;
        return y;
    }

    double mmhg(double x){
        double y = x * 750.0616827042;
        return y;
    }

    double immhg(double x){
        double y = x / 750.0616827042;
        return y;
    }


}
