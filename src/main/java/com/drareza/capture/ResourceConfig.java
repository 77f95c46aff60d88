/*
 * Implements BootstrapBrand with two settable Integer values. d0 returns the value given to
 * setSecondValue, f0 and C return the value given to setFirstValue, and every other method returns
 * 0.
 */
package com.drareza.capture;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

import android.content.Context;

public class ResourceConfig implements BootstrapBrand {
    private Integer firstValue;
    private  Integer secondValue;
    @Override
    public int A(Context context) {
        return 0;
    }

    @Override
    public int N(Context context) {
        return 0;
    }

    @Override
    public int D(Context context) {
        return 0;
    }

    @Override
    public int Y(Context context) {
        return 0;
    }

    /**
     * The Integer is unboxed on return, so setSecondValue must be called with a non-null value
     * first, or this throws NullPointerException.
     */
    @Override
    public int d0(Context context) {
        return this.secondValue;
    }

    /**
     * The same unboxing applies to firstValue, which both f0 and C read.
     */
    @Override
    public int f0(Context context) {
        return this.firstValue;
    }

    @Override
    public int C(Context context) {
        return this.firstValue;
    }

    @Override
    public int G(Context context) {
        return 0;
    }

    @Override
    public int K(Context context) {
        return 0;
    }

    public void setSecondValue(Integer secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(Integer firstValue) {
        this.firstValue = firstValue;
    }
}
