/*
 * A ValidationConfigBuilder with fixed resources: getTitleRes returns R.string.label_next_step2
 * and getSubtitleRes returns R.string.lbl_take_a_selfie, both held in final fields set once per
 * instance.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.R;

public final class SelfieButtonState extends ValidationConfigBuilder {
    private final int titleRes = R.string.label_next_step2;
    private final int subtitleRes = R.string.lbl_take_a_selfie;

    @Override // com.alretia.jpm.mvp.signup.ValidationConfigBuilder
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override // com.alretia.jpm.mvp.signup.ValidationConfigBuilder
    public int getSubtitleRes() {
        return this.subtitleRes;
    }

    public SelfieButtonState() {
    }
}
