/*
 * Gives Butter Knife a binder for ResetPasswordMailSentFragment by returning a new
 * ResetPasswordMailSentFragmentBinder built from the target, finder and source, as an Unbinder.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordMailSentFragment_ViewBinder implements ViewBinder<ResetPasswordMailSentFragment> {
  @Override
  public Unbinder bind(Finder finder, final ResetPasswordMailSentFragment target, Object source) {
    return new ResetPasswordMailSentFragmentBinder<>(target, finder, source);
  }
}
