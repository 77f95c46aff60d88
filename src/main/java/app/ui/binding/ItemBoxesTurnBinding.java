/*
 * Holds typed references to the twelve child views of the item_boxes_turn layout beside its root
 * ConstraintLayout. inflate creates the view tree and hands it to bind, which looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. All references are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ItemBoxesTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up as a plain View, so no cast is applied and any widget class under the divider id is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icService;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final TextView txtCanceled;

  @NonNull
  public final TextView txtCarBrand;

  @NonNull
  public final TextView txtCarModel;

  @NonNull
  public final TextView txtCarPlate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSeeDetails;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTime;

  private ItemBoxesTurnBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icCalendar, @NonNull ImageView icService, @NonNull ImageView icTime,
      @NonNull TextView txtCanceled, @NonNull TextView txtCarBrand, @NonNull TextView txtCarModel,
      @NonNull TextView txtCarPlate, @NonNull TextView txtDate, @NonNull TextView txtSeeDetails,
      @NonNull TextView txtServiceType, @NonNull TextView txtTime) {
    this.root = rootView;
    this.divider = divider;
    this.icCalendar = icCalendar;
    this.icService = icService;
    this.icTime = icTime;
    this.txtCanceled = txtCanceled;
    this.txtCarBrand = txtCarBrand;
    this.txtCarModel = txtCarModel;
    this.txtCarPlate = txtCarPlate;
    this.txtDate = txtDate;
    this.txtSeeDetails = txtSeeDetails;
    this.txtServiceType = txtServiceType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Callers always pass the parent and the attach flag; with attachToParent true the parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemBoxesTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens below by hand.
    View root = inflater.inflate(R.layout.item_boxes_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxesTurnBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block is left by break at the first null lookup, so the code after it runs only
    // on failure; success always leaves through the return at its end.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      // These casts expect the declared widget classes; a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView icCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.ic_service;
      ImageView icService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icService == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.txt_canceled;
      TextView txtCanceled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCanceled == null) {
        break missingId;
      }

      id = R.id.txt_car_brand;
      TextView txtCarBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_model;
      TextView txtCarModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarModel == null) {
        break missingId;
      }

      id = R.id.txt_car_plate;
      TextView txtCarPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarPlate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_see_details;
      TextView txtSeeDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetails == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new ItemBoxesTurnBinding((ConstraintLayout) rootView, divider, icCalendar, icService,
          icTime, txtCanceled, txtCarBrand, txtCarModel, txtCarPlate, txtDate, txtSeeDetails,
          txtServiceType, txtTime);
    }
    // id still holds the last value set before the break, so it names the first missing view: if
    // txt_car_brand were absent, the five lookups before it succeed, id becomes
    // R.id.txt_car_brand, and the message ends with a name of the form package:id/txt_car_brand.
    // Later views are not checked, so only one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
