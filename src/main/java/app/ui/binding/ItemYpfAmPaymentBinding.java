/*
 * Binds a balance card: a CardView root holding a visibility toggle, a logo, a middle bar, an
 * inner ConstraintLayout, a balance text, an included balance-error layout and a card-type text.
 * inflate builds the tree and passes it to bind. bind casts the root first and then checks seven
 * child ids in order. The balance error is exposed as a nested PlainTextBinding rather than a raw
 * View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemYpfAmPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton visibilityButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View middleBar;

  @NonNull
  public final ConstraintLayout mpCard;

  @NonNull
  public final TextView balanceText;

  /**
   * Wraps the included tv_balance_error layout, so its contents are reached through this nested
   * binding.
   */
  @NonNull
  public final PlainTextBinding balanceError;

  @NonNull
  public final TextView cardTypeText;

  private ItemYpfAmPaymentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton visibilityButton, @NonNull ImageView logoImage,
      @NonNull View middleBar, @NonNull ConstraintLayout mpCard, @NonNull TextView balanceText,
      @NonNull PlainTextBinding balanceError, @NonNull TextView cardTypeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.visibilityButton = visibilityButton;
    this.logoImage = logoImage;
    this.middleBar = middleBar;
    this.mpCard = mpCard;
    this.balanceText = balanceText;
    this.balanceError = balanceError;
    this.cardTypeText = cardTypeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYpfAmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that only the explicit addView attaches the view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ypf_am_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYpfAmPaymentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before a single child is checked.
      CardView cardView1 = (CardView) rootView;

      id = R.id.ibVisibility;
      ImageButton visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      id = R.id.imgLogoCard;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.mp_card;
      ConstraintLayout mpCard = ViewBindings.findChildViewById(rootView, id);
      if (mpCard == null) {
        break missingId;
      }

      id = R.id.tvAMBalance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_balance_error;
      // Fetched as a plain View because it is an included layout, then wrapped by
      // PlainTextBinding.bind. That call runs before txtCardType is looked up, even if txtCardType
      // later proves missing.
      View balanceError = ViewBindings.findChildViewById(rootView, id);
      if (balanceError == null) {
        break missingId;
      }
      PlainTextBinding binding_balanceError = PlainTextBinding.bind(balanceError);

      id = R.id.txtCardType;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView1, so getRoot() and cardView are the
      // same object.
      return new ItemYpfAmPaymentBinding((CardView) rootView, cardView1, visibilityButton, logoImage,
          middleBar, mpCard, balanceText, binding_balanceError, cardTypeText);
    }
    // For example, if tvAMBalance is missing, id holds R.id.tvAMBalance, and the message ends with
    // id/tvAMBalance; the error and card-type lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
