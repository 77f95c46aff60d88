/*
 * Exposes the five child views of an already inflated box-status layout whose root is a
 * ConstraintLayout. This class has no inflate method, so the caller inflates the layout and passes
 * its root to bind. bind looks up every child by ID and, only when all are found, builds the
 * binding through the private constructor. All fields are final and set once, so a binding always
 * points at the view tree it was bound from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAvailableStatus;

  @NonNull
  public final TextView txtInUseStatus;

  @NonNull
  public final TextView txtOutServiceStatus;

  /**
   * Declared as a plain View rather than a TextView like its siblings, so callers must cast before
   * using any text methods on it.
   */
  @NonNull
  public final View txtUnknown;

  @NonNull
  public final TextView txtUnknownStatus;

  private BoxStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAvailableStatus, @NonNull TextView txtInUseStatus,
      @NonNull TextView txtOutServiceStatus, @NonNull View txtUnknown,
      @NonNull TextView txtUnknownStatus) {
    this.rootView = rootView;
    this.txtAvailableStatus = txtAvailableStatus;
    this.txtInUseStatus = txtInUseStatus;
    this.txtOutServiceStatus = txtOutServiceStatus;
    this.txtUnknown = txtUnknown;
    this.txtUnknownStatus = txtUnknownStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxStatusBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup now in progress. When a lookup returns null and control breaks
    // out of the labelled block, the error below names exactly that view. For example, if
    // txt_in_use_status is absent, id still equals R.id.txt_in_use_status when the message is
    // built.
    int id;
    missingId: {
      id = R.id.txt_avaiable_status;
      TextView txtAvailableStatus = ViewBindings.findChildViewById(rootView, R.id.txt_avaiable_status);
      if (txtAvailableStatus == null) {
        break missingId;
      }

      id = R.id.txt_in_use_status;
      TextView txtInUseStatus = ViewBindings.findChildViewById(rootView, R.id.txt_in_use_status);
      if (txtInUseStatus == null) {
        break missingId;
      }

      id = R.id.txt_out_service_status;
      TextView txtOutServiceStatus = ViewBindings.findChildViewById(rootView, R.id.txt_out_service_status);
      if (txtOutServiceStatus == null) {
        break missingId;
      }

      id = R.id.txt_unkown;
      View txtUnknown = ViewBindings.findChildViewById(rootView, R.id.txt_unkown);
      if (txtUnknown == null) {
        break missingId;
      }

      id = R.id.txt_unkown_status;
      TextView txtUnknownStatus = ViewBindings.findChildViewById(rootView, R.id.txt_unkown_status);
      if (txtUnknownStatus == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type that still
      // holds every child fails here with ClassCastException, not with the missing-view error.
      return new BoxStatusBinding((ConstraintLayout) rootView, txtAvailableStatus, txtInUseStatus,
          txtOutServiceStatus, txtUnknown, txtUnknownStatus);
    }
    // This line is reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
