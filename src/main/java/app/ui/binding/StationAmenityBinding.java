/*
 * Binds the station_boxes_amenity layout, a LinearLayout root holding an amenity name text, an
 * icon and a go button. inflate calls inflateAttached without a parent. inflateAttached inflates,
 * optionally attaches, and hands the root to bind, which looks up each child in turn and throws on
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StationAmenityBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView amenityName;

  public final ImageView amenityIcon;

  public final Button goButton;

  private StationAmenityBinding(LinearLayout root, TextView amenityName, ImageView amenityIcon,
      Button goButton) {
    this.root = root;
    this.amenityName = amenityName;
    this.amenityIcon = amenityIcon;
    this.goButton = goButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static StationAmenityBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null,
        false);
  }

  public static StationAmenityBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attaching off and then calling addView keeps attachment optional. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.station_boxes_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StationAmenityBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order amenitie_name, amnitie_icon, btn_go_to. If the icon and the button
    // are both missing, amnitie_icon is the id reported, because the block is left before the
    // button is sought.
    missingId: {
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
      Button goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      return new StationAmenityBinding((LinearLayout) rootView, amenityName, amenityIcon, goButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
