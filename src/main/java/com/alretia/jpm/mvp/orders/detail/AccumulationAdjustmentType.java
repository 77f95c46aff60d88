/*
 * Seven accumulation adjustment kinds, the value OrderDetailView.showAccumulationType receives,
 * ending with NONE.
 */
package com.alretia.jpm.mvp.orders.detail;

public enum AccumulationAdjustmentType {
    NO_ACCUMULATION,
    COUPONIZATION,
    TO_RELEASE,
    ADJUSTMENT,
    CHECK_RETURNS,
    ADJUSTMENT_POINTS,
    NONE
}
