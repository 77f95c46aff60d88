/*
 * Binds the wallet card item, a CardView root containing a bank name, a nested card for the bank
 * logo, two images, a mask text and a card number text. inflate creates the view from its layout
 * resource and calls bind. bind fetches the six children by id in a fixed order and either returns
 * the binding or throws a NullPointerException carrying the resource name of the first child not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class WalletCardBinding implements ViewBinding {
   private final CardView root;

   public final AppCompatTextView cardBank;

   /**
    * A second CardView nested inside the root card; it is a different object from the one getRoot
    * returns.
    */
   public final CardView cardBankLogo;

   public final ImageView imgBank;

   public final ImageView ivBgColors;

   public final AppCompatTextView mask;

   public final TextView txtNumberCard;

   private WalletCardBinding(CardView root, AppCompatTextView cardBank, CardView cardBankLogo,
       ImageView imgBank, ImageView ivBgColors, AppCompatTextView mask, TextView txtNumberCard) {
      this.root = root;
      this.cardBank = cardBank;
      this.cardBankLogo = cardBankLogo;
      this.imgBank = imgBank;
      this.ivBgColors = ivBgColors;
      this.mask = mask;
      this.txtNumberCard = txtNumberCard;
   }

   @androidx.annotation.NonNull
   @Override
   public CardView getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static WalletCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // parent may be null when attachToParent is false; when it is true, the call to addView
      // below needs a real parent.
      View root = inflater.inflate(R.layout.item_card_my_wallet_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static WalletCardBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.cardBank;
        AppCompatTextView cardBank = ViewBindings.findChildViewById(rootView, id);
        if (cardBank == null) {
          break missingId;
        }

        id = R.id.cardBankLogo;
        CardView cardBankLogo = ViewBindings.findChildViewById(rootView, id);
        if (cardBankLogo == null) {
          break missingId;
        }

        id = R.id.imgBank;
        ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
        if (imgBank == null) {
          break missingId;
        }

        id = R.id.ivBgColors;
        ImageView ivBgColors = ViewBindings.findChildViewById(rootView, id);
        if (ivBgColors == null) {
          break missingId;
        }

        id = R.id.mask;
        AppCompatTextView mask = ViewBindings.findChildViewById(rootView, id);
        if (mask == null) {
          break missingId;
        }

        id = R.id.txtNumberCard;
        TextView txtNumberCard = ViewBindings.findChildViewById(rootView, id);
        if (txtNumberCard == null) {
          break missingId;
        }

        // Every child was found; the cast makes CardView the required root type, and a different
        // root throws ClassCastException.
        return new WalletCardBinding((CardView) rootView, cardBank, cardBankLogo, imgBank,
            ivBgColors, mask, txtNumberCard);
      }
      // For example, if cardBank is found but cardBankLogo is missing, id still holds
      // R.id.cardBankLogo and that is the name reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
