/*
 * Gives typed access to the three text views of the item_payment_link_detail_bottom_section
 * layout: operation type, paid status and payment address. inflate builds the tree and hands its
 * root to bind. bind looks each text up by id beneath the root and wraps them, with the root cast
 * to ConstraintLayout, in a holder whose fields never change. It throws a NullPointerException
 * naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentLinkBottomSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView operationTypeText;

  /**
   * Bound from the txt_payed id, with the spelling kept as in the layout.
   */
  @NonNull
  public final TextView payedText;

  @NonNull
  public final TextView paymentAddressText;

  private PaymentLinkBottomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView operationTypeText, @NonNull TextView payedText,
      @NonNull TextView paymentAddressText) {
    this.rootView = rootView;
    this.operationTypeText = operationTypeText;
    this.payedText = payedText;
    this.paymentAddressText = paymentAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLinkBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_link_detail_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLinkBottomSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run operation type, paid, then address. If the last two are both absent, txt_payed
    // is the id reported.
    missingId: {
      id = R.id.txt_operation_type;
      TextView operationTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationTypeText == null) {
        break missingId;
      }

      id = R.id.txt_payed;
      TextView payedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payedText == null) {
        break missingId;
      }

      id = R.id.txt_payment_address;
      TextView paymentAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentLinkBottomSectionBinding((ConstraintLayout) rootView, operationTypeText,
          payedText, paymentAddressText);
    }
    // id holds the lookup that failed, so the message names that view in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
