/*
 * Binder for the product row holder; bind builds a
 * FuelingProductsResumeAdapter$ProductHolder_ViewBinding from the holder, finder and source object
 * and returns it as the Unbinder.
 */
package com.alretia.jpm.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuelingProductsResumeAdapter$ProductHolder_ViewBinder implements ViewBinder<FuelingProductsResumeAdapter.ProductHolder> {
    @Override
    public Unbinder bind(Finder finder, FuelingProductsResumeAdapter.ProductHolder target, Object source) {
        return new FuelingProductsResumeAdapter$ProductHolder_ViewBinding<>(target, finder, source);
    }
}
