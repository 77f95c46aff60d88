/*
 * Binds the station_amenity_view layout to three typed children, a TextView, an ImageView and a
 * Button, beside its ConstraintLayout root. inflate hands the layout's own root to bind, which
 * returns a complete binding or throws NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StationAmenityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final ImageView amenityIcon;

  @NonNull
  public final Button btnGoTo;

  private StationAmenityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amenityName, @NonNull ImageView amenityIcon, @NonNull Button btnGoTo) {
    this.rootView = rootView;
    this.amenityName = amenityName;
    this.amenityIcon = amenityIcon;
    this.btnGoTo = btnGoTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationAmenityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationAmenityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the result is the layout root; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.station_amenity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationAmenityViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from the resource IDs: amenityName comes from amenitie_name and
      // amenityIcon from amnitie_icon, so search the layout by those IDs.
      id = R.id.amenitie_name;
      TextView amenityName = ViewBindings.findChildViewById(rootView, id);
      if (amenityName == null) {
        break missingId;
      }

      id = R.id.amnitie_icon;
      ImageView amenityIcon = ViewBindings.findChildViewById(rootView, id);
      if (amenityIcon == null) {
        break missingId;
      }

      id = R.id.btn_go_to;
      Button btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      // Root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new StationAmenityViewBinding((ConstraintLayout) rootView, amenityName, amenityIcon,
          btnGoTo);
    }
    // id still holds whichever of the three lookups broke out, e.g. btn_go_to if only the button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
