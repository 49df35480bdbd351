/*
 * Two reversible pairs. far applies 9x/5 + 32 and ifar undoes it, so far(100) = 212, while kel and
 * ikel add and subtract 273.15.
 */
package com.selrelor.fm;

public class UCTempCore {


    double far(double x){

        double y = (9 * x / 5) + 32;

        return y;

    }


    double ifar(double x){

        double y = (5 * (x - 32)) / 9;

        return y;

    }


    double kel(double x){

        double y = x + 273.15;

        return y;

    }


    double ikel(double x){

        double y = x - 273.15;

        return y;

    }

}
