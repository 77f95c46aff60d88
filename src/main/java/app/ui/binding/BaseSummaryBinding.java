/*
 * Holds typed references to the views of the fragment_base_summary layout, each looked up once so
 * callers do not repeat findViewById. The inflate overloads inflate that layout and hand its root
 * to bind. bind searches under the root for each id in a fixed order and builds the binding only
 * when every one is found. The first id that cannot be found ends the search and raises a
 * NullPointerException naming that id. All fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Immutable once built: each public field is one view in the inflated tree. Two fields can name
 * the same view, as rootLayout does with the private root.
 */
public final class BaseSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object later exposed as the
   * public rootLayout, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier: it places itself at the outer edge of the views it references. Views
   * constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Second barrier, found under its own id. Like barrier, it draws nothing and matters only as an
   * anchor for constraints.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Typed as plain View, as are btnContainer, imgHeader, shadowview, topLayer and whiteShadow.
   * Only View methods are available on these without a cast, whatever widget class the layout
   * uses.
   */
  @NonNull
  public final View baseTextName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnContainer;

  @NonNull
  public final CardView cardViewBill;

  @NonNull
  public final ConstraintLayout clBenefitBtn;

  /**
   * MotionLayout found under the cl_cv_benefit id. Its state changes go through MotionLayout's own
   * API, such as transitionToEnd or setProgress, rather than plain visibility.
   */
  @NonNull
  public final MotionLayout clCvBenefit;

  @NonNull
  public final ConstraintLayout containerDetail;

  @NonNull
  public final CardView cvAccumulationDisclaimer;

  @NonNull
  public final CardView cvBenefit;

  /**
   * NestedScrollView accepts a single direct child, so added content has to go inside that child,
   * not directly into this view.
   */
  @NonNull
  public final NestedScrollView detailContainer;

  /**
   * ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references. Toggling this group or the two below switches a whole set of views at once.
   */
  @NonNull
  public final Group groupBenefits;

  /**
   * Another visibility group. It affects only the views listed in its own referenced ids, which
   * bind neither reads nor checks.
   */
  @NonNull
  public final Group groupEmptyStateBenefits;

  @NonNull
  public final Group groupLoadingBenefits;

  @NonNull
  public final ImageView icYer;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgEmptyStateBenf;

  @NonNull
  public final View imgHeader;

  @NonNull
  public final ImageView imgTicket;

  @NonNull
  public final ImageView imgTicketPercent;

  @NonNull
  public final ImageView ivAcaLogo;

  @NonNull
  public final ImageView ivInfo;

  /**
   * The field name does not follow its layout id: it is filled from iv_ypf_logo. topLayer,
   * txtAccumulateEarnings, txtDetailDescription, txtDetailTitle and vgAccumulatePoints also differ
   * from their ids, so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout lLytIconContainer;

  /**
   * Lottie animation view; playback is started and stopped through its own methods, such as
   * playAnimation and cancelAnimation.
   */
  @NonNull
  public final LottieAnimationView loaderBenefits;

  /**
   * A RecyclerView shows no items until it has both an adapter and a layout manager. bind only
   * finds this view and sets neither; the same holds for rvRedemption.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvRedemption;

  @NonNull
  public final View shadowview;

  /**
   * Same object as the private rootView. It comes from casting the root rather than from an id
   * lookup, so it can never cause a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLayer;

  @NonNull
  public final TextView txtAccumulateEarnings;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtDetailDescription;

  @NonNull
  public final TextView txtDetailTitle;

  @NonNull
  public final TextView txtBenefitsDesc;

  @NonNull
  public final TextView txtLoadingDesc;

  @NonNull
  public final TextView txtNoBenefits;

  @NonNull
  public final TextView txtStationAddress;

  @NonNull
  public final TextView txtYerInfo1;

  @NonNull
  public final TextView txtYerInfo2;

  @NonNull
  public final ConstraintLayout vgAccumulatePoints;

  /**
   * ViewStub placeholder: calling inflate, or making it visible, replaces it in the tree with its
   * target layout. After that, this field still points to the detached stub, and a second inflate
   * on it throws.
   */
  @NonNull
  public final ViewStub vsLoading;

  @NonNull
  public final View whiteShadow;

  /**
   * Only stores its arguments. bind is the single caller in this class and passes the root twice,
   * first as rootView and again as rootLayout.
   */
  private BaseSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierBottom, @NonNull View baseTextName, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View btnContainer, @NonNull CardView cardViewBill,
      @NonNull ConstraintLayout clBenefitBtn, @NonNull MotionLayout clCvBenefit,
      @NonNull ConstraintLayout containerDetail, @NonNull CardView cvAccumulationDisclaimer,
      @NonNull CardView cvBenefit, @NonNull NestedScrollView detailContainer,
      @NonNull Group groupBenefits, @NonNull Group groupEmptyStateBenefits,
      @NonNull Group groupLoadingBenefits, @NonNull ImageView icYer, @NonNull ImageView imgArrow,
      @NonNull ImageView imgEmptyStateBenf, @NonNull View imgHeader, @NonNull ImageView imgTicket,
      @NonNull ImageView imgTicketPercent, @NonNull ImageView ivAcaLogo, @NonNull ImageView ivInfo,
      @NonNull ImageView ivBrandLogo, @NonNull LinearLayout lLytIconContainer,
      @NonNull LottieAnimationView loaderBenefits, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvRedemption, @NonNull View shadowview,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topBar,
      @NonNull View topLayer, @NonNull TextView txtAccumulateEarnings,
      @NonNull TextView txtBenefit, @NonNull TextView txtDetailDescription,
      @NonNull TextView txtDetailTitle, @NonNull TextView txtBenefitsDesc,
      @NonNull TextView txtLoadingDesc, @NonNull TextView txtNoBenefits,
      @NonNull TextView txtStationAddress, @NonNull TextView txtYerInfo1,
      @NonNull TextView txtYerInfo2, @NonNull ConstraintLayout vgAccumulatePoints,
      @NonNull ViewStub vsLoading, @NonNull View whiteShadow) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.baseTextName = baseTextName;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.cardViewBill = cardViewBill;
    this.clBenefitBtn = clBenefitBtn;
    this.clCvBenefit = clCvBenefit;
    this.containerDetail = containerDetail;
    this.cvAccumulationDisclaimer = cvAccumulationDisclaimer;
    this.cvBenefit = cvBenefit;
    this.detailContainer = detailContainer;
    this.groupBenefits = groupBenefits;
    this.groupEmptyStateBenefits = groupEmptyStateBenefits;
    this.groupLoadingBenefits = groupLoadingBenefits;
    this.icYer = icYer;
    this.imgArrow = imgArrow;
    this.imgEmptyStateBenf = imgEmptyStateBenf;
    this.imgHeader = imgHeader;
    this.imgTicket = imgTicket;
    this.imgTicketPercent = imgTicketPercent;
    this.ivAcaLogo = ivAcaLogo;
    this.ivInfo = ivInfo;
    this.ivBrandLogo = ivBrandLogo;
    this.lLytIconContainer = lLytIconContainer;
    this.loaderBenefits = loaderBenefits;
    this.rvItems = rvItems;
    this.rvRedemption = rvRedemption;
    this.shadowview = shadowview;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.topLayer = topLayer;
    this.txtAccumulateEarnings = txtAccumulateEarnings;
    this.txtBenefit = txtBenefit;
    this.txtDetailDescription = txtDetailDescription;
    this.txtDetailTitle = txtDetailTitle;
    this.txtBenefitsDesc = txtBenefitsDesc;
    this.txtLoadingDesc = txtLoadingDesc;
    this.txtNoBenefits = txtNoBenefits;
    this.txtStationAddress = txtStationAddress;
    this.txtYerInfo1 = txtYerInfo1;
    this.txtYerInfo2 = txtYerInfo2;
    this.vgAccumulatePoints = vgAccumulatePoints;
    this.vsLoading = vsLoading;
    this.whiteShadow = whiteShadow;
  }

  /**
   * Returns the root given at construction. The covariant ConstraintLayout return type spares
   * callers a cast from the ViewBinding root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With no parent, the inflater builds no LayoutParams
   * from the layout root's layout_ attributes; the view gets its container's default params when
   * it is added later.
   */
  @NonNull
  public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * directly to add the view.
   */
  @NonNull
  public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and still builds its
    // LayoutParams from parent when one is given. Attaching is done by hand below, so bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(com.alretia.jpm.R.layout.fragment_base_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search under root, so attaching it to parent first does not change which views
    // bind finds.
    return bind(root);
  }

  @NonNull
  public static BaseSummaryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, and the error below can name it.
    int id;
    // Each step stores its id, then looks it up and breaks out on null. The first missing view
    // ends the search and later ids go unchecked. For example, if both btnCancel and rvItems were
    // absent, only btnCancel would be reported.
    missingId: {
      id = com.alretia.jpm.R.id.barrier;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast by the generic signature, so a view of the
      // wrong class fails with ClassCastException rather than at this null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.baseTextName;
      View baseTextName = ViewBindings.findChildViewById(rootView, id);
      if (baseTextName == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.cardViewBill;
      CardView cardViewBill = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBill == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.clBenefitBtn;
      ConstraintLayout clBenefitBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBenefitBtn == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.cl_cv_benefit;
      MotionLayout clCvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clCvBenefit == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.container_detail;
      ConstraintLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.cv_accumulation_disclaimer;
      CardView cvAccumulationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cvAccumulationDisclaimer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.cv_benefit;
      CardView cvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefit == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.detail_container;
      NestedScrollView detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.groupBenefits;
      Group groupBenefits = ViewBindings.findChildViewById(rootView, id);
      if (groupBenefits == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.groupEmptyStateBenefits;
      Group groupEmptyStateBenefits = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyStateBenefits == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.groupLoadingBenefits;
      Group groupLoadingBenefits = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingBenefits == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.ic_yer;
      ImageView icYer = ViewBindings.findChildViewById(rootView, id);
      if (icYer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.imgEmptyStateBenf;
      ImageView imgEmptyStateBenf = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStateBenf == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.imgHeader;
      View imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.img_ticket;
      ImageView imgTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgTicket == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.img_ticket_percent;
      ImageView imgTicketPercent = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketPercent == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.ivAcaLogo;
      ImageView ivAcaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAcaLogo == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.iv_ypf_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.lLytIconContainer;
      LinearLayout lLytIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lLytIconContainer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.loaderBenefits;
      LottieAnimationView loaderBenefits = ViewBindings.findChildViewById(rootView, id);
      if (loaderBenefits == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.rvRedemption;
      RecyclerView rvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (rvRedemption == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.shadowview;
      View shadowview = ViewBindings.findChildViewById(rootView, id);
      if (shadowview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast sits in the middle of the sequence. A
      // root that is not a ConstraintLayout throws ClassCastException only after every lookup
      // above has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.alretia.jpm.R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The public field topLayer is filled from the topBarView id, so layout edits must keep that
      // id, not the field's name.
      id = com.alretia.jpm.R.id.topBarView;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.tv_accumulation_text;
      TextView txtAccumulateEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtAccumulateEarnings == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.tv_benefit;
      TextView txtBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.tvDescDetail;
      TextView txtDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailDescription == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.tvTitleDetail;
      TextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txt_benefits_desc;
      TextView txtBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsDesc == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txtLoadingDesc;
      TextView txtLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingDesc == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txt_no_benefits;
      TextView txtNoBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBenefits == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txtStationAddress;
      TextView txtStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStationAddress == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txt_yer_info_1;
      TextView txtYerInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYerInfo1 == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.txt_yer_info_2;
      TextView txtYerInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYerInfo2 == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.vg_yer_info;
      ConstraintLayout vgAccumulatePoints = ViewBindings.findChildViewById(rootView, id);
      if (vgAccumulatePoints == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.vsLoading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      id = com.alretia.jpm.R.id.whiteShadow;
      View whiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (whiteShadow == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootLayout is passed twice, as the private
      // root and as its own public field. Many parameters share a type, so the argument order must
      // match the constructor exactly or views end up in the wrong fields without any error.
      return new BaseSummaryBinding(rootLayout, barrier, barrierBottom,
          baseTextName, btnCancel, btnConfirm, btnContainer, cardViewBill, clBenefitBtn,
          clCvBenefit, containerDetail, cvAccumulationDisclaimer, cvBenefit, detailContainer,
          groupBenefits, groupEmptyStateBenefits, groupLoadingBenefits, icYer, imgArrow,
          imgEmptyStateBenf, imgHeader, imgTicket, imgTicketPercent, ivAcaLogo, ivInfo, ivBrandLogo,
          lLytIconContainer, loaderBenefits, rvItems, rvRedemption, shadowview, rootLayout, topBar,
          topLayer, txtAccumulateEarnings, txtBenefit, txtDetailDescription, txtDetailTitle,
          txtBenefitsDesc, txtLoadingDesc, txtNoBenefits, txtStationAddress, txtYerInfo1,
          txtYerInfo2, vgAccumulatePoints, vsLoading, whiteShadow);
    }
    // getResourceName returns the full package:type/entry name. For a missing btnCancel the
    // message reads Missing required view with ID: followed by the app package and :id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every inflate or bind call either yields a fully
    // populated binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
