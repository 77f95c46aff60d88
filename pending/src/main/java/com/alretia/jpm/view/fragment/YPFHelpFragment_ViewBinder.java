/*
 * Butter Knife binder for YPFHelpFragment; bind returns a new YPFHelpFragmentUnbinder built from
 * the target, finder and source.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YPFHelpFragment_ViewBinder implements ViewBinder<YPFHelpFragment> {
  @Override
  public Unbinder bind(Finder finder, YPFHelpFragment target, Object source) {
    return new YPFHelpFragmentUnbinder<>(target, finder, source);
  }
}
