/*
 * Binds the activity_my_full_orders_manager layout and exposes only its ConstraintLayout root. No
 * child views are looked up, so bind cannot fail on a missing id, only on a null or wrongly typed
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class FullOrdersManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FullOrdersManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullOrdersManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullOrdersManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_full_orders_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullOrdersManagerBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would be
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullOrdersManagerBinding((ConstraintLayout) rootView);
  }
}
