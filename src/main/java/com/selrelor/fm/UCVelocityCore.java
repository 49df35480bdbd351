/*
 * Three pairs of linear scalings, where each plain method multiplies by a constant and its
 * i-prefixed partner divides by it. For example, kmph(10) gives 36 and ikmph(36) gives 10.
 */
package com.selrelor.fm;

public class UCVelocityCore {

    double kmph(double x){

        double y = x * 3.6;

        return y;

    }

    double ikmph(double x){

        double y = x / 3.6;

        return y;

    }


    double ftps(double x){

        double y = x * 3.28084;

        return y;

    }


    double iftps(double x){

        double y = x / 3.28084;

        return y;

    }


    double mph(double x){

        double y = x * 2.23694;

        return y;

    }


    double imph(double x){

        double y = x / 2.23694;

        return y;

    }

}
