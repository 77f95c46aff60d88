/*
 * Wraps a layout that has no bound children, and exposes only its ConstraintLayout root through
 * getRoot. inflate builds the view from the layout resource and hands the root to bind, which only
 * rejects null and casts.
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

public final class FentevoPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FentevoPaymentActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentevoPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentevoPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fentevo_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FentevoPaymentActivityBinding.bind(root);
  }

  @NonNull
  public static FentevoPaymentActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and this method looks up no children that would touch
    // rootView. Without this check, a null would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with a ClassCastException; this is the only check on the
    // layout's shape.
    return new FentevoPaymentActivityBinding((ConstraintLayout) rootView);
  }
}
