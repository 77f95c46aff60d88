/*
 * Gives Butter Knife a binder for IdentityFailFragment by returning a new
 * IdentityFailFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdentityFailFragment_ViewBinder implements ViewBinder<IdentityFailFragment> {
  @Override
  public Unbinder bind(Finder finder, final IdentityFailFragment target, Object source) {
    return new IdentityFailFragmentBinder<>(target, finder, source);
  }
}
