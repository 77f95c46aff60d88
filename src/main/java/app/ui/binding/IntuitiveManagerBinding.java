/*
 * Binds a layout whose root is the only view exposed: inflate builds it from the layout resource
 * and bind wraps the root, with no child lookups and so no missing-view error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class IntuitiveManagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IntuitiveManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntuitiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntuitiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intuitive_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntuitiveManagerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard; it rejects a null root with the message
    // "rootView" before the ConstraintLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntuitiveManagerBinding((ConstraintLayout) rootView);
  }
}
