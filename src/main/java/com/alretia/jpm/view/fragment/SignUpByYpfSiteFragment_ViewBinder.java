/*
 * Implements ButterKnife's ViewBinder for SignUpByYpfSiteFragment: each bind call passes target,
 * finder and source to a new SignUpByYpfSiteFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpByYpfSiteFragment_ViewBinder implements ViewBinder<SignUpByYpfSiteFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SignUpByYpfSiteFragment target, Object source) {
    return new SignUpByYpfSiteFragmentBinder<>(target, finder, source);
  }
}
