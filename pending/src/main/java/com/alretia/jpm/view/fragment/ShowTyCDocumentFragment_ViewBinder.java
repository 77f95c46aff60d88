/*
 * Implements ButterKnife's ViewBinder for ShowTyCDocumentFragment: each bind call passes target,
 * finder and source to a new ShowTyCDocumentFragmentBinder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowTyCDocumentFragment_ViewBinder implements ViewBinder<ShowTyCDocumentFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ShowTyCDocumentFragment target, Object source) {
    return new ShowTyCDocumentFragmentBinder<>(target, finder, source);
  }
}
