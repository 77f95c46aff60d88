package com.alretia.jpm.view.fragment.base;

import dagger.MembersInjector;

/**
 * Writes the presenter of BaseMvpFragment, which stays visible from this package.
 */
public abstract class BaseMvpFragment_MembersInjector implements MembersInjector<BaseMvpFragment> {
    public static void injectPresenter(BaseMvpFragment instance, Object presenter) {
        instance.presenter = presenter;
    }
}
