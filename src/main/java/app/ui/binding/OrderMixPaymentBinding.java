/*
 * Binds a mixed payment order card that is already inflated. Unlike the other bindings it has no
 * inflate method, so callers must pass a view they created themselves to bind. bind looks up
 * twenty-two children by id in a fixed order and casts the root CardView, which is also exposed as
 * card. The first missing id stops the lookup with a NullPointerException naming it, so a binding
 * exists only when every child was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a mixed payment order card; it is only bound to an already inflated view.
 */
public final class OrderMixPaymentBinding implements ViewBinding {
  @NonNull private final CardView root;

  /**
   * Barriers are constraint helpers rather than drawn content, but bind still requires each of
   * them to be present.
   */
  @NonNull public final Barrier bottomInstallments;

  @NonNull public final Barrier cardBottomBarrier;

  /**
   * A ConstraintLayout nested inside the root card; the child lookup never returns the root, so
   * this is a different object.
   */
  @NonNull public final ConstraintLayout cardConstraint;

  @NonNull public final View divLine;

  /**
   * AppCompatTextView fields need the found views to be that type; a view of a more general type
   * under these ids fails the cast.
   */
  @NonNull public final AppCompatTextView feeAndAmount;

  @NonNull public final View greenDiv;

  @NonNull public final ImageView alertIcon;

  @NonNull public final AppCompatTextView labelMixPayCard;

  @NonNull public final AppCompatTextView labelMixPayDec;

  /**
   * Same object as root; it is taken from rootView by cast, not found by id.
   */
  @NonNull public final CardView card;

  @NonNull public final Barrier topSrvclbDisclaimer;

  @NonNull public final TextView paymentDisclaimer;

  @NonNull public final AppCompatTextView totalCardText;

  @NonNull public final AppCompatTextView totalDecText;

  @NonNull public final TextView purchaseText;

  @NonNull public final TextView totalText;

  @NonNull public final TextView totalAmount;

  /**
   * These LinearLayouts are containers; bind only locates them and does not add or remove their
   * children.
   */
  @NonNull public final LinearLayout cardMixDetail;

  @NonNull public final LinearLayout decMixDetail;

  @NonNull public final LinearLayout items;

  @NonNull public final LinearLayout orderMixPayTotal;

  @NonNull public final ConstraintLayout srvclbPtsDisclaimer;

  @NonNull public final LinearLayout totalFee;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private OrderMixPaymentBinding(@NonNull CardView rootView,
      @NonNull Barrier bottomInstallments, @NonNull Barrier cardBottomBarrier,
      @NonNull ConstraintLayout cardConstraint, @NonNull View divLine,
      @NonNull AppCompatTextView feeAndAmount, @NonNull View greenDiv,
      @NonNull ImageView alertIcon, @NonNull AppCompatTextView labelMixPayCard,
      @NonNull AppCompatTextView labelMixPayDec, @NonNull CardView card,
      @NonNull Barrier topSrvclbDisclaimer, @NonNull TextView paymentDisclaimer,
      @NonNull AppCompatTextView totalCardText, @NonNull AppCompatTextView totalDecText,
      @NonNull TextView purchaseText, @NonNull TextView totalText, @NonNull TextView totalAmount,
      @NonNull LinearLayout cardMixDetail, @NonNull LinearLayout decMixDetail,
      @NonNull LinearLayout items, @NonNull LinearLayout orderMixPayTotal,
      @NonNull ConstraintLayout srvclbPtsDisclaimer, @NonNull LinearLayout totalFee) {
    this.root = rootView;
    this.bottomInstallments = bottomInstallments;
    this.cardBottomBarrier = cardBottomBarrier;
    this.cardConstraint = cardConstraint;
    this.divLine = divLine;
    this.feeAndAmount = feeAndAmount;
    this.greenDiv = greenDiv;
    this.alertIcon = alertIcon;
    this.labelMixPayCard = labelMixPayCard;
    this.labelMixPayDec = labelMixPayDec;
    this.card = card;
    this.topSrvclbDisclaimer = topSrvclbDisclaimer;
    this.paymentDisclaimer = paymentDisclaimer;
    this.totalCardText = totalCardText;
    this.totalDecText = totalDecText;
    this.purchaseText = purchaseText;
    this.totalText = totalText;
    this.totalAmount = totalAmount;
    this.cardMixDetail = cardMixDetail;
    this.decMixDetail = decMixDetail;
    this.items = items;
    this.orderMixPayTotal = orderMixPayTotal;
    this.srvclbPtsDisclaimer = srvclbPtsDisclaimer;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * rootView must be a CardView whose descendants carry all twenty-two ids; this is the only
   * factory, so inflating the layout is left to the caller.
   */
  @NonNull
  public static OrderMixPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the failed id out of the block, and the
    // later ids are never searched.
    missingId: {
      id = R.id.bottom_installments;
      // Casting a null result is allowed in Java, so it is the null check after the cast that
      // detects a missing view.
      Barrier bottomInstallments = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomInstallments == null) {
        break missingId;
      }

      id = R.id.card_bottom_barrier;
      Barrier cardBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBarrier == null) {
        break missingId;
      }

