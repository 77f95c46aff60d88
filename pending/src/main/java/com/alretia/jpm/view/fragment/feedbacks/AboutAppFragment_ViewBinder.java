/*
 * Gives Butter Knife a binder for AboutAppFragment by returning a new AboutAppFragmentBinder built
 * from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutAppFragment_ViewBinder implements ViewBinder<AboutAppFragment> {
  @Override 
  public Unbinder bind(Finder finder, final AboutAppFragment target, Object source) {
    return new AboutAppFragmentBinder<>(target, finder, source);
  }
}
