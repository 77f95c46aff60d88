/*
 * Implements ButterKnife's ViewBinder for PreembozadaInfoFragment: each bind call passes target,
 * finder and source to a new PreembozadaInfoFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreembozadaInfoFragment_ViewBinder implements ViewBinder<PreembozadaInfoFragment> {
  @Override
  public Unbinder bind(final Finder finder, final PreembozadaInfoFragment target, Object source) {
    return new PreembozadaInfoFragmentBinder<>(target, finder, source);
  }
}
