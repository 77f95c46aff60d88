package com.drareza.vuonboardingsdk.document;

import android.os.CountDownTimer;

// Requests a tap-to-focus once the countdown finishes.
class CaptureTimeoutTimer extends CountDownTimer {

    final DocumentActivity activity;

    /**
     * DocumentActivity uses 1000 ms for both values, so onFinish runs once after about one second.
     */
    CaptureTimeoutTimer(DocumentActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A null event is passed, so onFocusTouch must accept null.
        activity.onFocusTouch(null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do on each tick
    }

}
