/*
 * Dagger members injector that assigns the presenter directly to BaseMvpActivity's protected
 * field, so the field must stay reachable from this package.
 */
package com.alretia.jpm.view.activity.base;

import com.alretia.jpm.mvp.base.LifecycleListener;

import dagger.MembersInjector;

public abstract class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
    public static void injectPresenter(BaseMvpActivity baseMvpActivity, LifecycleListener lifecycleListener) {
        baseMvpActivity.presenter = lifecycleListener;
    }
}
