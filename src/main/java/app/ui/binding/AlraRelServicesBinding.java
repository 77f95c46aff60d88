/*
 * Gives typed access to the views of the item_full_work_services layout. inflate builds the view
 * tree and passes its root to bind. bind looks up the background image and the two text views by
 * id beneath that root, then wraps them, with the root cast to ConstraintLayout, in a holder whose
 * fields never change. bind stops at the first required id that is absent and throws a
 * NullPointerException naming it.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlraRelServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private AlraRelServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBackground, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlraRelServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the new root, but attaching
    // is left to the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_work_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlraRelServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in the order background, title, description, so if both text views are missing
    // the title's id is the one reported.
    missingId: {
      id = R.id.bg_fw_services;
      ImageView iconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.txt_fw_services;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_fw_services_descr;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new AlraRelServicesBinding((ConstraintLayout) rootView, iconBackground,
          descriptionText, titleText);
    }
    // id still holds the lookup that failed, so the message names that view in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
