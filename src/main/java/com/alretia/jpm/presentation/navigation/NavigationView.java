package com.alretia.jpm.presentation.navigation;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The view of an activity that hosts a navigation graph (LotteryQatarActivity); it adds nothing to BaseView.
 */
public interface NavigationView extends BaseView {
}
