/*
 * Binds the item_full_work_description layout: a ConstraintLayout root holding a background
 * ImageView and two TextViews for a title and a description. inflate creates the tree and passes
 * it to bind. bind requires all three children and throws NullPointerException naming the first
 * one it cannot find. No single-argument inflate exists, so callers always pass a parent choice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemAlraRelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBackground;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  private ItemAlraRelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBackground, @NonNull TextView itemDescription,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlraRelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that only the addView below attaches the view; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_work_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlraRelDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    // The checking order is background, then description, then title. For example, if only
    // txt_fw_item_title is absent, the first two lookups succeed, and the error names
    // id/txt_fw_item_title.
    missingId: {
      id = R.id.iv_fw_item_bg;
      ImageView itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.txt_fw_item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.txt_fw_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemAlraRelDescriptionBinding((ConstraintLayout) rootView, itemBackground, itemDescription, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
