/*
 * Holds typed references to the views of the card item layout, so callers reach them without
 * repeated lookups. inflate builds R.layout.item_card_ypf_dec and passes its root to bind. bind
 * casts the root to CardView, finds six required children by id, and throws with the resource name
 * of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

@SuppressWarnings("all")
public final class CardItemBinding implements ViewBinding {
  /**
   * Same object as cardView, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final View middleBar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final FrameLayout viewDisabled;

  private CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerCard, @NonNull ImageView imgBrand,
      @NonNull View middleBar, @NonNull TextView txtBalance, @NonNull TextView txtCardType,
      @NonNull FrameLayout viewDisabled) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerCard = containerCard;
    this.imgBrand = imgBrand;
    this.middleBar = middleBar;
    this.txtBalance = txtBalance;
    this.txtCardType = txtCardType;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_card_ypf_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException instead of the missing-view error.
    CardView cardView = (CardView) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that yields null breaks out with id naming that view, so the views after it
    // are never checked. A view that is found but has the wrong class fails its cast instead.
    missingId: {
      id = R.id.containerCard;
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCardType;
      TextView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.viewDisabled;
      FrameLayout viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, cardView, containerCard, imgBrand, middleBar,
          txtBalance, txtCardType, viewDisabled);
    }
    // getResourceName gives the package:id/entry form. A layout without txtBalance, for example,
    // is reported under the name of R.id.txtBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
