/*
 * Countdown for the selfie screen that ignores its ticks. When it expires, it logs a security
 * event and completes the capture with the activity's keepPhoneFirmMessage, unless the activity is
 * already finishing.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.utils.LogUtils;

    class TestTimeoutTimer extends CountDownTimer {
        final SelfieActivity activity;

        TestTimeoutTimer(SelfieActivity selfieActivity, long totalTimeMs, long intervalMs) {
            super(totalTimeMs, intervalMs);
            this.activity = selfieActivity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The check skips completion when the activity is already finishing, so a late expiry
            // does not complete the capture a second time.
            if (!this.activity.finishing) {
                LogUtils.addSecurityEventMessage("El tiempo de espera de la prueba fue superado");
                this.activity.completeCapture(this.activity.keepPhoneFirmMessage);
            }
        }
    }
