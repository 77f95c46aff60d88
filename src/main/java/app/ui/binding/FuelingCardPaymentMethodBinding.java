/*
 * Binds the fueling card payment method item: a CardView root with a ConstraintLayout, four image
 * views, text views for date, description, type and email, a card number split across four text
 * views, a disabled overlay and a constraint Group. bind checks fifteen child ids in order and
 * throws a NullPointerException naming the first one that is absent, so a returned instance never
 * has a null field. The root is exposed twice, through getRoot and as cardContainer, and both
 * point at the same CardView. inflate creates the detached view, optionally attaches it, and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FuelingCardPaymentMethodBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; it is set from the view passed to bind rather than found
   * by id.
   */
  public final CardView cardContainer;

  public final ConstraintLayout containerCard;

  public final ImageView imgAddFav;

  public final ImageView imgBank;

  public final ImageView imgBrand;

  public final ImageView bgColors;

  public final TextView cardDate;

  public final TextView cardDesc;

  public final TextView cardType;

  public final TextView email;

  /**
   * The card number is spread over four TextViews, so code that fills it must write each part
   * separately. A constraint Group applies its visibility to whichever views it references as one
   * unit.
   */
  public final TextView numberPart1;

  public final TextView numberPart2;

  public final TextView numberPart3;

  public final TextView numberPart4;

  public final FrameLayout disabledOverlay;

  public final Group maskNumberGroup;

  private FuelingCardPaymentMethodBinding(final CardView rootView, final CardView cardContainer,
      final ConstraintLayout containerCard, final ImageView imgAddFav, final ImageView imgBank,
      final ImageView imgBrand, final ImageView bgColors, final TextView cardDate,
      final TextView cardDesc, final TextView cardType, final TextView email,
      final TextView numberPart1, final TextView numberPart2, final TextView numberPart3,
      final TextView numberPart4, final FrameLayout disabledOverlay, final Group maskNumberGroup) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.containerCard = containerCard;
    this.imgAddFav = imgAddFav;
    this.imgBank = imgBank;
    this.imgBrand = imgBrand;
    this.bgColors = bgColors;
    this.cardDate = cardDate;
    this.cardDesc = cardDesc;
    this.cardType = cardType;
    this.email = email;
    this.numberPart1 = numberPart1;
    this.numberPart2 = numberPart2;
    this.numberPart3 = numberPart3;
    this.numberPart4 = numberPart4;
    this.disabledOverlay = disabledOverlay;
    this.maskNumberGroup = maskNumberGroup;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static FuelingCardPaymentMethodBinding bind(final View rootView) {
    int id;
    missingId: {
      // The root is taken as cardContainer before any lookup, so a root that is not a CardView
      // fails here with ClassCastException before any id is checked.
      final CardView cardContainer = (CardView) rootView;

      // Lookups run in field order from containerCard to viewGroupMaskNumber, and id is set before
      // each so the message names the first missing view. For example, without txtNumberPart3 the
      // check stops there, and txtNumberPart4, viewDisabled and viewGroupMaskNumber are never
      // searched.
      id = R.id.containerCard;
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView imgAddFav = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.ivBgColors;
      ImageView bgColors = ViewBindings.findChildViewById(rootView, id);
      if (bgColors == null) {
        break missingId;
      }

      id = R.id.txtCardDate;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.txtCardDesc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.txtCardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.txtNumberPart1;
      TextView numberPart1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPart1 == null) {
        break missingId;
      }

      id = R.id.txtNumberPart2;
      TextView numberPart2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPart2 == null) {
        break missingId;
      }

      id = R.id.txtNumberPart3;
      TextView numberPart3 = ViewBindings.findChildViewById(rootView, id);
      if (numberPart3 == null) {
        break missingId;
      }

      id = R.id.txtNumberPart4;
      TextView numberPart4 = ViewBindings.findChildViewById(rootView, id);
      if (numberPart4 == null) {
        break missingId;
      }

      id = R.id.viewDisabled;
      FrameLayout disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      // The Group is found like any other child; ViewBindings only needs a view with this id under
      // the root.
      id = R.id.viewGroupMaskNumber;
      Group maskNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskNumberGroup == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside cardContainer, so the first two
      // constructor arguments are the same reference.
      return new FuelingCardPaymentMethodBinding((CardView) rootView, cardContainer,
          containerCard, imgAddFav, imgBank, imgBrand, bgColors, cardDate, cardDesc, cardType,
          email, numberPart1, numberPart2, numberPart3, numberPart4, disabledOverlay,
          maskNumberGroup);
    }
    // Reachable only through a break; name resolution relies on id still holding the value of the
    // failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FuelingCardPaymentMethodBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false means bind receives the CardView rather than parent;
    // attaching afterwards with addView needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_fueling_card_pymt_mtd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
