/*
 * Implements ButterKnife's ViewBinder for GuestHomeFragment: each bind call passes target, finder
 * and source to a new GuestHomeFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuestHomeFragment_ViewBinder implements ViewBinder<GuestHomeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GuestHomeFragment target, Object source) {
    return new GuestHomeFragmentBinder<>(target, finder, source);
  }
}
