// Stand-in for Play Core's ReviewInfo (the Play Store can't be had on this host): leave to ask
// for a review.
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
