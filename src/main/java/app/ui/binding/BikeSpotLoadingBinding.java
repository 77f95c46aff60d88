/*
 * Inflates or wraps bike_spot_loading and looks up three required child views by id, failing fast
 * if any is absent. bind does the lookups in a fixed order, recording each id before its search,
 * and builds the binding only when every view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for bike_spot_loading, the loader included by fragment_monobici_animation.
 */
public final class BikeSpotLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private BikeSpotLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadingContainer, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeSpotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeSpotLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bike_spot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeSpotLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the exception below with id still naming the view that was not found.
    missingId: {
      id = R.id.loadingContainer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BikeSpotLoadingBinding((ConstraintLayout) rootView, loadingContainer, txtMessage, txtTitle);
    }
    // getResourceName gives a package:id/entry string, so a missing txtMessage produces a message
    // ending in id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
