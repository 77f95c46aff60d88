/*
 * Binds an already inflated view tree whose root is a ConstraintLayout. It exposes that root a
 * second time as container, along with three required children. Only bind is offered, so callers
 * supply the inflated view themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PlaceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconPlaceError;

  @NonNull
  public final TextView tvPlaceErrorTitle;

  @NonNull
  public final TextView txtPlaceDetailRetry;

  /**
   * Parameter order differs from field order: iconPlaceError comes before container, so arguments
   * must follow this signature.
   */
  private PlaceErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPlaceError,
      @NonNull ConstraintLayout container, @NonNull TextView tvPlaceErrorTitle,
      @NonNull TextView txtPlaceDetailRetry) {
    this.rootView = rootView;
    this.iconPlaceError = iconPlaceError;
    this.container = container;
    this.tvPlaceErrorTitle = tvPlaceErrorTitle;
    this.txtPlaceDetailRetry = txtPlaceDetailRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceErrorBinding bind(@NonNull View rootView) {
    int id;
    // Because container is the root itself, only three ids are looked up. For example, a missing
    // tvPlaceErrorTitle leaves id at R.id.tvPlaceErrorTitle after iconPlaceError resolves.
    missingId: {
      id = R.id.iconPlaceError;
      ImageView iconPlaceError = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceError == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root of the wrong type throws
      // ClassCastException only once iconPlaceError has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvPlaceErrorTitle;
      TextView tvPlaceErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceErrorTitle == null) {
        break missingId;
      }

      id = R.id.txt_place_detail_retry;
      TextView txtPlaceDetailRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDetailRetry == null) {
        break missingId;
      }

      return new PlaceErrorBinding((ConstraintLayout) rootView, iconPlaceError, container,
          tvPlaceErrorTitle, txtPlaceDetailRetry);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
