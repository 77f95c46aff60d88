/*
 * Supplies the authentication prompt title string resource to BiometricLabelProvider through
 * getLabelResId, which returns an id fixed at construction.
 */
package com.alretia.jpm.utils.biometrics;

import com.alretia.jpm.R;

public final class AuthenticationTitlePrompt extends BiometricLabelProvider {
    private final int labelResId = R.string.authentication_prompt_title;

    @Override
    public int getLabelResId() {
        return labelResId;
    }

    /**
     * The title string resource comes from getLabelResId.
     */
    public AuthenticationTitlePrompt() {
        super();
    }
}
