/*
 * Wraps OrdersPresenter.onItemClick(int) as a one-argument Kotlin function, so the adapter can
 * report a clicked position as an Integer and get Unit back.
 */
package com.alretia.jpm.view.activity;

import com.alretia.jpm.mvp.store.orders.OrdersPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnItemClickFunction extends FunctionReferenceImpl implements Function1<Integer, Unit> {
    OnItemClickFunction(OrdersPresenter adapter) {
        super(1, adapter, OrdersPresenter.class, "onItemClick", "onItemClick(I)V", 0);
    }

    @Override
    public Unit invoke(Integer p1) {
        // Unboxes the Integer, so a null argument throws before the presenter is called.
        dispatchItemClick(p1.intValue());
        return Unit.INSTANCE;
    }

    public final void dispatchItemClick(int p1) {
        ((OrdersPresenter) this.receiver).onItemClick(p1);
    }
}
