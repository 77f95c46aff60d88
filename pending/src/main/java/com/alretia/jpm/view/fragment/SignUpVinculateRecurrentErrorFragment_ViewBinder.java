/*
 * Butter Knife binder for SignUpVinculateRecurrentErrorFragment; bind wraps the target, finder and
 * source in a new unbinder and returns it so the bindings can be released later.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpVinculateRecurrentErrorFragment_ViewBinder implements ViewBinder<SignUpVinculateRecurrentErrorFragment> {
  @Override
  public Unbinder bind(Finder finder, SignUpVinculateRecurrentErrorFragment target, Object source) {
    return new SignUpVinculateRecurrentErrorFragmentUnbinder<>(target, finder, source);
  }
}
