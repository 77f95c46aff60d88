/*
 * Implements ButterKnife's ViewBinder for InConstructionFragment: each bind call passes target,
 * finder and source to a new InConstructionFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InConstructionFragment_ViewBinder implements ViewBinder<InConstructionFragment> {
  @Override
  public Unbinder bind(final Finder finder, final InConstructionFragment target, Object source) {
    return new InConstructionFragmentBinder<>(target, finder, source);
  }
}
