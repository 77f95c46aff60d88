/*
 * Binds the item_more_store layout: a FrameLayout root with three required children, an arrow
 * image, a CardView container and a text view. inflate builds the tree and passes it to bind. bind
 * checks the children in that order and either builds the binding or throws on the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemMoreStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView bgContainer;

  @NonNull
  public final TextView text;

  private ItemMoreStoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView bgContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bgContainer = bgContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The later addView does any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStoreBinding bind(@NonNull View rootView) {
    int id;
    // If bg_container is missing, for instance, arrow resolves and id becomes R.id.bg_container.
    // The break then skips the return, and the message names bg_container.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg_container;
      CardView bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout.
      return new ItemMoreStoreBinding((FrameLayout) rootView, arrow, bgContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
