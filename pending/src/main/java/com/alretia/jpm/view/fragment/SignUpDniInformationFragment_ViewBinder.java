/*
 * Implements ButterKnife's ViewBinder for SignUpDniInformationFragment: each bind call passes
 * target, finder and source to a new SignUpDniInformationFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpDniInformationFragment_ViewBinder implements ViewBinder<SignUpDniInformationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SignUpDniInformationFragment target, Object source) {
    return new SignUpDniInformationFragmentBinder<>(target, finder, source);
  }
}
