/*
 * Supplies BootstrapBrand colors from two fixed hex values: A returns the primary color, d0
 * returns the accent color, and every other override returns 0.
 */
package com.drareza.capture;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

import android.content.Context;
import android.graphics.Color;

public class OnboardingTheme implements BootstrapBrand {

    private final int primaryColor;
    private final int accentColor;

    public OnboardingTheme(Context context) {
        // parseColor turns #RRGGBB into an opaque ARGB int, computed once per instance.
        this.primaryColor = Color.parseColor("#188FBE");
        this.accentColor = Color.parseColor("#2FB7D8");
    }

    @Override
    public int A(Context context) {
        return primaryColor;
    }

    /**
     * 0 as an ARGB value is fully transparent black; the same holds for the other overrides that
     * return 0.
     */
    @Override
    public int C(Context context) {
        return 0;
    }

    @Override
    public int D(Context context) {
        return 0;
    }


    @Override
    public int N(Context context) {
        return 0;
    }

    @Override
    public int Y(Context context) {
        return 0;
    }

    @Override
    public int d0(Context context) {
        return accentColor;
    }

    @Override
    public int K(Context context) {
        return 0;
    }

    @Override
    public int G(Context context) {
        return 0;
    }

    @Override
    public int f0(Context context) {
        return 0;
    }



}
