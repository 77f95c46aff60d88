/*
 * Wraps the root ConstraintLayout of the activity_boxes_manager layout so callers can inflate it
 * or adopt an existing view and reach it through getRoot; no child views are exposed, so bind only
 * checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBoxesManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ActivityBoxesManagerBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBoxesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root while a given parent still
    // supplies layout params; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boxes_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxesManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBoxesManagerBinding((ConstraintLayout) rootView);
  }
}
