/*
 * Binds one item_redemption_select_match entry, whose root is a CardView holding a delete icon, a
 * discount icon, and name and value texts. inflate builds the card from the layout and passes it
 * to bind. bind finds the four children in a fixed order and builds the binding only when all are
 * present. A missing child stops binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class RedemptionSelectMatchBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIcDiscount;

  @NonNull
  public final TextView nameRedemption;

  @NonNull
  public final TextView valueRedemption;

  private RedemptionSelectMatchBinding(@NonNull CardView root, @NonNull ImageView imgDelete,
      @NonNull ImageView imgIcDiscount, @NonNull TextView nameRedemption,
      @NonNull TextView valueRedemption) {
    this.root = root;
    this.imgDelete = imgDelete;
    this.imgIcDiscount = imgIcDiscount;
    this.nameRedemption = nameRedemption;
    this.valueRedemption = valueRedemption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RedemptionSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the card's layout params. The card joins the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_redemption_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionSelectMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With img_delete and img_ic_discount
      // present but both text views absent, the checks stop at name_redemption, and that name
      // appears in the error.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_ic_discount;
      ImageView imgIcDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgIcDiscount == null) {
        break missingId;
      }

      id = R.id.name_redemption;
      TextView nameRedemption = ViewBindings.findChildViewById(rootView, id);
      if (nameRedemption == null) {
        break missingId;
      }

      id = R.id.value_redemption;
      TextView valueRedemption = ViewBindings.findChildViewById(rootView, id);
      if (valueRedemption == null) {
        break missingId;
      }

      // The cast makes a CardView root a precondition of binding.
      return new RedemptionSelectMatchBinding((CardView) rootView, imgDelete, imgIcDiscount,
          nameRedemption, valueRedemption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
