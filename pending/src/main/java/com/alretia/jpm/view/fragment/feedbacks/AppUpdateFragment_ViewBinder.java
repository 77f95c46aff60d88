/*
 * Gives Butter Knife a binder for AppUpdateFragment by returning a new AppUpdateFragmentBinder
 * built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppUpdateFragment_ViewBinder implements ViewBinder<AppUpdateFragment> {
  @Override
  public Unbinder bind(Finder finder, final AppUpdateFragment target, Object source) {
    return new AppUpdateFragmentBinder<>(target, finder, source);
  }
}
