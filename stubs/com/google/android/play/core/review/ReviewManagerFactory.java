// Stand-in for Play Core's ReviewManagerFactory (the Play Store can't be had on this host).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
