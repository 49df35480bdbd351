package com.selrelor.fm;

/**
 * Here the plain methods divide and the i-prefixed ones multiply: wmk(0.86) = 1 and iwmk(1) =
 * 0.86.
 */
public class UCTCCCore {

    double wmk(double x){

        double y = x / 0.8600000000;

        return y;

    }
    double iwmk(double x){

        double y = x * 0.8600000000;

        return y;

    }

    double btu(double x){

        double y = x / 0.672000;

        return y;

    }

    double ibtu(double x){

        double y = x * 0.672000;

        return y;

    }


}
