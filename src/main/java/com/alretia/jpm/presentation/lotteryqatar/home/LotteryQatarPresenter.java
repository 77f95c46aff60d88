package com.alretia.jpm.presentation.lotteryqatar.home;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter LotteryQatarHomeFragment is built on; the fragment calls none of its own members.
 */
public final class LotteryQatarPresenter extends BasePresenter<LotteryQatarView> {

    @Inject
    public LotteryQatarPresenter() {
    }
}