      id = R.id.cardConstraint;
      ConstraintLayout cardConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.feeAndAmount;
      AppCompatTextView feeAndAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeAndAmount == null) {
        break missingId;
      }

      // green_div and divLine are bound as plain View, so any view type under those ids is
      // accepted.
      id = R.id.green_div;
      View greenDiv = ViewBindings.findChildViewById(rootView, id);
      if (greenDiv == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.labelOrderMixPayCard;
      AppCompatTextView labelMixPayCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMixPayCard == null) {
        break missingId;
      }

      id = R.id.labelOrderMixPayDec;
      AppCompatTextView labelMixPayDec = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMixPayDec == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a root that is not a CardView throws
      // a ClassCastException only after the first nine children were found.
      CardView card = (CardView) rootView;

      id = R.id.top_srvclb_disclaimer;
      Barrier topSrvclbDisclaimer = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topSrvclbDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_link_payment_disclaimer;
      TextView paymentDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimer == null) {
        break missingId;
      }

      // The card and dec totals are looked up under separate ids, and both are required.
      id = R.id.txtOrderMixPayCardTotaltxt;
      AppCompatTextView totalCardText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCardText == null) {
        break missingId;
      }

      id = R.id.txtOrderMixPayDecTotal;
      AppCompatTextView totalDecText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDecText == null) {
        break missingId;
      }

      id = R.id.txt_purchase;
      TextView purchaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.vg_card_mix_detail;
      LinearLayout cardMixDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardMixDetail == null) {
        break missingId;
      }

      id = R.id.vg_dec_mix_detail;
      LinearLayout decMixDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (decMixDetail == null) {
        break missingId;
      }

      id = R.id.vgItems;
      LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.vgOrderMixPayTotal;
      LinearLayout orderMixPayTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderMixPayTotal == null) {
        break missingId;
      }

      // Bound as a ConstraintLayout, unlike the LinearLayout containers around it; changing its
      // type in the layout requires changing this cast.
      id = R.id.vg_srvclb_pts_disclaimer;
      ConstraintLayout srvclbPtsDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (srvclbPtsDisclaimer == null) {
        break missingId;
      }

      id = R.id.vgTotalFee;
      LinearLayout totalFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded; root and card are passed as the same
      // CardView.
      return new OrderMixPaymentBinding((CardView) rootView, bottomInstallments,
              cardBottomBarrier, cardConstraint, divLine, feeAndAmount, greenDiv, alertIcon,
              labelMixPayCard, labelMixPayDec, card, topSrvclbDisclaimer, paymentDisclaimer,
              totalCardText, totalDecText, purchaseText, totalText, totalAmount,
              cardMixDetail, decMixDetail, items, orderMixPayTotal,
              srvclbPtsDisclaimer, totalFee);
    }
    // For example, if vgItems is absent, the eighteen views before it were found, the last three
    // ids are never searched, and the message ends in id/vgItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
