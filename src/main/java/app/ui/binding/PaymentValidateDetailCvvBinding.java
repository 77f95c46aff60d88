/*
 * Binds the fragment_payment_validate_detail_cvv layout, giving typed access to 28 named views
 * beside the root ConstraintLayout: layouts, a CardView, a ProgressButton, a custom edit-text
 * view, a constraint Group, image views, plain views and text views. bind resolves 27 of them by
 * id in declaration order and takes rootLayout from the root itself, so the binding is built only
 * when every lookup succeeds. On the first failed lookup it throws a NullPointerException naming
 * that id, and the ids after it are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.ProgressButton;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentValidateDetailCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Like headerView, opaqueView and toolTipContainer, this is bound as a plain View with no cast,
   * so any widget class under its id is accepted.
   */
  @NonNull
  public final View bottomViewTopShadow;

  /**
   * ProgressButton and the class of editTextCvv are app widget types; the lookups cast to them, so
   * the layout must declare those classes or subclasses.
   */
  @NonNull
  public final ProgressButton btnUpdateCard;

  @NonNull
  public final ConstraintLayout clUpdateDisclaimer;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final YPFCustomEditTextView editTextCvv;

  /**
   * A constraint Group is a helper that extends View, so findChildViewById returns it like any
   * other child.
   */
  @NonNull
  public final Group groupToolTip;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imgAddFav;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgInfToolTip;

  @NonNull
  public final ImageView imgLogoBank;

  @NonNull
  public final ImageView imgLogoCard;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final ImageView ivBgColors;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final View opaqueView;

  /**
   * Same object as root: bind assigns it from rootView by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View toolTipContainer;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtExpDate;

  @NonNull
  public final TextView txtNumberCardPart1;

  @NonNull
  public final TextView txtNumberCardPart2;

  @NonNull
  public final TextView txtNumberCardPart3;

  @NonNull
  public final TextView txtNumberCardPart4;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields, so the view under txtToolTip
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtToolTip;

  @NonNull
  public final TextView txtUpdateCardsDisclaimer;

  /**
   * Only stores references; all checks happen in bind before this runs, so no argument arrives
   * null.
   */
  private PaymentValidateDetailCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull View bottomViewTopShadow,
      @NonNull ProgressButton btnUpdateCard, @NonNull ConstraintLayout clUpdateDisclaimer,
      @NonNull CardView cvCard, @NonNull YPFCustomEditTextView editTextCvv,
      @NonNull Group groupToolTip, @NonNull View headerView, @NonNull ImageView imgAddFav,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgInfToolTip,
      @NonNull ImageView imgLogoBank, @NonNull ImageView imgLogoCard, @NonNull ImageView imgToolTip,
      @NonNull ImageView ivBgColors, @NonNull ImageView ivDisclaimer, @NonNull View opaqueView,
      @NonNull ConstraintLayout rootLayout, @NonNull View toolTipContainer,
      @NonNull TextView txtBankName, @NonNull TextView txtCardType, @NonNull TextView txtExpDate,
      @NonNull TextView txtNumberCardPart1, @NonNull TextView txtNumberCardPart2,
      @NonNull TextView txtNumberCardPart3, @NonNull TextView txtNumberCardPart4,
      @NonNull AppCompatTextView txtToolTip, @NonNull TextView txtUpdateCardsDisclaimer) {
    this.root = rootView;
    this.bottomView = bottomView;
    this.bottomViewTopShadow = bottomViewTopShadow;
    this.btnUpdateCard = btnUpdateCard;
    this.clUpdateDisclaimer = clUpdateDisclaimer;
    this.cvCard = cvCard;
    this.editTextCvv = editTextCvv;
    this.groupToolTip = groupToolTip;
    this.headerView = headerView;
    this.imgAddFav = imgAddFav;
    this.imgDownArrow = imgDownArrow;
    this.imgInfToolTip = imgInfToolTip;
    this.imgLogoBank = imgLogoBank;
    this.imgLogoCard = imgLogoCard;
    this.imgToolTip = imgToolTip;
    this.ivBgColors = ivBgColors;
    this.ivDisclaimer = ivDisclaimer;
    this.opaqueView = opaqueView;
    this.rootLayout = rootLayout;
    this.toolTipContainer = toolTipContainer;
    this.txtBankName = txtBankName;
    this.txtCardType = txtCardType;
    this.txtExpDate = txtExpDate;
    this.txtNumberCardPart1 = txtNumberCardPart1;
    this.txtNumberCardPart2 = txtNumberCardPart2;
    this.txtNumberCardPart3 = txtNumberCardPart3;
    this.txtNumberCardPart4 = txtNumberCardPart4;
    this.txtToolTip = txtToolTip;
    this.txtUpdateCardsDisclaimer = txtUpdateCardsDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentValidateDetailCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentValidateDetailCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a given parent only supplies layout
    // params, and addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_validate_detail_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass any view inflated from this layout; the root must be a ConstraintLayout
   * because both root and rootLayout are cast from it.
   */
  @NonNull
  public static PaymentValidateDetailCvvBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The block is left by break at the first null lookup, carrying that lookup's id; the return
    // at its end means the code below runs only on failure.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_top_shadow;
      View bottomViewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewTopShadow == null) {
        break missingId;
      }

      id = R.id.btnUpdateCard;
      ProgressButton btnUpdateCard = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCard == null) {
        break missingId;
      }

      id = R.id.cl_update_disclaimer;
      ConstraintLayout clUpdateDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpdateDisclaimer == null) {
        break missingId;
      }

      id = R.id.cvCard;
      CardView cvCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.editTextCVV;
      // A view of another class under this id throws ClassCastException here rather than reaching
      // the missing-view error.
      YPFCustomEditTextView editTextCvv = (YPFCustomEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.groupToolTip;
      Group groupToolTip = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupToolTip == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView imgAddFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.imgInfToolTip;
      ImageView imgInfToolTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfToolTip == null) {
        break missingId;
      }

      id = R.id.imgLogoBank;
      ImageView imgLogoBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoBank == null) {
        break missingId;
      }

      id = R.id.imgLogoCard;
      ImageView imgLogoCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCard == null) {
        break missingId;
      }

      id = R.id.imgToolTip;
      ImageView imgToolTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.ivBgColors;
      ImageView ivBgColors = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgColors == null) {
        break missingId;
      }

      id = R.id.iv_disclaimer;
      ImageView ivDisclaimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.opaqueView;
      View opaqueView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueView == null) {
        break missingId;
      }

      // Not looked up: the root is reused by cast, so this step sets no id and cannot end the
      // block, and its place among the lookups does not change which id is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolTipContainer;
      View toolTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolTipContainer == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCardType;
      TextView txtCardType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txtExpDate;
      TextView txtExpDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpDate == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart1;
      TextView txtNumberCardPart1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCardPart1 == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart2;
      TextView txtNumberCardPart2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCardPart2 == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart3;
      TextView txtNumberCardPart3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCardPart3 == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart4;
      TextView txtNumberCardPart4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCardPart4 == null) {
        break missingId;
      }

      id = R.id.txtToolTip;
      AppCompatTextView txtToolTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolTip == null) {
        break missingId;
      }

      id = R.id.txt_update_cards_disclaimer;
      TextView txtUpdateCardsDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCardsDisclaimer == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; rootView is passed both as root and, through
      // rootLayout, as a named field.
      return new PaymentValidateDetailCvvBinding((ConstraintLayout) rootView, bottomView,
          bottomViewTopShadow, btnUpdateCard, clUpdateDisclaimer, cvCard, editTextCvv, groupToolTip,
          headerView, imgAddFav, imgDownArrow, imgInfToolTip, imgLogoBank, imgLogoCard, imgToolTip,
          ivBgColors, ivDisclaimer, opaqueView, rootLayout, toolTipContainer, txtBankName,
          txtCardType, txtExpDate, txtNumberCardPart1, txtNumberCardPart2, txtNumberCardPart3,
          txtNumberCardPart4, txtToolTip, txtUpdateCardsDisclaimer);
    }
    // Example: if opaqueView is found but toolTipContainer is not, id was last set to
    // R.id.toolTipContainer, since the rootLayout step between them assigns none, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
