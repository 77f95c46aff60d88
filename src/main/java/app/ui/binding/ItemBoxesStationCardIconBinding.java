/*
 * Binds the item_boxes_station_card_icon layout, whose whole tree is a single ImageView. No child
 * lookup takes place, and root and stationIcon are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class ItemBoxesStationCardIconBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView stationIcon;

  private ItemBoxesStationCardIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView stationIcon) {
    this.root = rootView;
    this.stationIcon = stationIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBoxesStationCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxesStationCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boxes_station_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxesStationCardIconBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null argument is the one case
    // reported with its own NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not an ImageView.
    ImageView stationIcon = (ImageView) rootView;

    return new ItemBoxesStationCardIconBinding((ImageView) rootView, stationIcon);
  }
}
