/*
 * Binds the card update form: a ScrollView holding banners, a card preview with number, holder
 * name and expiry texts, card number and CVV input views, warning and info containers, and an
 * update button. inflate builds the tree and passes it to bind, which resolves seventeen children
 * in the order of the constructor's parameters and throws naming the first one absent. A binding
 * therefore exists only when every field refers to a view, so callers can use the fields without
 * null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.CreditCardEditTextView;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class UpdateCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and returned by getRoot with the ScrollView type, so callers get the scroll container
   * without a cast.
   */
  private final ScrollView root;

  /**
   * Typed as plain View, as is grayBanner, so their lookups cast nothing and accept any view class
   * under these IDs.
   */
  public final View blueBanner;

  public final Button updateCardButton;

  public final TextView cardInfoText;

  public final LinearLayout dataInfoContainer;

  public final TextView decMinAmount;

  /**
   * Custom input view classes; the lookup casts to them, so the layout must declare these exact
   * classes or a subclass at these IDs.
   */
  public final YPFCustomEditTextView editCardCvv;

  public final CreditCardEditTextView editCardNumber;

  public final View grayBanner;

  public final ImageView ivCardBackground;

  public final ImageView ivCardProviderLogo;

  public final LinearLayout paymentWarningContainer;

  public final TextView reenterInfoText;

  public final TextView txtCardHolderName;

  public final TextView txtCardNumber;

  public final TextView txtCardValidThruDate;

  public final RelativeLayout vgCardData;

  public final LinearLayout vgCardHolderNameDate;

  /**
   * Eighteen parameters with several repeated types; the compiler cannot catch two same-typed
   * views being swapped, for example txtCardNumber and txtCardHolderName, so the call in bind must
   * keep this order.
   */
  private UpdateCardBinding(ScrollView root, View blueBanner,
      Button updateCardButton, TextView cardInfoText,
      LinearLayout dataInfoContainer, TextView decMinAmount,
      YPFCustomEditTextView editCardCvv, CreditCardEditTextView editCardNumber,
      View grayBanner, ImageView ivCardBackground,
      ImageView ivCardProviderLogo, LinearLayout paymentWarningContainer,
      TextView reenterInfoText, TextView txtCardHolderName,
      TextView txtCardNumber, TextView txtCardValidThruDate,
      RelativeLayout vgCardData, LinearLayout vgCardHolderNameDate) {
    // Each field is assigned once and never changes, so a binding keeps pointing at the views
    // found at bind time even if the layout is later altered.
    this.root = root;
    this.blueBanner = blueBanner;
    this.updateCardButton = updateCardButton;
    this.cardInfoText = cardInfoText;
    this.dataInfoContainer = dataInfoContainer;
    this.decMinAmount = decMinAmount;
    this.editCardCvv = editCardCvv;
    this.editCardNumber = editCardNumber;
    this.grayBanner = grayBanner;
    this.ivCardBackground = ivCardBackground;
    this.ivCardProviderLogo = ivCardProviderLogo;
    this.paymentWarningContainer = paymentWarningContainer;
    this.reenterInfoText = reenterInfoText;
    this.txtCardHolderName = txtCardHolderName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardValidThruDate = txtCardValidThruDate;
    this.vgCardData = vgCardData;
    this.vgCardHolderNameDate = vgCardHolderNameDate;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static UpdateCardBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attach, so the ScrollView root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static UpdateCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value as the ScrollView; addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateCardBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // The first missing ID ends the search; for example, if only vg_card_holder_name_date is
      // absent, sixteen lookups succeed and the message names that last ID.
      id = R.id.blue_banner;
      View blueBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blueBanner == null) {
        break missingId;
      }

      id = R.id.btn_update_card;
      Button updateCardButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (updateCardButton == null) {
        break missingId;
      }

      id = R.id.card_info_text;
      TextView cardInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardInfoText == null) {
        break missingId;
      }

      id = R.id.data_info_container;
      LinearLayout dataInfoContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dataInfoContainer == null) {
        break missingId;
      }

      id = R.id.dec_min_amount;
      TextView decMinAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (decMinAmount == null) {
        break missingId;
      }

      id = R.id.edit_card_cvv;
      // A view of another class at this ID fails with ClassCastException rather than the
      // missing-view error.
      YPFCustomEditTextView editCardCvv = (YPFCustomEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editCardCvv == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      CreditCardEditTextView editCardNumber = (CreditCardEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.gray_banner;
      View grayBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (grayBanner == null) {
        break missingId;
      }

      id = R.id.iv_card_background;
      ImageView ivCardBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.iv_card_provider_logo;
      ImageView ivCardProviderLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardProviderLogo == null) {
        break missingId;
      }

      id = R.id.payment_warning_container;
      LinearLayout paymentWarningContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningContainer == null) {
        break missingId;
      }

      id = R.id.reenter_info_text;
      TextView reenterInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reenterInfoText == null) {
        break missingId;
      }

      id = R.id.txt_card_holder_name;
      TextView txtCardHolderName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolderName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru_date;
      TextView txtCardValidThruDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThruDate == null) {
        break missingId;
      }

      // vgCardData is a RelativeLayout and vgCardHolderNameDate a LinearLayout; changing either
      // container's class in the layout means changing the cast, the field and the constructor
      // here together.
      id = R.id.vg_card_data;
      RelativeLayout vgCardData = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vgCardData == null) {
        break missingId;
      }

      id = R.id.vg_card_holder_name_date;
      LinearLayout vgCardHolderNameDate = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vgCardHolderNameDate == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ScrollView; otherwise this fails
      // after all lookups succeed.
      return new UpdateCardBinding((ScrollView) rootView, blueBanner, updateCardButton,
          cardInfoText, dataInfoContainer, decMinAmount, editCardCvv, editCardNumber, grayBanner,
          ivCardBackground, ivCardProviderLogo, paymentWarningContainer, reenterInfoText,
          txtCardHolderName, txtCardNumber, txtCardValidThruDate, vgCardData, vgCardHolderNameDate);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
