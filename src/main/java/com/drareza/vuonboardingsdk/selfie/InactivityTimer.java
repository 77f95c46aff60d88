/*
 * Countdown for the selfie screen that ignores its ticks. When it runs out, it fails the capture
 * with a maximum-inactivity error unless the activity is retrying.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.os.CountDownTimer;

    class InactivityTimer extends CountDownTimer {
        final SelfieActivity activity;

        InactivityTimer(SelfieActivity selfieActivity, long totalTimeMs, long intervalMs) {
            super(totalTimeMs, intervalMs);
            this.activity = selfieActivity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // While a retry is in progress, the timeout does not fail the capture.
            if (!this.activity.retrying) {
                this.activity.failCapture("Fin incorrecto: Se supero el tiempo maximo de inactividad", "MAX_INACTIVITY_DETECTED", 8);
            }
        }
    }
