/*
 * Wraps the inflated item_place_search layout, exposing an arrow image and the place name and
 * address text views. inflate inflates against the given parent, attaches only when asked and
 * passes the root to bind. bind resolves ivArrow, tvPlaceAddress and tvPlaceName in that order and
 * throws naming the first one absent.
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

public final class ItemPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeName;

  private ItemPlaceSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowIcon,
      @NonNull TextView placeAddress, @NonNull TextView placeName) {
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.placeAddress = placeAddress;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. addView below is the sole attachment and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id set to the failing resource, skipping construction.
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all three children were found.
      return new ItemPlaceSearchBinding((ConstraintLayout) rootView, arrowIcon, placeAddress,
          placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
