/*
 * Inflates item_payment_link_list, whose root is a CardView, and exposes six child views: an inner
 * ConstraintLayout, two images and three texts. inflate creates the card detached, optionally adds
 * it to the parent, and passes it to bind. bind finds the children one by one in field order and
 * builds the binding only when all six are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentLinkItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so a layout whose root is another type fails at the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgGoPay;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView textItemProduct;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textTotal;

  private PaymentLinkItemBinding(@NonNull final CardView rootView,
      @NonNull final ConstraintLayout container, @NonNull final ImageView imgGoPay,
      @NonNull final ImageView imgItem, @NonNull final TextView textItemProduct,
      @NonNull final TextView textPay, @NonNull final TextView textTotal) {
    this.rootView = rootView;
    this.container = container;
    this.imgGoPay = imgGoPay;
    this.imgItem = imgItem;
    this.textItemProduct = textItemProduct;
    this.textPay = textPay;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the card itself; true would return parent, which
    // bind would then cast to CardView.
    View root = inflater.inflate(R.layout.item_payment_link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLinkItemBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // container is searched under the card, not taken from the root, so it is a separate view
      // from rootView.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded; with imgGoPay and textTotal
      // both missing, the exception names imgGoPay.
      id = R.id.imgGoPay;
      ImageView imgGoPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGoPay == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.textItemProduct;
      TextView textItemProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItemProduct == null) {
        break missingId;
      }

      id = R.id.textPay;
      TextView textPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // The card cast comes last, so a wrong root type is detected only after all six children are
      // found.
      return new PaymentLinkItemBinding((CardView) rootView, container, imgGoPay, imgItem,
          textItemProduct, textPay, textTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
