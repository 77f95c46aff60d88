/*
 * Holds direct references to every required view of the fragment_dec_movement_detail layout: the
 * scroll container, order, payment and station text, refund status block, error view, toast,
 * tooltip and movement cards. It also holds three nested bindings for included sub-layouts.
 * inflate always ends in bind, which looks up each view by ID in a fixed order and turns the three
 * included containers into their own binding objects as it reaches them. It builds the instance
 * only after every lookup passes. A missing view stops the sequence there and throws with that
 * ID's resource name, so a constructed instance has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DecVelneLorBinding implements ViewBinding {
  /**
   * Root of the bound tree and the object getRoot returns. rootLayout refers to the same object.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView btnMoveMoney;

  @NonNull
  public final android.widget.ImageView btnTransferTooltip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cLSrvClbMovesContainers;

  /**
   * Holds the DepositItemBinding built from the view with ID cardContainer, not that view itself.
   * The included layout's children are reached through this object.
   */
  @NonNull
  public final DepositItemBinding cardContainer;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view, yet it is looked up by
   * ID like the others. If it is absent, bind fails in the same way.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier cvCanceledOrderTopBarrier;

  /**
   * ConstraintLayout applies a Group's visibility to every view the Group references, so toggling
   * this field shows or hides those views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupTooltip;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupTransferLink;

  @NonNull
  public final android.widget.ImageView icError;

  @NonNull
  public final android.widget.ImageView icTooltipPointer;

  @NonNull
  public final android.widget.ImageView iconInfoRewards;

  @NonNull
  public final android.widget.ImageView ivDecRefundIcon;

  @NonNull
  public final android.widget.TextView lblMovementsTitle;

  @NonNull
  public final android.widget.TextView lblMpPayment;

  @NonNull
  public final android.widget.TextView lblPurchase;

  @NonNull
  public final androidx.cardview.widget.CardView movementsCard;

  /**
   * Binding object for the view with ID originContainer, built by AccountItemBinding.bind inside
   * bind.
   */
  @NonNull
  public final AccountItemBinding originContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier paymentMethodBarrier;

  @NonNull
  public final androidx.cardview.widget.CardView productsCard;

  @NonNull
  public final android.widget.ScrollView rootScrollView;

  /**
   * Binding object for the view with ID skeleton_detail, built by SkeletonDetailBinding.bind
   * inside bind.
   */
  @NonNull
  public final SkeletonDetailBinding skeletonDetail;

  /**
   * Typed as plain View, so any widget class carrying the sumLine ID is accepted. Only its
   * presence is checked.
   */
  @NonNull
  public final android.view.View sumLine;

  @NonNull
  public final android.widget.TextView toastOkButton;

  @NonNull
  public final android.widget.TextView tvRefundedStatusDescription;

  @NonNull
  public final android.widget.TextView tvRefundedStatusTitle;

  @NonNull
  public final android.widget.TextView txtErrorSubtitle;

  @NonNull
  public final android.widget.TextView txtErrorTitle;

  @NonNull
  public final android.widget.TextView txtLinkMore;

  @NonNull
  public final android.widget.TextView txtMessageInfo;

  @NonNull
  public final android.widget.TextView txtMpUserEmail;

  @NonNull
  public final android.widget.TextView txtOperationNumber;

  @NonNull
  public final android.widget.TextView txtOrderTotal;

  @NonNull
  public final android.widget.TextView txtPaymentMethod;

  @NonNull
  public final android.widget.TextView txtStationName;

  @NonNull
  public final android.widget.TextView txtToastMessage;

  @NonNull
  public final android.widget.TextView txtToastTitle;

  /**
   * Plain View like sumLine. vGreenLine2 is handled the same way.
   */
  @NonNull
  public final android.view.View vGreenLine;

  @NonNull
  public final android.view.View vGreenLine2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vgErrorView;

  @NonNull
  public final android.widget.LinearLayout vgItems;

  @NonNull
  public final android.widget.LinearLayout vgOrderTotal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vgRefundStatus;

  @NonNull
  public final android.widget.LinearLayout vgRewards;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vgRoot;

  @NonNull
  public final android.widget.LinearLayout vgSrvClbMoves;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vgToastMsg;

  /**
   * The view with ID vg_tooltip must be a LinearLayoutCompat or a subclass, otherwise bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat vgTooltip;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Private and called only from bind, after every argument has been found. Many neighbouring
   * parameters share a type, so a reordering here or in bind would still compile but attach views
   * to the wrong fields.
   */
  private DecVelneLorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView btnMoveMoney,
      @NonNull android.widget.ImageView btnTransferTooltip,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cLSrvClbMovesContainers,
      @NonNull DepositItemBinding cardContainer,
      @NonNull androidx.constraintlayout.widget.Barrier cvCanceledOrderTopBarrier,
      @NonNull androidx.constraintlayout.widget.Group groupTooltip,
      @NonNull androidx.constraintlayout.widget.Group groupTransferLink,
      @NonNull android.widget.ImageView icError, @NonNull android.widget.ImageView icTooltipPointer,
      @NonNull android.widget.ImageView iconInfoRewards,
      @NonNull android.widget.ImageView ivDecRefundIcon,
      @NonNull android.widget.TextView lblMovementsTitle, @NonNull android.widget.TextView lblMpPayment,
      @NonNull android.widget.TextView lblPurchase,
      @NonNull androidx.cardview.widget.CardView movementsCard,
      @NonNull AccountItemBinding originContainer,
      @NonNull androidx.constraintlayout.widget.Barrier paymentMethodBarrier,
      @NonNull androidx.cardview.widget.CardView productsCard,
      @NonNull android.widget.ScrollView rootScrollView,
      @NonNull SkeletonDetailBinding skeletonDetail,
      @NonNull android.view.View sumLine, @NonNull android.widget.TextView toastOkButton,
      @NonNull android.widget.TextView tvRefundedStatusDescription,
      @NonNull android.widget.TextView tvRefundedStatusTitle,
      @NonNull android.widget.TextView txtErrorSubtitle, @NonNull android.widget.TextView txtErrorTitle,
      @NonNull android.widget.TextView txtLinkMore, @NonNull android.widget.TextView txtMessageInfo,
      @NonNull android.widget.TextView txtMpUserEmail,
      @NonNull android.widget.TextView txtOperationNumber,
      @NonNull android.widget.TextView txtOrderTotal,
      @NonNull android.widget.TextView txtPaymentMethod, @NonNull android.widget.TextView txtStationName,
      @NonNull android.widget.TextView txtToastMessage, @NonNull android.widget.TextView txtToastTitle,
      @NonNull android.view.View vGreenLine, @NonNull android.view.View vGreenLine2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout vgErrorView,
      @NonNull android.widget.LinearLayout vgItems, @NonNull android.widget.LinearLayout vgOrderTotal,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout vgRefundStatus,
      @NonNull android.widget.LinearLayout vgRewards,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout vgRoot,
      @NonNull android.widget.LinearLayout vgSrvClbMoves,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout vgToastMsg,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat vgTooltip,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnMoveMoney = btnMoveMoney;
    this.btnTransferTooltip = btnTransferTooltip;
    this.cLSrvClbMovesContainers = cLSrvClbMovesContainers;
    this.cardContainer = cardContainer;
    this.cvCanceledOrderTopBarrier = cvCanceledOrderTopBarrier;
    this.groupTooltip = groupTooltip;
    this.groupTransferLink = groupTransferLink;
    this.icError = icError;
    this.icTooltipPointer = icTooltipPointer;
    this.iconInfoRewards = iconInfoRewards;
    this.ivDecRefundIcon = ivDecRefundIcon;
    this.lblMovementsTitle = lblMovementsTitle;
    this.lblMpPayment = lblMpPayment;
    this.lblPurchase = lblPurchase;
    this.movementsCard = movementsCard;
    this.originContainer = originContainer;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.productsCard = productsCard;
    this.rootScrollView = rootScrollView;
    this.skeletonDetail = skeletonDetail;
    this.sumLine = sumLine;
    this.toastOkButton = toastOkButton;
    this.tvRefundedStatusDescription = tvRefundedStatusDescription;
    this.tvRefundedStatusTitle = tvRefundedStatusTitle;
    this.txtErrorSubtitle = txtErrorSubtitle;
    this.txtErrorTitle = txtErrorTitle;
    this.txtLinkMore = txtLinkMore;
    this.txtMessageInfo = txtMessageInfo;
    this.txtMpUserEmail = txtMpUserEmail;
    this.txtOperationNumber = txtOperationNumber;
    this.txtOrderTotal = txtOrderTotal;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtStationName = txtStationName;
    this.txtToastMessage = txtToastMessage;
    this.txtToastTitle = txtToastTitle;
    this.vGreenLine = vGreenLine;
    this.vGreenLine2 = vGreenLine2;
    this.vgErrorView = vgErrorView;
    this.vgItems = vgItems;
    this.vgOrderTotal = vgOrderTotal;
    this.vgRefundStatus = vgRefundStatus;
    this.vgRewards = vgRewards;
    this.vgRoot = vgRoot;
    this.vgSrvClbMoves = vgSrvClbMoves;
    this.vgToastMsg = vgToastMsg;
    this.vgTooltip = vgTooltip;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecVelneLorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout parameters are built for the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecVelneLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dec_movement_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecVelneLorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw at the
    // end. Only the first missing ID in this order is reported, even when several are missing.
    missingId: {
      id = R.id.btn_move_money;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // of another class under this ID throws ClassCastException here instead of the missing-view
      // exception.
      TextView btnMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveMoney == null) {
        break missingId;
      }

      id = R.id.btn_transfer_tooltip;
      ImageView btnTransferTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferTooltip == null) {
        break missingId;
      }

      id = R.id.cLSrvClbMovesContainers;
      ConstraintLayout cLSrvClbMovesContainers = ViewBindings.findChildViewById(rootView, id);
      if (cLSrvClbMovesContainers == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // Fetched as plain View because it is only handed to DepositItemBinding.bind. The null check
      // comes first so a missing container is reported under the cardContainer ID.
      View cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the later lookups, so anything
      // DepositItemBinding.bind throws surfaces ahead of checks on the IDs that follow.
      DepositItemBinding binding_cardContainer = DepositItemBinding.bind(cardContainer);

      id = R.id.cv_canceled_order_top_barrier;
      Barrier cvCanceledOrderTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cvCanceledOrderTopBarrier == null) {
        break missingId;
      }

      id = R.id.groupTooltip;
      Group groupTooltip = ViewBindings.findChildViewById(rootView, id);
      if (groupTooltip == null) {
        break missingId;
      }

      id = R.id.groupTransferLink;
      Group groupTransferLink = ViewBindings.findChildViewById(rootView, id);
      if (groupTransferLink == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.ic_tooltip_pointer;
      ImageView icTooltipPointer = ViewBindings.findChildViewById(rootView, id);
      if (icTooltipPointer == null) {
        break missingId;
      }

      id = R.id.iconInfoRewards;
      ImageView iconInfoRewards = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoRewards == null) {
        break missingId;
      }

      id = R.id.iv_dec_refund_icon;
      ImageView ivDecRefundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDecRefundIcon == null) {
        break missingId;
      }

      id = R.id.lblMovementsTitle;
      TextView lblMovementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblMovementsTitle == null) {
        break missingId;
      }

      id = R.id.lblMpPayment;
      TextView lblMpPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblMpPayment == null) {
        break missingId;
      }

      id = R.id.lbl_purchase;
      TextView lblPurchase = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchase == null) {
        break missingId;
      }

      id = R.id.movementsCard;
      CardView movementsCard = ViewBindings.findChildViewById(rootView, id);
      if (movementsCard == null) {
        break missingId;
      }

      id = R.id.originContainer;
      View originContainer = ViewBindings.findChildViewById(rootView, id);
      if (originContainer == null) {
        break missingId;
      }
      // Built at this point in the sequence, like the cardContainer binding, from a view already
      // checked for null.
      AccountItemBinding binding_originContainer = AccountItemBinding.bind(originContainer);

      id = R.id.payment_method_barrier;
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.productsCard;
      CardView productsCard = ViewBindings.findChildViewById(rootView, id);
      if (productsCard == null) {
        break missingId;
      }

      id = R.id.rootScrollView;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.skeleton_detail;
      View skeletonDetail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDetail == null) {
        break missingId;
      }
      // Third and last nested binding, built as soon as its container is found.
      SkeletonDetailBinding binding_skeletonDetail = SkeletonDetailBinding.bind(skeletonDetail);

      id = R.id.sumLine;
      View sumLine = ViewBindings.findChildViewById(rootView, id);
      if (sumLine == null) {
        break missingId;
      }

      id = R.id.toast_ok_button;
      TextView toastOkButton = ViewBindings.findChildViewById(rootView, id);
      if (toastOkButton == null) {
        break missingId;
      }

      id = R.id.tv_refunded_status_description;
      TextView tvRefundedStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_refunded_status_title;
      TextView tvRefundedStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedStatusTitle == null) {
        break missingId;
      }

      id = R.id.txt_error_subtitle;
      TextView txtErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.txtLinkMore;
      TextView txtLinkMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkMore == null) {
        break missingId;
      }

      id = R.id.txtMessageInfo;
      TextView txtMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageInfo == null) {
        break missingId;
      }

      id = R.id.txtMpUserEmail;
      TextView txtMpUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMpUserEmail == null) {
        break missingId;
      }

      id = R.id.txtOperationNumber;
      TextView txtOperationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderTotal;
      TextView txtOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotal == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtStationName;
      TextView txtStationName = ViewBindings.findChildViewById(rootView, id);
      if (txtStationName == null) {
        break missingId;
      }

      id = R.id.txt_toast_message;
      TextView txtToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtToastMessage == null) {
        break missingId;
      }

      id = R.id.txt_toast_title;
      TextView txtToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToastTitle == null) {
        break missingId;
      }

      id = R.id.v_green_line;
      View vGreenLine = ViewBindings.findChildViewById(rootView, id);
      if (vGreenLine == null) {
        break missingId;
      }

      id = R.id.v_green_line_2;
      View vGreenLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vGreenLine2 == null) {
        break missingId;
      }

      id = R.id.vg_error_view;
      ConstraintLayout vgErrorView = ViewBindings.findChildViewById(rootView, id);
      if (vgErrorView == null) {
        break missingId;
      }

      id = R.id.vgItems;
      LinearLayout vgItems = ViewBindings.findChildViewById(rootView, id);
      if (vgItems == null) {
        break missingId;
      }

      id = R.id.vgOrderTotal;
      LinearLayout vgOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (vgOrderTotal == null) {
        break missingId;
      }

      id = R.id.vg_refund_status;
      ConstraintLayout vgRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (vgRefundStatus == null) {
        break missingId;
      }

      id = R.id.vgRewards;
      LinearLayout vgRewards = ViewBindings.findChildViewById(rootView, id);
      if (vgRewards == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so vgRoot is a child view distinct
      // from rootView and rootLayout.
      id = R.id.vgRoot;
      ConstraintLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      id = R.id.vgSrvClbMoves;
      LinearLayout vgSrvClbMoves = ViewBindings.findChildViewById(rootView, id);
      if (vgSrvClbMoves == null) {
        break missingId;
      }

      id = R.id.vg_toast_msg;
      ConstraintLayout vgToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (vgToastMsg == null) {
        break missingId;
      }

      id = R.id.vg_tooltip;
      LinearLayoutCompat vgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (vgTooltip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after every ID check has passed. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Arguments follow the constructor's parameter order. The three nested fields receive
      // binding objects, not raw views.
      return new DecVelneLorBinding((ConstraintLayout) rootView, btnMoveMoney,
          btnTransferTooltip, cLSrvClbMovesContainers, binding_cardContainer,
          cvCanceledOrderTopBarrier, groupTooltip, groupTransferLink, icError, icTooltipPointer,
          iconInfoRewards, ivDecRefundIcon, lblMovementsTitle, lblMpPayment, lblPurchase,
          movementsCard, binding_originContainer, paymentMethodBarrier, productsCard,
          rootScrollView, binding_skeletonDetail, sumLine, toastOkButton,
          tvRefundedStatusDescription, tvRefundedStatusTitle, txtErrorSubtitle, txtErrorTitle,
          txtLinkMore, txtMessageInfo, txtMpUserEmail, txtOperationNumber, txtOrderTotal,
          txtPaymentMethod, txtStationName, txtToastMessage, txtToastTitle, vGreenLine, vGreenLine2,
          vgErrorView, vgItems, vgOrderTotal, vgRefundStatus, vgRewards, vgRoot, vgSrvClbMoves,
          vgToastMsg, vgTooltip, rootLayout);
    }
    // id still holds the ID whose lookup failed. For example, if every view through vg_toast_msg
    // exists but vg_tooltip does not, the message ends with id/vg_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
