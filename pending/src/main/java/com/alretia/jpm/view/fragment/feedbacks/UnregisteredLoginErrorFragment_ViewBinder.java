/*
 * Gives Butter Knife a binder for UnregisteredLoginErrorFragment by returning a new
 * UnregisteredLoginErrorFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnregisteredLoginErrorFragment_ViewBinder implements ViewBinder<UnregisteredLoginErrorFragment> {
  @Override
  public Unbinder bind(Finder finder, final UnregisteredLoginErrorFragment target,
      Object source) {
    return new UnregisteredLoginErrorFragmentBinder<>(target, finder, source);
  }
}
