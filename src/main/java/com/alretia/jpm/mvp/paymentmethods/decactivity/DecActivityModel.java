/*
 * Holds the chosen payment method as FilterData, exposes a dec code, and accepts a listener that
 * takes an Integer.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity;

import app.filter.FilterData;

import kotlin.jvm.functions.Function1;

public interface DecActivityModel {
    void setPaymentMethod(FilterData filterData);

    String getDecCode();

    FilterData getPaymentMethod();

    void setListener(Function1<Integer, kotlin.Unit> listener);
}
