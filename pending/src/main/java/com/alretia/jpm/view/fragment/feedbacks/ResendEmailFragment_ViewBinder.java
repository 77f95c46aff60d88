/*
 * Gives Butter Knife a binder for ResendEmailFragment by returning a new ResendEmailFragmentBinder
 * built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResendEmailFragment_ViewBinder implements ViewBinder<ResendEmailFragment> {
  @Override
  public Unbinder bind(Finder finder, final ResendEmailFragment target, Object source) {
    return new ResendEmailFragmentBinder<>(target, finder, source);
  }
}
