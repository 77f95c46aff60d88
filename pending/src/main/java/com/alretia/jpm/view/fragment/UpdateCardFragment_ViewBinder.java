/*
 * Butter Knife binder for UpdateCardFragment; bind returns a new UpdateCardFragmentUnbinder built
 * from the target, finder and source.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateCardFragment_ViewBinder implements ViewBinder<UpdateCardFragment> {
  @Override
  public Unbinder bind(Finder finder, UpdateCardFragment target, Object source) {
    return new UpdateCardFragmentUnbinder<>(target, finder, source);
  }
}
