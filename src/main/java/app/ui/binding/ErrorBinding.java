/*
 * Wraps an already inflated error view: bind is the only factory, so the caller supplies the root.
 * It looks up an icon, a subtitle and a title under the root, in that order, and builds the
 * binding only when all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final TextView txtErrorSubtitle;

  @NonNull
  public final TextView txtErrorTitle;

  private ErrorBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView icError,
      @NonNull final TextView txtErrorSubtitle, @NonNull final TextView txtErrorTitle) {
    this.rootView = rootView;
    this.icError = icError;
    this.txtErrorSubtitle = txtErrorSubtitle;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order decides the message: if both ic_error and txt_error_title are missing, the exception
      // names ic_error, because the block breaks at the first failure.
      id = R.id.ic_error;
      ImageView icError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.txt_error_subtitle;
      TextView txtErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView txtErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ErrorBinding((ConstraintLayout) rootView, icError, txtErrorSubtitle,
          txtErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
