/*
 * Binds the fragment_boxes_select_car layout to typed fields for its header, back icon, title,
 * label, car list, shadow, bottom area and start-booking button. `inflate` produces the view tree
 * and hands the root to `bind`. `bind` resolves eight children by id, reuses the root itself as
 * the `parent` field and builds an immutable binding. A missing child stops construction with an
 * exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxesSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnStartBoxesBooking;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblBoxesChooseCar;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View upperShadowView;

  private BoxesSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnStartBoxesBooking,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBack,
      @NonNull TextView lblBoxesChooseCar, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvCars, @NonNull TextView tvTopTitle, @NonNull View upperShadowView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnStartBoxesBooking = btnStartBoxesBooking;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.lblBoxesChooseCar = lblBoxesChooseCar;
    this.parent = parent;
    this.rvCars = rvCars;
    this.tvTopTitle = tvTopTitle;
    this.upperShadowView = upperShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxesSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as `inflate(inflater, null, false)`: the root comes back detached, and with no
    // container it gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxesSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_boxes_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxesSelectCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches beneath `rootView` and skips
    // `rootView` itself. A null result breaks out of the block with `id` still naming that child.
    // For example, a layout without btn_start_boxes_booking stops at the second step and reports
    // that id.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_start_boxes_booking;
      Button btnStartBoxesBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBoxesBooking == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lbl_boxes_choose_car;
      TextView lblBoxesChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (lblBoxesChooseCar == null) {
        break missingId;
      }

      // `parent` is the root cast to ConstraintLayout, not a looked-up child. It cannot trigger
      // the missing-view path, and it is the same object as `rootView`.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_cars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.upper_shadow_view;
      View upperShadowView = ViewBindings.findChildViewById(rootView, id);
      if (upperShadowView == null) {
        break missingId;
      }

      return new BoxesSelectCarBinding((ConstraintLayout) rootView, bottomView, btnStartBoxesBooking,
          headerView, ivBack, lblBoxesChooseCar, parent, rvCars, tvTopTitle, upperShadowView);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the message says
    // which view was missing, for example one ending in id/rv_cars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
