/*
 * Gives Butter Knife a binder for WebViewDialog by returning a new WebViewDialogBinder built from
 * the target, finder and source.
 */
package com.alretia.jpm.view.widgets;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewDialog_ViewBinder implements ViewBinder<WebViewDialog> {
  @Override
  public Unbinder bind(Finder finder, final WebViewDialog target, Object source) {
    return new WebViewDialogBinder<>(target, finder, source);
  }
}
