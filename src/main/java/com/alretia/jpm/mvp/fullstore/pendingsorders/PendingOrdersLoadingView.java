/*
 * Adds to BaseView a loading toggle that takes a Function0 callback, and an empty-state display.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface PendingOrdersLoadingView extends BaseView {

    void setLoading(boolean active, Function0<kotlin.Unit> callback);

    void showEmptyState();
}
