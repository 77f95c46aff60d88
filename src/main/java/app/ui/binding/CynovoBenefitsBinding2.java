/*
 * Inflates or wraps item_cynovo_benefits, whose root is a CardView, and holds that root together
 * with one image child. bind looks up the image by id and throws, naming it, if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class CynovoBenefitsBinding2 implements ViewBinding {

  /**
   * Refers to the same object as rootView, since bind casts the one root view for both.
   */
  public final CardView card;

  public final ImageView image;

  private final CardView rootView;

  private CynovoBenefitsBinding2(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CynovoBenefitsBinding2 inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cynovo_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CynovoBenefitsBinding2 bind(@NonNull View rootView) {
    // The root itself serves as the card, so this cast fails with ClassCastException before any
    // lookup if the layout root is not a CardView.
    CardView card = (CardView) rootView;

    // id holds the first view id that could not be found.
    int id;
    missingId:
    {
      // A missing image leaves id at R.id.image, which becomes the resource name in the thrown
      // message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CynovoBenefitsBinding2((CardView) rootView, card, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
