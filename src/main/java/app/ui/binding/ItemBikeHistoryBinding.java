/*
 * Binds the item_bike_history layout to typed fields. Inflate builds the tree and hands its root
 * to bind, which looks up ten children by id in a fixed order and passes them to the private
 * constructor. The two ConstraintLayout fields are nested containers found below the root,
 * separate from the root that getRoot returns; the rest are three images and five text views. Each
 * binding is fixed once made, since every field is final and set once.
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

public final class ItemBikeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvParkIn;

  @NonNull
  public final ConstraintLayout cvParkOut;

  @NonNull
  public final ImageView icBikeArrowDown;

  @NonNull
  public final ImageView icBikeArrowUp;

  @NonNull
  public final ImageView icVehicle;

  @NonNull
  public final TextView lblParkOut;

  @NonNull
  public final TextView lblParkOutTime;

  @NonNull
  public final TextView lblParking;

  @NonNull
  public final TextView lblParkingTime;

  @NonNull
  public final TextView txtActivityDate;

  private ItemBikeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvParkIn, @NonNull ConstraintLayout cvParkOut,
      @NonNull ImageView icBikeArrowDown, @NonNull ImageView icBikeArrowUp,
      @NonNull ImageView icVehicle, @NonNull TextView lblParkOut,
      @NonNull TextView lblParkOutTime, @NonNull TextView lblParking,
      @NonNull TextView lblParkingTime, @NonNull TextView txtActivityDate) {
    this.rootView = rootView;
    this.cvParkIn = cvParkIn;
    this.cvParkOut = cvParkOut;
    this.icBikeArrowDown = icBikeArrowDown;
    this.icBikeArrowUp = icBikeArrowUp;
    this.icVehicle = icVehicle;
    this.lblParkOut = lblParkOut;
    this.lblParkOutTime = lblParkOutTime;
    this.lblParking = lblParking;
    this.lblParkingTime = lblParkingTime;
    this.txtActivityDate = txtActivityDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always pass a parent (or null) and the
   * attach flag; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemBikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attach stays
    // false here, and attaching is done by hand just below or not at all.
    View root = inflater.inflate(R.layout.item_bike_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBikeHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so none of these ids may
      // sit on the root. Each result is assigned to its declared type, so a view with a matching
      // id but another class throws ClassCastException at that assignment rather than reaching the
      // null check.
      id = R.id.cv_park_in;
      ConstraintLayout cvParkIn = ViewBindings.findChildViewById(rootView, id);
      if (cvParkIn == null) {
        break missingId;
      }

      id = R.id.cv_park_out;
      ConstraintLayout cvParkOut = ViewBindings.findChildViewById(rootView, id);
      if (cvParkOut == null) {
        break missingId;
      }

      id = R.id.ic_bike_arrow_down;
      ImageView icBikeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icBikeArrowDown == null) {
        break missingId;
      }

      id = R.id.ic_bike_arrow_up;
      ImageView icBikeArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (icBikeArrowUp == null) {
        break missingId;
      }

      id = R.id.ic_vehicle;
      ImageView icVehicle = ViewBindings.findChildViewById(rootView, id);
      if (icVehicle == null) {
        break missingId;
      }

      id = R.id.lbl_park_out;
      TextView lblParkOut = ViewBindings.findChildViewById(rootView, id);
      if (lblParkOut == null) {
        break missingId;
      }

      id = R.id.lbl_park_out_time;
      TextView lblParkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (lblParkOutTime == null) {
        break missingId;
      }

      id = R.id.lbl_parking;
      TextView lblParking = ViewBindings.findChildViewById(rootView, id);
      if (lblParking == null) {
        break missingId;
      }

      id = R.id.lbl_parking_time;
      TextView lblParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblParkingTime == null) {
        break missingId;
      }

      id = R.id.txt_activity_date;
      TextView txtActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDate == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout itself.
      return new ItemBikeHistoryBinding((ConstraintLayout) rootView, cvParkIn, cvParkOut,
          icBikeArrowDown, icBikeArrowUp, icVehicle, lblParkOut, lblParkOutTime, lblParking,
          lblParkingTime, txtActivityDate);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, a row lacking
    // lbl_park_out_time reports that entry even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
