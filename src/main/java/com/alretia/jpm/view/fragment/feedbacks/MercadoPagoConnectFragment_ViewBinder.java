/*
 * Gives Butter Knife a binder for MercadoPagoConnectFragment by returning a new
 * MercadoPagoConnectFragmentBinder built from the target, finder and source.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MercadoPagoConnectFragment_ViewBinder implements ViewBinder<MercadoPagoConnectFragment> {
  @Override
  public Unbinder bind(Finder finder, final MercadoPagoConnectFragment target, Object source) {
    return new MercadoPagoConnectFragmentBinder<>(target, finder, source);
  }
}
