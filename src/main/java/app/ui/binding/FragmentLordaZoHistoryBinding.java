/*
 * View binding for the layout fragment_bike_point_history: a ConstraintLayout root holding a
 * RecyclerView and two included layouts, each wrapped in its own binding class. contentLayout is
 * not looked up; it is the root itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLordaZoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bikeHistoryList;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding objects rather than views, built by DialogGenericErrorBinding.bind and
   * ToolbarBinding.bind.
   */
  @NonNull
  public final DialogGenericErrorBinding errorView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentLordaZoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bikeHistoryList, @NonNull ConstraintLayout contentLayout,
      @NonNull DialogGenericErrorBinding errorView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bikeHistoryList = bikeHistoryList;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLordaZoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLordaZoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params, and adds the root itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bike_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLordaZoHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      // The root doubles as contentLayout, so a non-ConstraintLayout root throws
      // ClassCastException here before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.includeToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound before the list is checked; a failure inside
      // ToolbarBinding.bind surfaces from that call rather than through the missingId path below.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.rc_bike_history;
      RecyclerView bikeHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (bikeHistoryList == null) {
        break missingId;
      }

      id = R.id.viewError;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Same for the error include, found under viewError and wrapped in its own binding.
      DialogGenericErrorBinding errorBinding = DialogGenericErrorBinding.bind(errorView);

      return new FragmentLordaZoHistoryBinding((ConstraintLayout) rootView, bikeHistoryList,
          contentLayout, errorBinding, toolbarBinding);
    }
    // Reached only by a break; the message names whichever of includeToolbar, rc_bike_history or
    // viewError was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
