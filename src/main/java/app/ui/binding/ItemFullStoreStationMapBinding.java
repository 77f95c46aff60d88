/*
 * Binds the item_full_store_station_map layout to typed fields. Inflate builds the tree, and bind
 * finds nine required children by id in turn before handing them to the private constructor. The
 * LinearLayout root holds a CardView, a nested ConstraintLayout, a button, an image, three text
 * views and two plain views, all kept in final fields. If any child is absent, bind throws and
 * names the first missing id rather than returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFullStoreStationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBgView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoQrLabel;

  /**
   * Filled from the view found under the id named view, not from an id matching this field's name.
   */
  @NonNull
  public final View viewSurface;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemFullStoreStationMapBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBgView, @NonNull Button btnSelect, @NonNull CardView cardView,
      @NonNull ImageView imgLogo, @NonNull TextView txtDistance, @NonNull TextView txtName,
      @NonNull TextView txtNoQrLabel, @NonNull View viewSurface,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.bottomBgView = bottomBgView;
    this.btnSelect = btnSelect;
    this.cardView = cardView;
    this.imgLogo = imgLogo;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtNoQrLabel = txtNoQrLabel;
    this.viewSurface = viewSurface;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullStoreStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and only when
    // asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_store_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullStoreStationMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for diagnosis: a layout missing both btnSelect and txt_no_qr_label reports
      // btnSelect, the earlier lookup, and never reaches the rest.
      id = R.id.bottom_bg_view;
      View bottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Like every lookup here, a view with this id but a class other than CardView fails with
      // ClassCastException on assignment instead of at the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_no_qr_label;
      TextView txtNoQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoQrLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View viewSurface = ViewBindings.findChildViewById(rootView, id);
      if (viewSurface == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a LinearLayout; otherwise this cast throws.
      return new ItemFullStoreStationMapBinding((LinearLayout) rootView, bottomBgView, btnSelect,
          cardView, imgLogo, txtDistance, txtName, txtNoQrLabel, viewSurface, viewContainer);
    }
    // id still holds the lookup that failed, and getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
