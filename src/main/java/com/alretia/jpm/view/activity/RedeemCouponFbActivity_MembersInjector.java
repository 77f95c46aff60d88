package com.alretia.jpm.view.activity;

import app.environment.SessionManager;

import dagger.MembersInjector;

/**
 * Assigns the presenter field (the SessionManager) directly, so that field must stay visible from
 * this package.
 */
public abstract class RedeemCouponFbActivity_MembersInjector implements MembersInjector<RedeemCouponFbActivity> {
    public static void injectSession(RedeemCouponFbActivity redeemCouponFbActivity, SessionManager sessionManager) {
        redeemCouponFbActivity.presenter = sessionManager;
    }
}
