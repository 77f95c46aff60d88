/*
 * Gives Butter Knife a binder for CheckYourEmailFragment by returning a new
 * CheckYourEmailFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckYourEmailFragment_ViewBinder implements ViewBinder<CheckYourEmailFragment> {
  @Override
  public Unbinder bind(Finder finder, final CheckYourEmailFragment target, Object source) {
    return new CheckYourEmailFragmentBinder<>(target, finder, source);
  }
}
