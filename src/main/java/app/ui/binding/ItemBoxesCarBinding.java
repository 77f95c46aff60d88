/*
 * Binds the item_boxes_car layout. inflate builds the view tree, and bind finds eight required
 * children by id in a fixed order and stores them in final fields. The first child that is missing
 * stops the lookup and raises a NullPointerException naming that id, so a binding exists only when
 * every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_boxes_car layout.
 */
public final class ItemBoxesCarBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final CardView boxCarCard;

  @NonNull public final View grayDiv;

  @NonNull public final View greenDiv;

  @NonNull public final ImageView carIcon;

  @NonNull public final TextView carBrand;

  @NonNull public final TextView carModel;

  @NonNull public final TextView carPlate;

  @NonNull public final TextView selectCar;

  private ItemBoxesCarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView boxCarCard,
                             @NonNull View grayDiv, @NonNull View greenDiv,
                             @NonNull ImageView carIcon, @NonNull TextView carBrand,
                             @NonNull TextView carModel, @NonNull TextView carPlate,
                             @NonNull TextView selectCar) {
    this.root = rootView;
    this.boxCarCard = boxCarCard;
    this.grayDiv = grayDiv;
    this.greenDiv = greenDiv;
    this.carIcon = carIcon;
    this.carBrand = carBrand;
    this.carModel = carModel;
    this.carPlate = carPlate;
    this.selectCar = selectCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBoxesCarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attach is false, and
    // the view is added with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_boxes_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxesCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.box_car_card;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the cast then requires that view to be a CardView.
      CardView boxCarCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (boxCarCard == null) {
        break missingId;
      }

      id = R.id.gray_div;
      View grayDiv = ViewBindings.findChildViewById(rootView, id);
      if (grayDiv == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDiv = ViewBindings.findChildViewById(rootView, id);
      if (greenDiv == null) {
        break missingId;
      }

      id = R.id.ic_car_box;
      ImageView carIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.txt_car_brand;
      TextView carBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_model;
      TextView carModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.txt_car_plate;
      TextView carPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.txt_select_car;
      TextView selectCar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemBoxesCarBinding((ConstraintLayout) rootView, boxCarCard, grayDiv, greenDiv,
          carIcon, carBrand, carModel, carPlate, selectCar);
    }
    // getResourceName turns the numeric id into its resource name. For example, if txt_car_model
    // is absent, the message ends in id/txt_car_model even though the brand and icon views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
