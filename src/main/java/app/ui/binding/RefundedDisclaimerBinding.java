/*
 * Gives typed access to the advice card, warning icon, and message and title texts inside
 * item_velnelor_refunded_disclaimer. inflate creates the tree from that layout, attaches it if
 * asked and hands it to bind. bind searches the root's descendants for the four views by id and
 * stops at the first one that is absent. It builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binds item_velnelor_refunded_disclaimer. The root is a ConstraintLayout and the advice
 * CardView is a child of it, unlike layouts whose root is the card itself.
 */
public final class RefundedDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView canceledOrderAdvice;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final TextView txtCancelDlgMsg;

  @NonNull
  public final TextView txtCancelDlgTitle;

  private RefundedDisclaimerBinding(@NonNull ConstraintLayout root,
      @NonNull CardView canceledOrderAdvice, @NonNull ImageView icWarning,
      @NonNull TextView txtCancelDlgMsg, @NonNull TextView txtCancelDlgTitle) {
    this.root = root;
    this.canceledOrderAdvice = canceledOrderAdvice;
    this.icWarning = icWarning;
    this.txtCancelDlgMsg = txtCancelDlgMsg;
    this.txtCancelDlgTitle = txtCancelDlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefundedDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_velnelor_refunded_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundedDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_canceled_order_advice;
      // The card is looked up like any other child. Since it comes first, its absence is reported
      // even when the other three views are also missing.
      CardView canceledOrderAdvice = ViewBindings.findChildViewById(rootView, id);
      if (canceledOrderAdvice == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      // This and the text searches start from the root, not from the card, so they succeed
      // wherever these views sit below the root.
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.txt_cancel_dlg_msg;
      TextView txtCancelDlgMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDlgMsg == null) {
        break missingId;
      }

      id = R.id.txt_cancel_dlg_title;
      TextView txtCancelDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDlgTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast must match the layout's top element; a card at the top would
      // fail here with a ClassCastException.
      return new RefundedDisclaimerBinding((ConstraintLayout) rootView, canceledOrderAdvice, icWarning,
          txtCancelDlgMsg, txtCancelDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
