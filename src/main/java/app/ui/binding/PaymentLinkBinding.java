/*
 * Wraps the activity_payment_link layout, whose only bound member is its ConstraintLayout root.
 * The inflate overloads create that root and pass it to bind. bind does no child lookups; it only
 * checks the root for null before casting it.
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

public final class PaymentLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private PaymentLinkBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLinkBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, and it
    // throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentLinkBinding((ConstraintLayout) rootView);
  }
}
