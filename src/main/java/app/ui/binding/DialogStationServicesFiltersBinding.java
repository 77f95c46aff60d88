/*
 * Binds a layout with a ConstraintLayout root that holds a plain View, a Button, an ImageView, a
 * RecyclerView, two TextViews and two nested ConstraintLayouts. inflate builds the view tree and
 * passes its root to bind. bind checks the eight children one after another in a fixed order and
 * stops at the first one it cannot find. It then throws NullPointerException with that child's
 * resource name. Only when all eight are present does it return the binding, which then exposes
 * each view through a final public field.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStationServicesFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtClearFilters;

  @NonNull
  public final TextView txtFilters;

  @NonNull
  public final ConstraintLayout vgBottom;

  /**
   * Found by id among the root's children, so this is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout vgFiltersRoot;

  private DialogStationServicesFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull Button btnApplyFilters,
      @NonNull ImageView btnCloseDialog, @NonNull RecyclerView rvFilters,
      @NonNull TextView txtClearFilters, @NonNull TextView txtFilters,
      @NonNull ConstraintLayout vgBottom, @NonNull ConstraintLayout vgFiltersRoot) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.btnApplyFilters = btnApplyFilters;
    this.btnCloseDialog = btnCloseDialog;
    this.rvFilters = rvFilters;
    this.txtClearFilters = txtClearFilters;
    this.txtFilters = txtFilters;
    this.vgBottom = vgBottom;
    this.vgFiltersRoot = vgFiltersRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationServicesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationServicesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_station_services_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationServicesFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run from bottom_shadow to vg_filters_root, and the first miss ends the search.
    // For example, if both btn_close_dialog and txt_filters are absent, id is left at
    // R.id.btn_close_dialog, and that is the only name reported.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btn_apply_filters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // The id looked up is rv_fiters; the layout must define exactly that name, or bind fails at
      // this step even if a RecyclerView is present.
      id = R.id.rv_fiters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txt_clear_filters;
      TextView txtClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtClearFilters == null) {
        break missingId;
      }

      id = R.id.txt_filters;
      TextView txtFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtFilters == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_filters_root;
      ConstraintLayout vgFiltersRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgFiltersRoot == null) {
        break missingId;
      }

      // All eight children have been found by this point, so the constructor never receives a null
      // view.
      return new DialogStationServicesFiltersBinding((ConstraintLayout) rootView, bottomShadow,
          btnApplyFilters, btnCloseDialog, rvFilters, txtClearFilters, txtFilters, vgBottom,
          vgFiltersRoot);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
