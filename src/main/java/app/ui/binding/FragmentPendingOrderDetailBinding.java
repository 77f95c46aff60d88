/*
 * Binds the fragment_pending_order_detail layout, whose root is a MotionLayout, to 41 typed child
 * fields. These cover cards, linear containers, dividers, a guideline, a Lottie animation, a
 * nested scroll view, image views and text views. Both inflate calls create the view tree and give
 * its root to bind. bind looks up every child by id in a fixed order, casts each to its field type
 * and only then calls the private constructor, which copies all references into final fields. The
 * first absent id aborts the whole binding with a NullPointerException naming it, so callers never
 * get an instance with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final: callers read the views directly, and no field can be pointed at
 * another view after construction.
 */
public final class FragmentPendingOrderDetailBinding implements ViewBinding {
  /**
   * The cast to MotionLayout happens only after all 41 lookups succeed, so a wrong root class
   * surfaces as ClassCastException, not as the missing-id error.
   */
  private final MotionLayout rootView;

  /**
   * Typed as LottieAnimationView, so the id anim_processing must name that class or a subclass in
   * the layout, else the cast in bind throws.
   */
  public final LottieAnimationView animProcessing;

  public final ConstraintLayout clTotalContainer;

  public final CardView cvContainer;

  public final CardView cvMovementsContainer;

  public final CardView cvOrder;

  public final CardView cvProducts;

  /**
   * The dividers are held as plain View, with no cast in bind, so any widget with these ids
   * satisfies the lookup and callers get only View methods such as setVisibility.
   */
  public final View divider1;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet it is still a
   * required child here.
   */
  public final Guideline guide;

  /**
   * headerView and clTotalContainer are ConstraintLayouts nested under the MotionLayout root; each
   * must exist for bind to succeed.
   */
  public final ConstraintLayout headerView;

  public final ImageView iconInfoRewards;

  public final ImageView ivBack;

  public final ImageView ivPreparingOrder;

  /**
   * Declared as AppCompatTextView rather than TextView, like the txt fields below, so the layout
   * must inflate these ids as that class or the cast in bind fails.
   */
  public final AppCompatTextView lblMpPayment;

  public final LinearLayout llDiscounts;

  public final LinearLayout llHeaderInfo;

  public final LinearLayout llMovementsContainer;

  public final LinearLayout llOrderContainer;

  public final LinearLayout llPoints;

  public final LinearLayout llProducts;

  public final LinearLayout llProductsContainer;

  public final NestedScrollView nsBottomSheet;

  public final TextView tvFeedbackAddressTitle;

  public final TextView tvMovementsLabel;

  public final TextView tvNeedHelp;

  public final TextView tvOrderCode;

  public final TextView tvOrderCodeTitle;

  public final TextView tvProductsListLabel;

  public final TextView tvStationAddress;

  public final TextView tvStatusInfo;

  public final TextView tvTopTitle;

  public final TextView tvTotal;

  public final TextView tvTotalLabel;

  public final AppCompatTextView txtMessageInfo;

  public final AppCompatTextView txtMpUserEmail;

  public final AppCompatTextView txtOperationNumber;

  public final AppCompatTextView txtPaymentMethod;

  /**
   * Typed LinearLayout like the ll fields; bind casts it, so the layout must declare vgRewards as
   * a LinearLayout or subclass.
   */
  public final LinearLayout vgRewards;

  /**
   * Arguments are positional and many share a type: eleven TextView, eight LinearLayout, five
   * AppCompatTextView, five View and four CardView. The compiler cannot catch two swapped
   * arguments of one type, so bind's call must keep exactly this parameter order.
   */
  private FragmentPendingOrderDetailBinding(MotionLayout rootView,
      LottieAnimationView animProcessing, ConstraintLayout clTotalContainer,
      CardView cvContainer, CardView cvMovementsContainer,
      CardView cvOrder, CardView cvProducts, View divider1,
      View divider3, View divider4, View divider5, View divider6,
      Guideline guide, ConstraintLayout headerView,
      ImageView iconInfoRewards, ImageView ivBack,
      ImageView ivPreparingOrder, AppCompatTextView lblMpPayment,
      LinearLayout llDiscounts, LinearLayout llHeaderInfo,
      LinearLayout llMovementsContainer, LinearLayout llOrderContainer,
      LinearLayout llPoints, LinearLayout llProducts,
      LinearLayout llProductsContainer, NestedScrollView nsBottomSheet,
      TextView tvFeedbackAddressTitle, TextView tvMovementsLabel,
      TextView tvNeedHelp, TextView tvOrderCode,
      TextView tvOrderCodeTitle, TextView tvProductsListLabel,
      TextView tvStationAddress, TextView tvStatusInfo,
      TextView tvTopTitle, TextView tvTotal, TextView tvTotalLabel,
      AppCompatTextView txtMessageInfo, AppCompatTextView txtMpUserEmail,
      AppCompatTextView txtOperationNumber, AppCompatTextView txtPaymentMethod,
      LinearLayout vgRewards) {
    this.rootView = rootView;
    this.animProcessing = animProcessing;
    this.clTotalContainer = clTotalContainer;
    this.cvContainer = cvContainer;
    this.cvMovementsContainer = cvMovementsContainer;
    this.cvOrder = cvOrder;
    this.cvProducts = cvProducts;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.guide = guide;
    this.headerView = headerView;
    this.iconInfoRewards = iconInfoRewards;
    this.ivBack = ivBack;
    this.ivPreparingOrder = ivPreparingOrder;
    this.lblMpPayment = lblMpPayment;
    this.llDiscounts = llDiscounts;
    this.llHeaderInfo = llHeaderInfo;
    this.llMovementsContainer = llMovementsContainer;
    this.llOrderContainer = llOrderContainer;
    this.llPoints = llPoints;
    this.llProducts = llProducts;
    this.llProductsContainer = llProductsContainer;
    this.nsBottomSheet = nsBottomSheet;
    this.tvFeedbackAddressTitle = tvFeedbackAddressTitle;
    this.tvMovementsLabel = tvMovementsLabel;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeTitle = tvOrderCodeTitle;
    this.tvProductsListLabel = tvProductsListLabel;
    this.tvStationAddress = tvStationAddress;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTopTitle = tvTopTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.txtMessageInfo = txtMessageInfo;
    this.txtMpUserEmail = txtMpUserEmail;
    this.txtOperationNumber = txtOperationNumber;
    this.txtPaymentMethod = txtPaymentMethod;
    this.vgRewards = vgRewards;
  }

