/*
 * Wraps a view the caller already has as a ConstraintLayout root binding, with no child lookups
 * and no inflation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for root view
 */
public final class RootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RootLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation; the message is just the parameter name. A view that
    // is not a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootLayoutBinding((ConstraintLayout) rootView);
  }
}
