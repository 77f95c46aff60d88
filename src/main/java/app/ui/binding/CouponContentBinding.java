/*
 * Inflates or wraps coupon_content and exposes two views of its code field, the TextInputEditText
 * ietCode and the TextInputLayout ilCode; bind requires both and names the first absent one in its
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for coupon_content, the code input included by fragment_add_coupon_code_sheet.
 */
public final class CouponContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ietCode;

  @NonNull
  public final TextInputLayout ilCode;

  private CouponContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText ietCode, @NonNull TextInputLayout ilCode) {
    this.rootView = rootView;
    this.ietCode = ietCode;
    this.ilCode = ilCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the coupon root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ietCode is searched before ilCode, so if both are missing the message names ietCode.
      id = R.id.ietCode;
      TextInputEditText ietCode = ViewBindings.findChildViewById(rootView, id);
      if (ietCode == null) {
        break missingId;
      }

      id = R.id.ilCode;
      TextInputLayout ilCode = ViewBindings.findChildViewById(rootView, id);
      if (ilCode == null) {
        break missingId;
      }

      return new CouponContentBinding((ConstraintLayout) rootView, ietCode, ilCode);
    }
    // The name is resolved only on failure, after the labeled block has been left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
