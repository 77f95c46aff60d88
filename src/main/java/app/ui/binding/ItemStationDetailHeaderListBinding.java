/*
 * Wraps the inflated item_station_detail_header_list layout, exposing the root again as
 * containerLayout along with an address text view and a distance text view. inflate inflates
 * against the given parent, attaches on request and passes the root to bind. bind checks the two
 * text ids in order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemStationDetailHeaderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root: the layout root itself, not a nested child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView stationAddressName;

  @NonNull
  public final TextView stationDistance;

  private ItemStationDetailHeaderListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView stationAddressName, @NonNull TextView stationDistance) {
    this.root = root;
    this.containerLayout = containerLayout;
    this.stationAddressName = stationAddressName;
    this.stationDistance = stationDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStationDetailHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent. Attaching relies on the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_station_detail_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationDetailHeaderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself, so this step cannot reach the missing-view path. id is first
      // assigned by the next lookup, which still comes before any break.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.txt_station_address_name;
      // The found view must be an AppCompatTextView or a subclass of it; any other type makes this
      // assignment throw ClassCastException.
      AppCompatTextView stationAddressName = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressName == null) {
        break missingId;
      }

      id = R.id.txt_station_distance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      return new ItemStationDetailHeaderListBinding((ConstraintLayout) rootView, containerLayout,
          stationAddressName, stationDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
