/*
 * Gives typed access to a discount item under a ConstraintLayout root. The item holds an icon, a
 * check image, title, subtitle and short description texts, two inner ConstraintLayouts, a
 * FrameLayout border and a CardView. inflate builds the tree without attaching it and hands it to
 * bind. bind looks up the nine IDs in order and throws with the name of the first one missing;
 * nothing else is kept or computed.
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

public final class PurchaseRedemptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the tree that every lookup in bind searches beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOfDiscount;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtDiscountDecrShort;

  @NonNull
  public final TextView txtDiscountSubtitle;

  @NonNull
  public final TextView txtDiscountTitle;

  @NonNull
  public final ConstraintLayout vgDiscounBottomInfo;

  @NonNull
  public final ConstraintLayout vgHolder;

  /**
   * Held as a FrameLayout, so the layout's view with the ID viewBorder must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout viewBorder;

  @NonNull
  public final CardView viewCard;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have returned
   * non-null views. It stores references only.
   */
  private PurchaseRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOfDiscount, @NonNull ImageView imgCheck,
      @NonNull TextView txtDiscountDecrShort, @NonNull TextView txtDiscountSubtitle,
      @NonNull TextView txtDiscountTitle, @NonNull ConstraintLayout vgDiscounBottomInfo,
      @NonNull ConstraintLayout vgHolder, @NonNull FrameLayout viewBorder,
      @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.iconOfDiscount = iconOfDiscount;
    this.imgCheck = imgCheck;
    this.txtDiscountDecrShort = txtDiscountDecrShort;
    this.txtDiscountSubtitle = txtDiscountSubtitle;
    this.txtDiscountTitle = txtDiscountTitle;
    this.vgDiscounBottomInfo = vgDiscounBottomInfo;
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
  public static PurchaseRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root, which bind must search.
    // The parent, if given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_purchase_redemption_not_acum, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the ID that failed, so the error path can name it.
    // Views already found are dropped.
    missingId: {
      id = R.id.icon_of_discount;
      // findChildViewById searches beneath the root, never the root itself, and returns null when
      // no descendant has the ID.
      ImageView iconOfDiscount = ViewBindings.findChildViewById(rootView, id);
      if (iconOfDiscount == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txt_discount_decr_short;
      TextView txtDiscountDecrShort = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountDecrShort == null) {
        break missingId;
      }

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

      id = R.id.vg_discoun_bottom_info;
      ConstraintLayout vgDiscounBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgDiscounBottomInfo == null) {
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

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PurchaseRedemptionBinding((ConstraintLayout) rootView, iconOfDiscount, imgCheck,
          txtDiscountDecrShort, txtDiscountSubtitle, txtDiscountTitle, vgDiscounBottomInfo,
          vgHolder, viewBorder, viewCard);
    }
    // For example, if view_card is the only absent view, all eight earlier lookups succeed and the
    // message ends in id/view_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
