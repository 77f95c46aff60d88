/*
 * Forwards Material slider value changes to BenefitsFilterActivity by passing the stored activity,
 * the slider, the value and the fromUser flag to the activity's static dispatchRangeChanged.
 */
package com.alretia.jpm.view.activity;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

public final class BenefitsRangeSliderListener implements BaseOnChangeListener {
    public final BenefitsFilterActivity filterActivity;

    @Override
    public final void onValueChange(Object object, float value, boolean fromUser) {
        // A source that is not a RangeSlider throws ClassCastException here, before anything
        // reaches the activity.
        onRangeChanged((RangeSlider) object, value, fromUser);
    }

    public final void onRangeChanged(RangeSlider rangeSlider, float value, boolean fromUser) {
        BenefitsFilterActivity.dispatchRangeChanged(filterActivity, rangeSlider, value, fromUser);
    }

    public BenefitsRangeSliderListener(BenefitsFilterActivity benefitsFilterActivity) {
        this.filterActivity = benefitsFilterActivity;
    }
}
