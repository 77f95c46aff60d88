/*
 * Holds typed references to the views of a layout whose root is a MotionLayout, so calling code
 * reaches each child without its own lookups. No inflate method is offered: the caller inflates
 * the layout by other means and passes its root to bind. bind finds 45 children by id in a fixed
 * order and stops at the first absent one, throwing with its resource name. Otherwise it casts the
 * root and passes every view to the private constructor. Field order, lookup order and constructor
 * parameter order all follow the same sequence.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class OrderStatusBinding implements ViewBinding {
  /**
   * The MotionLayout root returned by getRoot. Unlike the children, it is not looked up by id but
   * obtained by casting the view passed to bind.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout element with id anim_processing must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animProcessing;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTotalContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvMovementsContainer;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvProducts;

  /**
   * divider1 to divider6 are plain View fields. Like every field here, they are non-null once bind
   * returns.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ImageView ivPreparingOrder;

  @NonNull
  public final LinearLayout llCardInfoContainer;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llHeaderInfo;

  @NonNull
  public final LinearLayout llMovementsContainer;

  @NonNull
  public final LinearLayout llMpUserMail;

  @NonNull
  public final LinearLayout llOperationCodeContainer;

  @NonNull
  public final LinearLayout llOrderContainer;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llProductsContainer;

  /**
   * The view with id nsBottomSheet must be a NestedScrollView, since the generic lookup result is
   * cast on assignment.
   */
  @NonNull
  public final NestedScrollView nsBottomSheet;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardInfoLabel;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFeedbackTimeTitle;

  /**
   * Held as AppCompatTextView rather than TextView, so the layout must use that class or a
   * subclass for this view.
   */
  @NonNull
  public final AppCompatTextView tvMpUserMail;

  @NonNull
  public final TextView tvMovementsLabel;

  /**
   * Also typed AppCompatTextView, unlike the neighbouring TextView fields, so a plain TextView
   * under this id in the layout breaks the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvMpPaid;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvOperationCode;

  @NonNull
  public final TextView tvOperationCodeLabel;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeTitle;

  @NonNull
  public final TextView tvProductsListLabel;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Parameters follow the field declaration order and are only stored. No checks run here, because
   * bind has already made sure each argument is non-null.
   */
  private OrderStatusBinding(@NonNull MotionLayout rootView,
      @NonNull LottieAnimationView animProcessing, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clTotalContainer, @NonNull CardView cvContainer,
      @NonNull CardView cvMovementsContainer, @NonNull CardView cvOrder,
      @NonNull CardView cvProducts, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull ImageView ivClose, @NonNull ImageView ivDisclaimer,
      @NonNull ImageView ivPreparingOrder, @NonNull LinearLayout llCardInfoContainer,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llDiscounts,
      @NonNull LinearLayout llHeaderInfo, @NonNull LinearLayout llMovementsContainer,
      @NonNull LinearLayout llMpUserMail, @NonNull LinearLayout llOperationCodeContainer,
      @NonNull LinearLayout llOrderContainer, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llProducts, @NonNull LinearLayout llProductsContainer,
      @NonNull NestedScrollView nsBottomSheet, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCardInfoLabel, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvFeedbackTimeTitle, @NonNull AppCompatTextView tvMpUserMail,
      @NonNull TextView tvMovementsLabel, @NonNull AppCompatTextView tvMpPaid,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvOperationCode,
      @NonNull TextView tvOperationCodeLabel, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderCodeTitle, @NonNull TextView tvProductsListLabel,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStatusInfo, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.animProcessing = animProcessing;
    this.clHeader = clHeader;
    this.clTotalContainer = clTotalContainer;
    this.cvContainer = cvContainer;
    this.cvMovementsContainer = cvMovementsContainer;
    this.cvOrder = cvOrder;
    this.cvProducts = cvProducts;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.ivClose = ivClose;
    this.ivDisclaimer = ivDisclaimer;
    this.ivPreparingOrder = ivPreparingOrder;
    this.llCardInfoContainer = llCardInfoContainer;
    this.llDisclaimer = llDisclaimer;
    this.llDiscounts = llDiscounts;
    this.llHeaderInfo = llHeaderInfo;
    this.llMovementsContainer = llMovementsContainer;
    this.llMpUserMail = llMpUserMail;
    this.llOperationCodeContainer = llOperationCodeContainer;
    this.llOrderContainer = llOrderContainer;
    this.llPoints = llPoints;
    this.llProducts = llProducts;
    this.llProductsContainer = llProductsContainer;
    this.nsBottomSheet = nsBottomSheet;
    this.tvCardInfo = tvCardInfo;
    this.tvCardInfoLabel = tvCardInfoLabel;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFeedbackTimeTitle = tvFeedbackTimeTitle;
    this.tvMpUserMail = tvMpUserMail;
    this.tvMovementsLabel = tvMovementsLabel;
    this.tvMpPaid = tvMpPaid;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOperationCode = tvOperationCode;
    this.tvOperationCodeLabel = tvOperationCodeLabel;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeTitle = tvOrderCodeTitle;
    this.tvProductsListLabel = tvProductsListLabel;
    this.tvStationAddress = tvStationAddress;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to MotionLayout, so callers can use
   * MotionLayout methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Every child is required: all 45 ids must exist beneath the root, each with a compatible class.
   * Otherwise binding fails and no partial result is returned.
   */
  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each absent view breaks out with id naming it, so later lookups never run. A layout lacking
    // both divider4 and tvTotal reports only divider4; tvTotal is reported on the next attempt,
    // once divider4 is present.
    missingId: {
      id = R.id.anim_processing;
      // findChildViewById searches below the root rather than the root itself, and a null result
      // is what triggers the break.
      LottieAnimationView animProcessing = ViewBindings.findChildViewById(rootView, id);
      if (animProcessing == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clTotalContainer;
      ConstraintLayout clTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTotalContainer == null) {
        break missingId;
      }

      // The cv fields are androidx CardView, the class imported above, so a view of another class
      // under one of these ids fails the cast.
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cvMovementsContainer;
      CardView cvMovementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMovementsContainer == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvProducts;
      CardView cvProducts = ViewBindings.findChildViewById(rootView, id);
      if (cvProducts == null) {
        break missingId;
      }

      // Being typed as View, the six divider lookups accept any view class under their ids. They
      // fail only when the id is absent, never on a cast.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDisclaimer;
      ImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      // The id is iv_preparing_order in snake case while the local and field use ivPreparingOrder.
      // Renaming the id in the layout changes R.id, so this lookup must change with it.
      id = R.id.iv_preparing_order;
      ImageView ivPreparingOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreparingOrder == null) {
        break missingId;
      }

      id = R.id.llCardInfoContainer;
      LinearLayout llCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llDiscounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.llHeaderInfo;
      LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.llMovementsContainer;
      LinearLayout llMovementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMovementsContainer == null) {
        break missingId;
      }

      id = R.id.llMpUserMail;
      LinearLayout llMpUserMail = ViewBindings.findChildViewById(rootView, id);
      if (llMpUserMail == null) {
        break missingId;
      }

      id = R.id.llOperationCodeContainer;
      LinearLayout llOperationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOperationCodeContainer == null) {
        break missingId;
      }

      id = R.id.llOrderContainer;
      LinearLayout llOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContainer == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llProductsContainer;
      LinearLayout llProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductsContainer == null) {
        break missingId;
      }

      id = R.id.nsBottomSheet;
      NestedScrollView nsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvCardInfo;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardInfoLabel;
      TextView tvCardInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTimeTitle;
      TextView tvFeedbackTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTimeTitle == null) {
        break missingId;
      }

      // The lookup uses R.id.tvMPUserMail with uppercase MP, while the local and field are
      // tvMpUserMail. Searching the layout for the field name will not find this id.
      id = R.id.tvMPUserMail;
      AppCompatTextView tvMpUserMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMpUserMail == null) {
        break missingId;
      }

      id = R.id.tvMovementsLabel;
      TextView tvMovementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementsLabel == null) {
        break missingId;
      }

      id = R.id.tvMpPaid;
      AppCompatTextView tvMpPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvMpPaid == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvOperationCode;
      TextView tvOperationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCode == null) {
        break missingId;
      }

      id = R.id.tvOperationCodeLabel;
      TextView tvOperationCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderCodeTitle;
      TextView tvOrderCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvProductsListLabel;
      TextView tvProductsListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsListLabel == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStatusInfo;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The last check; once it passes, every lookup has produced a non-null view of its declared
      // type.
      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only here, so a root of another class throws
      // ClassCastException after every child was found. Arguments are positional and many share
      // the TextView type, so two swapped names would still compile yet wire fields to the wrong
      // views.
      return new OrderStatusBinding((MotionLayout) rootView, animProcessing, clHeader,
          clTotalContainer, cvContainer, cvMovementsContainer, cvOrder, cvProducts, divider1,
          divider2, divider3, divider4, divider5, divider6, ivClose, ivDisclaimer, ivPreparingOrder,
          llCardInfoContainer, llDisclaimer, llDiscounts, llHeaderInfo, llMovementsContainer,
          llMpUserMail, llOperationCodeContainer, llOrderContainer, llPoints, llProducts,
          llProductsContainer, nsBottomSheet, tvCardInfo, tvCardInfoLabel, tvDisclaimer,
          tvFeedbackTimeTitle, tvMpUserMail, tvMovementsLabel, tvMpPaid, tvNeedHelp,
          tvOperationCode, tvOperationCodeLabel, tvOrderCode, tvOrderCodeTitle, tvProductsListLabel,
          tvStationAddress, tvStatusInfo, tvTotal, tvTotalLabel);
    }
    // getResourceName turns the stored id into its full package:id/entry name. With tvTotal
    // absent, the message ends in the name of R.id.tvTotal rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
