/*
 * Binds a layout with a ConstraintLayout root holding an ImageView, a nested ConstraintLayout, a
 * RecyclerView and two TextViews. inflate reads the layout and passes its root to bind. bind looks
 * up the five children in a fixed order and returns a binding whose fields all point at live
 * views. If a child is absent, bind throws NullPointerException naming the first id it could not
 * resolve.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssociatedDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  /**
   * A nested ConstraintLayout looked up by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout errorViewGroup;

  @NonNull
  public final RecyclerView rvAssociatedDevices;

  @NonNull
  public final TextView txtErrorSubtitle;

  @NonNull
  public final TextView txtErrorTitle;

  private FragmentAssociatedDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImageView, @NonNull ConstraintLayout errorViewGroup,
      @NonNull RecyclerView rvAssociatedDevices, @NonNull TextView txtErrorSubtitle,
      @NonNull TextView txtErrorTitle) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorViewGroup = errorViewGroup;
    this.rvAssociatedDevices = rvAssociatedDevices;
    this.txtErrorSubtitle = txtErrorSubtitle;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociatedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociatedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only takes layout parameters from parent;
    // attaching, if requested, is done explicitly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_associated_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociatedDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is error_image_view, error_view_group, rv_associated_devices,
    // txt_error_subtitle, txt_error_title. If rv_associated_devices and txt_error_title are both
    // missing, the exception reports rv_associated_devices, since the search stops there.
    missingId: {
      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_view_group;
      ConstraintLayout errorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorViewGroup == null) {
        break missingId;
      }

      id = R.id.rv_associated_devices;
      RecyclerView rvAssociatedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociatedDevices == null) {
        break missingId;
      }

      id = R.id.txt_error_subtitle;
      TextView txtErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so the @NonNull annotations on the fields hold
      // for every returned binding.
      return new FragmentAssociatedDevicesBinding((ConstraintLayout) rootView, errorImageView,
          errorViewGroup, rvAssociatedDevices, txtErrorSubtitle, txtErrorTitle);
    }
    // id still holds the value it had when the block was left, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
