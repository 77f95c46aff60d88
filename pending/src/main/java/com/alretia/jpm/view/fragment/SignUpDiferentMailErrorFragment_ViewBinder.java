/*
 * Implements ButterKnife's ViewBinder for SignUpDiferentMailErrorFragment: each bind call passes
 * target, finder and source to a new SignUpDiferentMailErrorFragmentBinder, returned as the
 * Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpDiferentMailErrorFragment_ViewBinder implements ViewBinder<SignUpDiferentMailErrorFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SignUpDiferentMailErrorFragment target, Object source) {
    return new SignUpDiferentMailErrorFragmentBinder<>(target, finder, source);
  }
}
