/*
 * Binds a device row made of a check icon and two text views in a ConstraintLayout root. inflate
 * builds the row and bind looks up the three children in a fixed order. The first missing child
 * ends the lookup with an exception that names its resource.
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

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtThisDevice;

  private ItemMyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icCheck,
      @NonNull TextView txtDevice, @NonNull TextView txtThisDevice) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.txtDevice = txtDevice;
    this.txtThisDevice = txtThisDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params; the manual addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The lookup order is ic_check, txt_device, txt_this_device, and only the first absent one is
    // reported. For example, if the last two are missing, the message names txt_device.
    missingId: {
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_this_device;
      TextView txtThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtThisDevice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, and a different root
      // type throws ClassCastException.
      return new ItemMyDeviceBinding((ConstraintLayout) rootView, icCheck, txtDevice, txtThisDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