  /**
   * Returns the MotionLayout root itself, narrowing ViewBinding's View return type, so callers can
   * use MotionLayout methods without a cast.
   */
  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent layout params and is
   * left unattached.
   */
  public static FragmentPendingOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPendingOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater so it returns the layout's own root and bind
    // receives that root, not the parent. The parent still shapes the root's layout params. When
    // attachToParent is true, addView attaches afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPendingOrderDetailBinding bind(View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Lookups run in this order, so when several ids are absent the exception names the earliest
    // one, e.g. missing both cvOrder and tvTotal reports cvOrder. Each break leaves id at the
    // failed value for the code after the block, which runs only on failure.
    missingId: {
      id = R.id.anim_processing;
      // findChildViewById searches below the root, not the root itself, and yields null when
      // nothing matches; a match of another class makes the cast throw ClassCastException instead.
      LottieAnimationView animProcessing = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animProcessing == null) {
        break missingId;
      }

      id = R.id.clTotalContainer;
      ConstraintLayout clTotalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTotalContainer == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cvMovementsContainer;
      CardView cvMovementsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMovementsContainer == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvProducts;
      CardView cvProducts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProducts == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here: a divider lookup only has to return non-null, whatever the view's class.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iconInfoRewards;
      ImageView iconInfoRewards = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconInfoRewards == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id is snake_case (iv_preparing_order) while the field is camelCase, as with
      // anim_processing and header_view; search the layout by id, not by field name.
      id = R.id.iv_preparing_order;
      ImageView ivPreparingOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreparingOrder == null) {
        break missingId;
      }

      id = R.id.lblMpPayment;
      AppCompatTextView lblMpPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMpPayment == null) {
        break missingId;
      }

      id = R.id.llDiscounts;
      LinearLayout llDiscounts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.llHeaderInfo;
      LinearLayout llHeaderInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.llMovementsContainer;
      LinearLayout llMovementsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMovementsContainer == null) {
        break missingId;
      }

      id = R.id.llOrderContainer;
      LinearLayout llOrderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderContainer == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llProductsContainer;
      LinearLayout llProductsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProductsContainer == null) {
        break missingId;
      }

      id = R.id.nsBottomSheet;
      NestedScrollView nsBottomSheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvFeedbackAddressTitle;
      TextView tvFeedbackAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvMovementsLabel;
      TextView tvMovementsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovementsLabel == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderCodeTitle;
      TextView tvOrderCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvProductsListLabel;
      TextView tvProductsListLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductsListLabel == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStatusInfo;
      TextView tvStatusInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.txtMessageInfo;
      AppCompatTextView txtMessageInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageInfo == null) {
        break missingId;
      }

      id = R.id.txtMpUserEmail;
      AppCompatTextView txtMpUserEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMpUserEmail == null) {
        break missingId;
      }

      id = R.id.txtOperationNumber;
      AppCompatTextView txtOperationNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOperationNumber == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      AppCompatTextView txtPaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.vgRewards;
      LinearLayout vgRewards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgRewards == null) {
        break missingId;
      }

      // Reached only when all 41 lookups are non-null; the root cast runs here, after them, so a
      // wrong root class is reported only when every child exists.
      return new FragmentPendingOrderDetailBinding((MotionLayout) rootView, animProcessing,
          clTotalContainer, cvContainer, cvMovementsContainer, cvOrder, cvProducts, divider1,
          divider3, divider4, divider5, divider6, guide, headerView, iconInfoRewards, ivBack,
          ivPreparingOrder, lblMpPayment, llDiscounts, llHeaderInfo, llMovementsContainer,
          llOrderContainer, llPoints, llProducts, llProductsContainer, nsBottomSheet,
          tvFeedbackAddressTitle, tvMovementsLabel, tvNeedHelp, tvOrderCode, tvOrderCodeTitle,
          tvProductsListLabel, tvStationAddress, tvStatusInfo, tvTopTitle, tvTotal, tvTotalLabel,
          txtMessageInfo, txtMpUserEmail, txtOperationNumber, txtPaymentMethod, vgRewards);
    }
    // getResourceName returns the full package:id/entry name, e.g. a missing tvTotal gives a
    // message ending in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause; the layout and
    // this class must agree on every id and type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
