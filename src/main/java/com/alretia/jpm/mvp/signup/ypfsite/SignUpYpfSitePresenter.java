package com.alretia.jpm.mvp.signup.ypfsite;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter SignUpByYpfSiteFragment is built on. The fragment calls only onUrlVisited; nothing
 * in the tree says which site loads or what a visited URL leads to, so it holds no more than that.
 */
public final class SignUpYpfSitePresenter extends BasePresenter<SignUpYpfSiteView> {

    @Inject
    public SignUpYpfSitePresenter() {
    }

    /**
     * Told of every URL the site's web view requests (the fragment logs each as well).
     */
    public void onUrlVisited(String url) {
    }
}
