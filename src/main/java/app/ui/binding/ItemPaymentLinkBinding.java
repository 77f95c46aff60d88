/*
 * Binds a payment-link row: a ConstraintLayout root with a divider, two images, and product,
 * total, request-number and pay texts. inflate builds the tree and passes it to bind. bind looks
 * up all seven children in a fixed order and throws NullPointerException naming the first one
 * missing; only then does it cast the root and call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goPayImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemProductText;

  @NonNull
  public final TextView numberRequestText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView totalText;

  /**
   * The parameter order differs from the field order: totalText comes before numberRequestText and
   * payText, matching the order of the lookups in bind.
   */
  private ItemPaymentLinkBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView goPayImage, @NonNull ImageView itemImage,
      @NonNull TextView itemProductText, @NonNull TextView totalText,
      @NonNull TextView numberRequestText, @NonNull TextView payText) {
    this.rootView = rootView;
    this.divider = divider;
    this.goPayImage = goPayImage;
    this.itemImage = itemImage;
    this.itemProductText = itemProductText;
    this.totalText = totalText;
    this.numberRequestText = numberRequestText;
    this.payText = payText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the addView below does the attaching; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentLinkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    // The lookup order is divider, both images, then the four texts. The first null breaks out, so
    // later ids stay unchecked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgGoPay;
      ImageView goPayImage = ViewBindings.findChildViewById(rootView, id);
      if (goPayImage == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.textItemProduct;
      TextView itemProductText = ViewBindings.findChildViewById(rootView, id);
      if (itemProductText == null) {
        break missingId;
      }

      // textTotal is looked up before txtNumberRequest and txt_pay, which is why totalText sits
      // ahead of them in the constructor call.
      id = R.id.textTotal;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.txtNumberRequest;
      TextView numberRequestText = ViewBindings.findChildViewById(rootView, id);
      if (numberRequestText == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // Four TextView arguments sit side by side here, so reordering them would compile and
      // silently attach the wrong labels to the fields.
      return new ItemPaymentLinkBinding((ConstraintLayout) rootView, divider, goPayImage, itemImage,
          itemProductText, totalText, numberRequestText, payText);
    }
    // For example, if imgItem is missing, id holds R.id.imgItem, and the message ends with
    // id/imgItem; none of the four text lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
