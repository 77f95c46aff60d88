/*
 * Implements ButterKnife's ViewBinder for ConvVoucherFragment: each bind call passes target,
 * finder and source to a new ConvVoucherFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConvVoucherFragment_ViewBinder implements ViewBinder<ConvVoucherFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ConvVoucherFragment target, Object source) {
    return new ConvVoucherFragmentBinder<>(target, finder, source);
  }
}
