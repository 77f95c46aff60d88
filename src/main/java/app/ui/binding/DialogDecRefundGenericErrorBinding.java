/*
 * Wraps the inflated dialog_dec_refund_generic_error layout, exposing a base text view and a close
 * button. Both inflate entry points send the new root through bind. bind checks the two ids in
 * order and either builds the holder or throws an exception naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DialogDecRefundGenericErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View baseText;

  @NonNull
  public final Button closeButton;

  private DialogDecRefundGenericErrorBinding(@NonNull ConstraintLayout root,
      @NonNull View baseText, @NonNull Button closeButton) {
    this.root = root;
    this.baseText = baseText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDecRefundGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogDecRefundGenericErrorBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dec_refund_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecRefundGenericErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If baseTextName is missing, btn_close is never looked up, so the message names baseTextName
    // even when both views are absent.
    missingId: {
      id = R.id.baseTextName;
      View baseText = ViewBindings.findChildViewById(rootView, id);
      if (baseText == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogDecRefundGenericErrorBinding((ConstraintLayout) rootView, baseText,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
