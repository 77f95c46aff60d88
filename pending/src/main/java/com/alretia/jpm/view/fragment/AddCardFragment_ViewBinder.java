/*
 * Implements ButterKnife's ViewBinder for AddCardFragment: each bind call passes target, finder
 * and source to a new AddCardFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCardFragment_ViewBinder implements ViewBinder<AddCardFragment> {
  @Override
  public Unbinder bind(final Finder finder, final AddCardFragment target, Object source) {
    return new AddCardFragmentBinder<>(target, finder, source);
  }
}
