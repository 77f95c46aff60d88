/*
 * Binds the item_purchase_redemption layout: a ConstraintLayout root with six required
 * descendants, among them a ConstraintLayout holder, a FrameLayout and a CardView. inflate
 * forwards the inflated tree to bind. bind resolves each child by id in field order and either
 * builds the binding or throws for the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemPurchaseRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtDiscountSubtitle;

  @NonNull
  public final TextView txtDiscountTitle;

  /**
   * A separate ConstraintLayout below the root, not the root itself; getRoot returns the root.
   */
  @NonNull
  public final ConstraintLayout vgHolder;

  @NonNull
  public final FrameLayout viewBorder;

  @NonNull
  public final CardView viewCard;

  private ItemPurchaseRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView txtDiscountSubtitle,
      @NonNull TextView txtDiscountTitle, @NonNull ConstraintLayout vgHolder,
      @NonNull FrameLayout viewBorder, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.txtDiscountSubtitle = txtDiscountSubtitle;
    this.txtDiscountTitle = txtDiscountTitle;
    this.vgHolder = vgHolder;
    this.viewBorder = viewBorder;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment. With attachToParent true, the explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. For example, with vg_holder absent, three lookups
    // succeed and the failure path reports R.id.vg_holder.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Resource ids mix snake case and camel case, and each field name is the camel-case form of
      // its id.
      id = R.id.txt_discount_subtitle;
      TextView txtDiscountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_discount_title;
      TextView txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTitle == null) {
        break missingId;
      }

      id = R.id.vg_holder;
      ConstraintLayout vgHolder = ViewBindings.findChildViewById(rootView, id);
      if (vgHolder == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      FrameLayout viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // All six children were found; the root must be a ConstraintLayout or the cast throws.
      return new ItemPurchaseRedemptionBinding((ConstraintLayout) rootView, imgCheck,
          txtDiscountSubtitle, txtDiscountTitle, vgHolder, viewBorder, viewCard);
    }
    // Reached only after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
