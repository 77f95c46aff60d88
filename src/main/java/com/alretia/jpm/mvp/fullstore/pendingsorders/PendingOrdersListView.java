/*
 * Extends BaseView with showOrders, which receives the order list and a callback that takes an
 * Integer and returns Unit.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import app.checkout.data.PendingOrderInListVM;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PendingOrdersListView extends BaseView {

    void showOrders(ArrayList<PendingOrderInListVM> orders,
                    Function1<Integer, Unit> onFinishInflate);
}
