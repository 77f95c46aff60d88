/*
 * Binds the dialog_security_activation layout, exposing its action button, divider, close image
 * button, nested header layout, message and title. The inflate overloads create the tree, the
 * one-argument form without a parent, and pass it to bind. bind finds the six children by id one
 * after another. It builds the binding only once every lookup has returned a view; the first
 * absent id ends binding with a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class SecurityActivationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  /**
   * header is a ConstraintLayout nested under the root ConstraintLayout; the two are separate
   * objects.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private SecurityActivationDialogBinding(@NonNull ConstraintLayout root,
      @NonNull Button actionButton, @NonNull View divider, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout header, @NonNull TextView message, @NonNull TextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.divider = divider;
    this.closeButton = closeButton;
    this.header = header;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecurityActivationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached for callers that place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_security_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View with id divider is accepted, since the field is typed as a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // llHeader must resolve to a ConstraintLayout. Any other view class under this id fails with
      // a ClassCastException at this assignment instead of with the missing-id error.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SecurityActivationDialogBinding((ConstraintLayout) rootView, actionButton, divider,
          closeButton, header, message, title);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
