/*
 * Exposes the views of the fragment_payment_method_detail layout as typed final fields, filled
 * once through bind. inflate creates the tree from the layout and delegates to bind; bind can also
 * be called alone on a root view that already exists. bind fetches thirty-one children by id, in
 * the order the fields are declared. It either builds the instance with all of them or throws,
 * naming the first id it could not find. Nothing is looked up again afterward, so the fields keep
 * pointing at the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding through getRoot; callers can reach the layout root only through that
 * method, since rootView is private.
 */
public final class PaymentMethodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, but bind still requires them under
   * bottom_barrier and buttons_top and fails if either is absent.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * bottomViewTopShadow and middleBar are plain View fields, found without a cast, so any view
   * class is accepted under their ids.
   */
  @NonNull
  public final View bottomViewTopShadow;

  /**
   * btnDeleteMethod is typed and cast as TextView, not Button, so the layout may put any TextView
   * subclass, Button included, under that id.
   */
  @NonNull
  public final TextView btnDeleteMethod;

  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final Button btnUpdateCard;

  @NonNull
  public final Button btnValidateCard;

  @NonNull
  public final Guideline buttonsTop;

  @NonNull
  public final ConstraintLayout cardViewCont;

  @NonNull
  public final CardView cardViewPayMent;

  @NonNull
  public final ConstraintLayout clWarningCtn;

  @NonNull
  public final ImageView imgAddFav;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgLogoBank;

  @NonNull
  public final ImageView imgLogoCard;

  @NonNull
  public final ImageView ivBgColors;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView lblUpdateCard;

  /**
   * loadingStations is cast to ConstraintLayout in bind, so the view at loading_stations must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout loadingStations;

  @NonNull
  public final View middleBar;

  @NonNull
  public final TextView mpTxtLblMail;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtExpDate;

  /**
   * txtNumberCard1 to txtNumberCard4 are four separate required lookups, and bind checks them in
   * numeric order.
   */
  @NonNull
  public final TextView txtNumberCard1;

  @NonNull
  public final TextView txtNumberCard2;

  @NonNull
  public final TextView txtNumberCard3;

  @NonNull
  public final TextView txtNumberCard4;

  @NonNull
  public final TextView txtUpdateCardsDisclaimer;

  @NonNull
  public final ConstraintLayout vgUpdateDisclaimer;

  /**
   * Private; bind calls it with thirty-two arguments in exactly declaration order. Many are
   * TextView or ImageView, so a misplaced argument still compiles; edits here and in bind must
   * stay in step.
   */
  private PaymentMethodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout bottomView,
      @NonNull View bottomViewTopShadow, @NonNull TextView btnDeleteMethod,
      @NonNull Button btnFavorite, @NonNull Button btnUpdateCard, @NonNull Button btnValidateCard,
      @NonNull Guideline buttonsTop, @NonNull ConstraintLayout cardViewCont,
      @NonNull CardView cardViewPayMent, @NonNull ConstraintLayout clWarningCtn,
      @NonNull ImageView imgAddFav, @NonNull ImageView imgArrowRight, @NonNull ImageView imgLogoBank,
      @NonNull ImageView imgLogoCard, @NonNull ImageView ivBgColors, @NonNull ImageView ivDisclaimer,
      @NonNull ImageView ivWarningIcon, @NonNull TextView lblUpdateCard,
      @NonNull ConstraintLayout loadingStations, @NonNull View middleBar,
      @NonNull TextView mpTxtLblMail, @NonNull TextView txtBankName, @NonNull TextView txtCardType,
      @NonNull TextView txtExpDate, @NonNull TextView txtNumberCard1,
      @NonNull TextView txtNumberCard2, @NonNull TextView txtNumberCard3,
      @NonNull TextView txtNumberCard4, @NonNull TextView txtUpdateCardsDisclaimer,
      @NonNull ConstraintLayout vgUpdateDisclaimer) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomView = bottomView;
    this.bottomViewTopShadow = bottomViewTopShadow;
    this.btnDeleteMethod = btnDeleteMethod;
    this.btnFavorite = btnFavorite;
    this.btnUpdateCard = btnUpdateCard;
    this.btnValidateCard = btnValidateCard;
    this.buttonsTop = buttonsTop;
    this.cardViewCont = cardViewCont;
    this.cardViewPayMent = cardViewPayMent;
    this.clWarningCtn = clWarningCtn;
    this.imgAddFav = imgAddFav;
    this.imgArrowRight = imgArrowRight;
    this.imgLogoBank = imgLogoBank;
    this.imgLogoCard = imgLogoCard;
    this.ivBgColors = ivBgColors;
    this.ivDisclaimer = ivDisclaimer;
    this.ivWarningIcon = ivWarningIcon;
    this.lblUpdateCard = lblUpdateCard;
    this.loadingStations = loadingStations;
    this.middleBar = middleBar;
    this.mpTxtLblMail = mpTxtLblMail;
    this.txtBankName = txtBankName;
    this.txtCardType = txtCardType;
    this.txtExpDate = txtExpDate;
    this.txtNumberCard1 = txtNumberCard1;
    this.txtNumberCard2 = txtNumberCard2;
    this.txtNumberCard3 = txtNumberCard3;
    this.txtNumberCard4 = txtNumberCard4;
    this.txtUpdateCardsDisclaimer = txtUpdateCardsDisclaimer;
    this.vgUpdateDisclaimer = vgUpdateDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that was handed to bind, returned without any further lookup.
    return rootView;
  }

  @NonNull
  public static PaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to give the root, so the layout's
    // layout_width and layout_height on the root are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for the
    // parent's type. It also keeps the returned view as the layout root, which bind needs for its
    // lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_payment_method_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a caller that attaches and then gets an exception has already
    // changed parent's children.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below; each lookup goes through
   * ViewBindings.findChildViewById over the views under rootView.
   */
  @NonNull
  public static PaymentMethodDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports whichever id was being
    // tried when the block was left.
    int id;
    // Breaking out of this block is the only way to reach the throw; a full pass ends in the
    // return instead.
    missingId: {
      // Ids here mix styles, such as bottom_barrier and cl_warningCtn, while the fields are
      // camelCase. Only the id is used for the lookup, so renaming an id in the layout means
      // changing the matching id constant here.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // A view that exists under an id but has a different class throws ClassCastException at its
      // cast, before the null check. For example, a TextView under bottom_view fails here, not
      // with the missing-view message.
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_top_shadow;
      View bottomViewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewTopShadow == null) {
        break missingId;
      }

      id = R.id.btnDeleteMethod;
      TextView btnDeleteMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMethod == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      Button btnFavorite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnUpdateCard;
      Button btnUpdateCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCard == null) {
        break missingId;
      }

      id = R.id.btnValidateCard;
      Button btnValidateCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnValidateCard == null) {
        break missingId;
      }

      id = R.id.buttons_top;
      Guideline buttonsTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonsTop == null) {
        break missingId;
      }

      id = R.id.cardViewCont;
      ConstraintLayout cardViewCont = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCont == null) {
        break missingId;
      }

      id = R.id.cardViewPayMent;
      CardView cardViewPayMent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayMent == null) {
        break missingId;
      }

      id = R.id.cl_warningCtn;
      ConstraintLayout clWarningCtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWarningCtn == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView imgAddFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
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

      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.lbl_update_card;
      TextView lblUpdateCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUpdateCard == null) {
        break missingId;
      }

      id = R.id.loading_stations;
      ConstraintLayout loadingStations = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingStations == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.mp_txtLblMail;
      TextView mpTxtLblMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpTxtLblMail == null) {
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

      id = R.id.txtNumberCard1;
      TextView txtNumberCard1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard1 == null) {
        break missingId;
      }

      id = R.id.txtNumberCard2;
      TextView txtNumberCard2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard2 == null) {
        break missingId;
      }

      id = R.id.txtNumberCard3;
      TextView txtNumberCard3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard3 == null) {
        break missingId;
      }

      id = R.id.txtNumberCard4;
      TextView txtNumberCard4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard4 == null) {
        break missingId;
      }

      id = R.id.txt_update_cards_disclaimer;
      TextView txtUpdateCardsDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCardsDisclaimer == null) {
        break missingId;
      }

      id = R.id.vg_update_disclaimer;
      ConstraintLayout vgUpdateDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgUpdateDisclaimer == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root that is not a ConstraintLayout can
      // pass every lookup and then fail with ClassCastException.
      return new PaymentMethodDetailBinding((ConstraintLayout) rootView, bottomBarrier, bottomView,
          bottomViewTopShadow, btnDeleteMethod, btnFavorite, btnUpdateCard, btnValidateCard,
          buttonsTop, cardViewCont, cardViewPayMent, clWarningCtn, imgAddFav, imgArrowRight,
          imgLogoBank, imgLogoCard, ivBgColors, ivDisclaimer, ivWarningIcon, lblUpdateCard,
          loadingStations, middleBar, mpTxtLblMail, txtBankName, txtCardType, txtExpDate,
          txtNumberCard1, txtNumberCard2, txtNumberCard3, txtNumberCard4, txtUpdateCardsDisclaimer,
          vgUpdateDisclaimer);
    }
    // Turns the last attempted id into its resource name, for example one ending in
    // "id/txtExpDate" if that lookup failed. An id with no name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, and callers get a
    // NullPointerException instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
