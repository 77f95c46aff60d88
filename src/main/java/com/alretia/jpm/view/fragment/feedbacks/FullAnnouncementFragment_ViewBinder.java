/*
 * Gives Butter Knife a binder for FullAnnouncementFragment by returning a new
 * FullAnnouncementFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullAnnouncementFragment_ViewBinder implements ViewBinder<FullAnnouncementFragment> {
  @Override
  public Unbinder bind(Finder finder, final FullAnnouncementFragment target, Object source) {
    return new FullAnnouncementFragmentBinder<>(target, finder, source);
  }
}
