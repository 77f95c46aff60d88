/*
 * Implements ButterKnife's ViewBinder for NewAcumulationModalFragment: each bind call passes
 * target, finder and source to a new NewAcumulationModalFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewAcumulationModalFragment_ViewBinder implements ViewBinder<NewAcumulationModalFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NewAcumulationModalFragment target, Object source) {
    return new NewAcumulationModalFragmentBinder<>(target, finder, source);
  }
}
