package com.alretia.jpm.presentation.lotteryqatar.home;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lottery's home screen, as LotteryQatarHomeFragment shows it.
 */
public interface LotteryQatarView extends BaseView {

    void hideSnackBarError();

    void showSnackBarError(String textButton, String title, String subtitle, Function0<Unit> onClick,
            boolean changeRegularFont);

    void setToolbarTitle(String title);

    void showQuantity(String quantity);
}
