/*
 * Wraps the root ConstraintLayout of activity_bike_point and exposes no child views. Both inflate
 * overloads end in bind, which only null-checks and casts the root.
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

public final class LordaZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LordaZoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LordaZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. With a null parent, the inflater has no parent to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LordaZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bike_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LordaZoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any type other than ConstraintLayout.
    return new LordaZoBinding((ConstraintLayout) rootView);
  }
}
