/*
 * Binder for the redemption row holder; bind builds a
 * FuelingProductsResumeAdapter$RedemptionHolder_ViewBinding from the holder, finder and source
 * object and hands it back as the Unbinder.
 */
package com.alretia.jpm.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuelingProductsResumeAdapter$RedemptionHolder_ViewBinder implements ViewBinder<FuelingProductsResumeAdapter.RedemptionHolder> {
    @Override
    public Unbinder bind(Finder finder, FuelingProductsResumeAdapter.RedemptionHolder target, Object source) {
        return new FuelingProductsResumeAdapter$RedemptionHolder_ViewBinding<>(target, finder, source);
    }
}
