/*
 * Wraps item_payment_fee, a ConstraintLayout row with a radio button, a fee plan label and an
 * installment percentage label. inflate creates the row detached, optionally adds it to parent,
 * and delegates to bind. bind resolves the three children by id and builds the holder. A row
 * missing any of them fails with a NullPointerException naming the id, so a holder is never built
 * with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PaymentFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton feeRadioButton;

  @NonNull
  public final TextView feePlanText;

  @NonNull
  public final TextView installmentPercentageText;

  private PaymentFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton feeRadioButton, @NonNull TextView feePlanText,
      @NonNull TextView installmentPercentageText) {
    this.rootView = rootView;
    this.feeRadioButton = feeRadioButton;
    this.feePlanText = feePlanText;
    this.installmentPercentageText = installmentPercentageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_payment_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rb_fee;
      // findChildViewById casts the found view to the declared type, so rb_fee must be an
      // AppCompatRadioButton; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      AppCompatRadioButton feeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (feeRadioButton == null) {
        break missingId;
      }

      id = R.id.txt_fee_plan;
      TextView feePlanText = ViewBindings.findChildViewById(rootView, id);
      if (feePlanText == null) {
        break missingId;
      }

      id = R.id.txtInstallmentPercentage;
      TextView installmentPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (installmentPercentageText == null) {
        break missingId;
      }

      return new PaymentFeeBinding((ConstraintLayout) rootView, feeRadioButton, feePlanText,
          installmentPercentageText);
    }
    // id still holds the value assigned just before the failing lookup: a missing txt_fee_plan
    // yields a name ending in id/txt_fee_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
