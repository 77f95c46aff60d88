/*
 * Implements ButterKnife's ViewBinder for SignUpScanDniErrorFragment: each bind call passes
 * target, finder and source to a new SignUpScanDniErrorFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpScanDniErrorFragment_ViewBinder implements ViewBinder<SignUpScanDniErrorFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SignUpScanDniErrorFragment target, Object source) {
    return new SignUpScanDniErrorFragmentBinder<>(target, finder, source);
  }
}
