/*
 * Wraps the activity_my_discounts layout and exposes only its ConstraintLayout root, since no
 * child views are bound. inflate creates the layout and passes it to bind, which checks for null
 * and then casts.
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

public final class MyDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyDiscountsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiscountsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check is explicit. There
    // is no child lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MyDiscountsBinding((ConstraintLayout) rootView);
  }
}
