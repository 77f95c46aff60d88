/*
 * Binds the item_payment_method layout, whose root is a CardView, to final typed fields. These
 * cover logos, a warning area and four separate card-number text views. Its one inflate method
 * builds the tree and passes the root to bind. bind takes the root itself as cardView, then
 * resolves fifteen descendants by id in a fixed order, reporting only the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PaymentMethodBinding implements ViewBinding {
  /**
   * The root is typed as CardView rather than ConstraintLayout. getRoot narrows its return type to
   * match, which the ViewBinding interface allows because it declares View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView under a public name, so cardView and getRoot always agree.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final ImageView addFavImage;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final ImageView cardLogoImage;

  @NonNull
  public final ImageView bgColorsImage;

  @NonNull
  public final ImageView warningIconImage;

  @NonNull
  public final TextView updateCardLabel;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView expDateText;

  /**
   * The four parts are separate TextViews found by their own ids. bind looks them up from part 1
   * to part 4, so a missing part 3 is reported even if part 4 is also absent.
   */
  @NonNull
  public final TextView cardNumberPart1Text;

  @NonNull
  public final TextView cardNumberPart2Text;

  @NonNull
  public final TextView cardNumberPart3Text;

  @NonNull
  public final TextView cardNumberPart4Text;

  private PaymentMethodBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout warningContainer, @NonNull ImageView addFavImage,
      @NonNull ImageView arrowRightImage, @NonNull ImageView bankLogoImage,
      @NonNull ImageView cardLogoImage, @NonNull ImageView bgColorsImage,
      @NonNull ImageView warningIconImage, @NonNull TextView updateCardLabel,
      @NonNull TextView bankNameText, @NonNull TextView cardTypeText, @NonNull TextView expDateText,
      @NonNull TextView cardNumberPart1Text, @NonNull TextView cardNumberPart2Text,
      @NonNull TextView cardNumberPart3Text, @NonNull TextView cardNumberPart4Text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.warningContainer = warningContainer;
    this.addFavImage = addFavImage;
    this.arrowRightImage = arrowRightImage;
    this.bankLogoImage = bankLogoImage;
    this.cardLogoImage = cardLogoImage;
    this.bgColorsImage = bgColorsImage;
    this.warningIconImage = warningIconImage;
    this.updateCardLabel = updateCardLabel;
    this.bankNameText = bankNameText;
    this.cardTypeText = cardTypeText;
    this.expDateText = expDateText;
    this.cardNumberPart1Text = cardNumberPart1Text;
    this.cardNumberPart2Text = cardNumberPart2Text;
    this.cardNumberPart3Text = cardNumberPart3Text;
    this.cardNumberPart4Text = cardNumberPart4Text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException and never reaches the missing-view message. The same root is cast again
      // when the binding is built.
      CardView cardView = (CardView) rootView;

      id = R.id.cl_warningCtn;
      // Each lookup's result is assigned to a typed local. A view of the wrong type under an id
      // throws ClassCastException, while an absent view returns null and takes the break below.
      ConstraintLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView addFavImage = ViewBindings.findChildViewById(rootView, id);
      if (addFavImage == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.imgLogoBank;
      ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.imgLogoCard;
      ImageView cardLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImage == null) {
        break missingId;
      }

      id = R.id.ivBgColors;
      ImageView bgColorsImage = ViewBindings.findChildViewById(rootView, id);
      if (bgColorsImage == null) {
        break missingId;
      }

      id = R.id.iv_warning_icon;
      ImageView warningIconImage = ViewBindings.findChildViewById(rootView, id);
      if (warningIconImage == null) {
        break missingId;
      }

      id = R.id.lbl_update_card;
      TextView updateCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateCardLabel == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.txtCardType;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.txtExpDate;
      TextView expDateText = ViewBindings.findChildViewById(rootView, id);
      if (expDateText == null) {
        break missingId;
      }

      // Card number parts are looked up last. If the layout lacked only txtNumberCardPart1, all
      // eleven earlier lookups would still run before the break.
      id = R.id.txtNumberCardPart1;
      TextView cardNumberPart1Text = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberPart1Text == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart2;
      TextView cardNumberPart2Text = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberPart2Text == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart3;
      TextView cardNumberPart3Text = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberPart3Text == null) {
        break missingId;
      }

      id = R.id.txtNumberCardPart4;
      TextView cardNumberPart4Text = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberPart4Text == null) {
        break missingId;
      }

      // Seventeen arguments go in a fixed positional order that matches the constructor. Swapping
      // two views of the same type here would compile but bind the wrong widgets.
      return new PaymentMethodBinding((CardView) rootView, cardView, warningContainer, addFavImage,
          arrowRightImage, bankLogoImage, cardLogoImage, bgColorsImage, warningIconImage,
          updateCardLabel, bankNameText, cardTypeText, expDateText, cardNumberPart1Text,
          cardNumberPart2Text, cardNumberPart3Text, cardNumberPart4Text);
    }
    // Runs only after a break, with id left on the failing lookup. getResourceName converts it to
    // the full resource name, so the message shows the view's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
