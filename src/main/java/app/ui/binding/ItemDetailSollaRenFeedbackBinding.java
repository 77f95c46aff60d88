/*
 * Binds the item_detail_mixed_payment_feedback layout to an icon and two AppCompat text views; the
 * class name and the layout name differ, and the only link between them is the resource used in
 * inflate. inflate builds the tree and bind resolves three ids, throwing with the first missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemDetailSollaRenFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconMixtPay;

  @NonNull
  public final AppCompatTextView mixPaymentLabel;

  @NonNull
  public final AppCompatTextView txtOrderPayDecMixTotal;

  /**
   * Private; each instance comes from bind with all three children found.
   */
  private ItemDetailSollaRenFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconMixtPay, @NonNull AppCompatTextView mixPaymentLabel,
      @NonNull AppCompatTextView txtOrderPayDecMixTotal) {
    this.rootView = rootView;
    this.iconMixtPay = iconMixtPay;
    this.mixPaymentLabel = mixPaymentLabel;
    this.txtOrderPayDecMixTotal = txtOrderPayDecMixTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSollaRenFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only inflation path; parent, if given, supplies layout params only, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detail_mixed_payment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSollaRenFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iconMixtPay;
      // Cast straight to AppCompatImageView, so a view of another class under iconMixtPay throws
      // ClassCastException.
      AppCompatImageView iconMixtPay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMixtPay == null) {
        break missingId;
      }

      id = R.id.mixPaymentLabel;
      AppCompatTextView mixPaymentLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mixPaymentLabel == null) {
        break missingId;
      }

      id = R.id.txtOrderPayDecMixTotal;
      AppCompatTextView txtOrderPayDecMixTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayDecMixTotal == null) {
        break missingId;
      }

      return new ItemDetailSollaRenFeedbackBinding((ConstraintLayout) rootView, iconMixtPay,
          mixPaymentLabel, txtOrderPayDecMixTotal);
    }
    // Reached through a break with id set to the failed lookup, so a missing mixPaymentLabel, for
    // example, is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
