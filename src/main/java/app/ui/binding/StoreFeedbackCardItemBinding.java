/*
 * Wraps store_feedback_card_item, a ConstraintLayout card with name and value texts. The root is
 * kept twice: as rootView for getRoot and as the public container field. inflate creates the card
 * detached or inside a parent and then calls bind, which requires both texts to be present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StoreFeedbackCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private StoreFeedbackCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nameText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFeedbackCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching. The card's XML layout params are then not
    // applied until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFeedbackCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_feedback_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFeedbackCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even if both texts exist, and container is the root itself, not a
      // child.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // tvName is checked before tvValue, so a card missing both reports tvName.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so both ConstraintLayout arguments are the
      // same object.
      return new StoreFeedbackCardItemBinding((ConstraintLayout) rootView, container, nameText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
