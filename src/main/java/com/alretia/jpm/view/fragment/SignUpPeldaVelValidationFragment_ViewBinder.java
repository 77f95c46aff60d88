/*
 * Butter Knife binder for SignUpPeldaVelValidationFragment; bind wraps the target, finder and
 * source in a new unbinder and returns it so the bindings can be released later.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpPeldaVelValidationFragment_ViewBinder implements ViewBinder<SignUpPeldaVelValidationFragment> {
  @Override
  public Unbinder bind(Finder finder, SignUpPeldaVelValidationFragment target, Object source) {
    return new SignUpPeldaVelValidationFragmentUnbinder<>(target, finder, source);
  }
}
