/*
 * Binds an existing error-state view whose ConstraintLayout root also serves as errorLayout. bind
 * takes the root from the caller, requires message, title and retry text views beneath it, and
 * returns them as final fields. If one is missing, it throws a NullPointerException naming that
 * resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; no separate child fills this role.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView txtNetworkRetry;

  private ErrorStateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout errorLayout, @NonNull final TextView tvErrorMessage,
      @NonNull final TextView tvErrorTitle, @NonNull final TextView txtNetworkRetry) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.txtNetworkRetry = txtNetworkRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root of the wrong type fails with
      // ClassCastException even when children are missing.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Last lookup: when only txtNetworkRetry is absent, the first two succeed and this id
      // reaches the message.
      id = R.id.txtNetworkRetry;
      TextView txtNetworkRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkRetry == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, errorLayout, tvErrorMessage,
          tvErrorTitle, txtNetworkRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
