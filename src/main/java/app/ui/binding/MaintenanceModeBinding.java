/*
 * Binds the maintenance-mode fragment layout. inflate creates the tree and passes its root to
 * bind. bind first casts the root for the container field, then looks up the image, the bar view
 * and the three text views by ID. The binding is created only when every lookup succeeds.
 * Otherwise a NullPointerException names the first ID that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final View middleBar;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessage2;

  @NonNull
  public final AppCompatTextView txtTitle;

  private MaintenanceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgHeader, @NonNull View middleBar,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtMessage2,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgHeader = imgHeader;
    this.middleBar = middleBar;
    this.txtMessage = txtMessage;
    this.txtMessage2 = txtMessage2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that have no parent: it neither sizes against a parent nor
    // attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; attaching is done manually below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceModeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails with
    // ClassCastException before any missing-ID check. No ID is recorded because the root cannot be
    // missing.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups follow the order of the fields. id tracks the current lookup so the error path
    // reports the first view that was not found.
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.imgHeader);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, R.id.middleBar);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage2;
      AppCompatTextView txtMessage2 = ViewBindings.findChildViewById(rootView, R.id.txtMessage2);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and container are passed the same object under two parameter types.
      return new MaintenanceModeBinding((ConstraintLayout) rootView, container, imgHeader,
          middleBar, txtMessage, txtMessage2, txtTitle);
    }
    // Reached only by a break, so id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
