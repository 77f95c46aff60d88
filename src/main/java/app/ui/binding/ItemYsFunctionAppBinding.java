/*
 * Binds the item_ys_function_app layout, whose root is a CardView that is also exposed as card,
 * plus two ImageViews and a TextView found by id. inflate builds the view and calls bind. bind
 * casts the root first, then looks up img_arrow, img_function and txt_name_function in that order,
 * throwing on the first one missing.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_ys_function_app layout; the root card is also exposed as the card.
 */
public final class ItemYsFunctionAppBinding implements ViewBinding {
  @NonNull private final CardView root;

  /**
   * Holds the same object as root, not a child found by id.
   */
  @NonNull public final CardView card;

  @NonNull public final ImageView arrowIcon;

  @NonNull public final ImageView functionIcon;

  @NonNull public final TextView functionName;

  private ItemYsFunctionAppBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView arrowIcon, @NonNull ImageView functionIcon,
      @NonNull TextView functionName) {
    this.root = rootView;
    this.card = card;
    this.arrowIcon = arrowIcon;
    this.functionIcon = functionIcon;
    this.functionName = functionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemYsFunctionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ys_function_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYsFunctionAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup because the child search covers only
      // descendants. A root that is not a CardView throws a ClassCastException before any child is
      // searched.
      CardView card = (CardView) rootView;

      // id is set before each lookup, so the break carries the failing id out of the block.
      id = R.id.img_arrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.img_function;
      ImageView functionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.txt_name_function;
      TextView functionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; root and card receive the same CardView.
      return new ItemYsFunctionAppBinding((CardView) rootView, card, arrowIcon, functionIcon,
          functionName);
    }
    // For example, with img_arrow found but img_function missing, id still holds R.id.img_function
    // and the message ends in id/img_function.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
