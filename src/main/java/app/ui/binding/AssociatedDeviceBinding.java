/*
 * Wraps the item_associated_device layout so callers get its three required child views as typed
 * final fields instead of looking them up each time. inflate builds the view tree and passes it to
 * bind, which finds the children by id and throws if any is absent. Only the three-argument
 * inflate exists here, so callers choose the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class AssociatedDeviceBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView optionsButton;

  public final TextView deviceText;

  public final TextView lastConnectionText;

  private AssociatedDeviceBinding(ConstraintLayout rootView, ImageView optionsButton,
      TextView deviceText, TextView lastConnectionText) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
    this.deviceText = deviceText;
    this.lastConnectionText = lastConnectionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AssociatedDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent shape the root's layout params
    // without attaching it yet. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_associated_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssociatedDeviceBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the
    // first child that was not found.
    missingId: {
      id = R.id.btn_item_options;
      ImageView optionsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView deviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.txt_last_connection;
      TextView lastConnectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastConnectionText == null) {
        break missingId;
      }

      return new AssociatedDeviceBinding((ConstraintLayout) rootView, optionsButton, deviceText,
          lastConnectionText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the absent view. A child of the wrong type fails earlier, with ClassCastException at its
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
