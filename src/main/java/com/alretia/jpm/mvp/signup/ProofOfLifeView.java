/*
 * Declares the proof-of-life screen's outputs: a status, an intro, an error, a list of PairBase
 * steps, an enabled toggle and a success state. DefaultImpls adds a static helper that fills in a
 * default message argument for showLormeLorError before forwarding the call to the view.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.mvp.base.BaseView;

import items.PairBase;

import java.util.List;

public interface ProofOfLifeView extends BaseView {
    void showLormeLorStatus(String subtitle, String message, boolean success);

    void showLormeLorIntro();

    void showLormeLorError(boolean visible, String message);

    void showLormeLorSteps(List<PairBase> steps);

    void setLormeLorEnabled(boolean enabled);

    void showLormeLorSuccess();

    abstract class DefaultImpls {
        // Uses an empty message when bit 2 of the mask marks it as omitted.
        public static void showLormeLorError$default(ProofOfLifeView view, boolean visible, String message, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this helper
            // rejects by throwing UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLormeLorError");
            }
            // For mask 2 or 3 the message becomes an empty string; for mask 0 the given message
            // passes through, and visible is always forwarded unchanged.
            view.showLormeLorError(visible, (mask & 2) != 0 ? "" : message);
        }
    }
}
