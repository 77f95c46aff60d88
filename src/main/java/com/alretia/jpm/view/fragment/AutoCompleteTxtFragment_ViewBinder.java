/*
 * Implements ButterKnife's ViewBinder for AutoCompleteTxtFragment: each bind call passes target,
 * finder and source to a new AutoCompleteTxtFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AutoCompleteTxtFragment_ViewBinder implements ViewBinder<AutoCompleteTxtFragment> {
  @Override
  public Unbinder bind(final Finder finder, final AutoCompleteTxtFragment target, Object source) {
    return new AutoCompleteTxtFragmentBinder<>(target, finder, source);
  }
}
