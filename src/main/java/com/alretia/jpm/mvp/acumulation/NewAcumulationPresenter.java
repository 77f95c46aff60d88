package com.alretia.jpm.mvp.acumulation;

import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.common.NewAcumulationView;

import javax.inject.Inject;

/**
 * The presenter NewAcumulationModalFragment is built on; the modal calls none of its own members.
 */
public final class NewAcumulationPresenter extends BasePresenter<NewAcumulationView> {

    @Inject
    public NewAcumulationPresenter() {
    }
}
