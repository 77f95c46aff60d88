package com.alretia.jpm.mvp.signup.ypfsite;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The view of sign-up on the YPF site (SignUpByYpfSiteFragment): a title and the site shown in a
 * web view.
 */
public interface SignUpYpfSiteView extends BaseView {
    void setTitle(String title);

    void loadSite(String url);
}
