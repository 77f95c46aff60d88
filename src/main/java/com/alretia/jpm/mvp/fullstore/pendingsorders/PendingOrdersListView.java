package com.alretia.jpm.mvp.fullstore.pendingsorders;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface PendingOrdersListView extends BaseView {

    /**
     * The raw list and callback carry no element or result types.
     */
    void showOrders(ArrayList orders,
                    Function1 onFinishInflate);
}
