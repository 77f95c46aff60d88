/*
 * Gives Butter Knife a binder for VendorPurchaseFeedbackFragment by returning a new
 * VendorPurchaseFeedbackFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VendorPurchaseFeedbackFragment_ViewBinder implements ViewBinder<VendorPurchaseFeedbackFragment> {
  @Override
  public Unbinder bind(Finder finder, final VendorPurchaseFeedbackFragment target,
      Object source) {
    return new VendorPurchaseFeedbackFragmentBinder<>(target, finder, source);
  }
}
