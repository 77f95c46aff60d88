/*
 * A ValidationConfigBuilder with fixed resources: getTitleRes returns R.string._continue and
 * getSubtitleRes returns R.string.vu_validation_label_title, both held in final fields set once
 * per instance.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.R;

public final class ContinueButtonState extends ValidationConfigBuilder {
    private final int titleRes = R.string._continue;
    private final int subtitleRes = R.string.vu_validation_label_title;

    @Override // com.alretia.jpm.mvp.signup.ValidationConfigBuilder
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override // com.alretia.jpm.mvp.signup.ValidationConfigBuilder
    public int getSubtitleRes() {
        return this.subtitleRes;
    }

    public ContinueButtonState() {
    }
}
