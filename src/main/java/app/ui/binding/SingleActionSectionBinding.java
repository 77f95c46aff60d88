/*
 * Wraps the single_action_section root in a binding with no child fields, so any views inside it
 * are reached through getRoot. bind only checks for null and casts, so a root that is not a
 * ConstraintLayout fails with a ClassCastException.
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

/**
 * Binds only the root of single_action_section; the whole section is the click target.
 */
public final class SingleActionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SingleActionSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleActionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleActionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument supplies layout parameters only; when attachToParent is true the view is
    // added afterwards, and the binding still wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.single_action_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleActionSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SingleActionSectionBinding((ConstraintLayout) rootView);
  }
}
