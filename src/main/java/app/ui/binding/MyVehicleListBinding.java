/*
 * Binds the fragment_abm_my_vehicle_list layout to final typed fields, including a RecyclerView
 * and two ViewStubs. The inflate overloads build the tree and call bind. bind looks up each view
 * by id in declaration order and throws on the first one absent. Because the stubs must still be
 * in the tree at that moment, bind has to run before either stub is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MyVehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final RecyclerView vehiclesRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the stub object itself. Inflating a ViewStub replaces it in its parent, so after the
   * first inflate this field points at a detached stub, and a second inflate on it throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub tutorialStub;

  /**
   * Follows the same rule as tutorialStub: the reference stays on the stub, not on the layout it
   * inflates into.
   */
  @NonNull
  public final ViewStub tutorialWithoutVehicleStub;

  private MyVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageButton addButton,
      @NonNull ImageButton backButton, @NonNull LinearLayout emptyStateLayout,
      @NonNull RecyclerView vehiclesRecyclerView, @NonNull TextView titleText,
      @NonNull ViewStub tutorialStub, @NonNull ViewStub tutorialWithoutVehicleStub) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.addButton = addButton;
    this.backButton = backButton;
    this.emptyStateLayout = emptyStateLayout;
    this.vehiclesRecyclerView = vehiclesRecyclerView;
    this.titleText = titleText;
    this.tutorialStub = tutorialStub;
    this.tutorialWithoutVehicleStub = tutorialWithoutVehicleStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root carries no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching happens below when attachToParent is true,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_abm_my_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehicleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.rvMyVehicles;
      RecyclerView vehiclesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A stub is found only while it is still in the tree. Calling bind on a root whose
      // vg_tuto_stub was already inflated makes this lookup return null and ends in the
      // missing-view exception for that id.
      id = R.id.vg_tuto_stub;
      ViewStub tutorialStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStub == null) {
        break missingId;
      }

      id = R.id.vg_tuto_stub_without_vehicle;
      ViewStub tutorialWithoutVehicleStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialWithoutVehicleStub == null) {
        break missingId;
      }

      return new MyVehicleListBinding((ConstraintLayout) rootView, headerLayout, addButton,
          backButton, emptyStateLayout, vehiclesRecyclerView, titleText, tutorialStub,
          tutorialWithoutVehicleStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
