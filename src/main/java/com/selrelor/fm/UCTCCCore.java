package com.selrelor.fm;

/**
 * wmk divides and iwmk multiplies: wmk(0.86) = 1 and iwmk(1) = 0.86. btu multiplies and ibtu
 * divides: 1 kcal/(m·h·°C) is 0.672 BTU/(ft·h·°F).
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

        double y = x * 0.672000;

        return y;

    }

    double ibtu(double x){

        double y = x / 0.672000;

        return y;

    }


}
