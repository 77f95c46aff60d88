/*
 * Static helper that assigns the given LifecycleListener directly into the presenter field of a
 * BaseMvpFragment.
 */
package com.alretia.jpm.view.fragment.base;

import com.alretia.jpm.mvp.base.LifecycleListener;

import dagger.MembersInjector;

public abstract class BaseMvpFragmentInjector implements MembersInjector<BaseMvpFragment> {
  public static void injectPresenter(BaseMvpFragment instance, LifecycleListener presenter) {
    instance.presenter = presenter;
  }
}
