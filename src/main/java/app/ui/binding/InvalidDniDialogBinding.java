/*
 * Holds typed references to the seven child views of the invalid_dni_dialog layout, whose root
 * must be a ConstraintLayout. Both inflate methods build that layout and pass it to bind. bind
 * looks the children up one at a time in a fixed order. It either returns a binding with all seven
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvalidDniDialogBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView btnRetry;

  public final ImageView ivClose;

  public final ImageView ivError;

  public final TextView tvErrorSubtitle;

  public final TextView tvErrorTitle;

  public final TextView tvLink;

  public final TextView tvTitle;

  private InvalidDniDialogBinding(ConstraintLayout root, TextView btnRetry,
      ImageView ivClose, ImageView ivError, TextView tvErrorSubtitle,
      TextView tvErrorTitle, TextView tvLink, TextView tvTitle) {
    this.root = root;
    this.btnRetry = btnRetry;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static InvalidDniDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvalidDniDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching is done
    // separately below. Calling this with attachToParent true and a null parent fails at addView.
    final View root = inflater.inflate(R.layout.invalid_dni_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvalidDniDialogBinding bind(View view) {
    int id;
    missingId: {
      // Each step records the id it is about to search for, so after a failed lookup id still
      // holds that id. Example: if tvLink is missing, the search stops there, tvTitle is never
      // looked up, and the message ends with the resource name of tvLink, in the form
      // package:id/tvLink.
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(view, R.id.btnRetry);
      if (btnRetry != null) {
        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
          id = R.id.ivError;
          ImageView ivError = ViewBindings.findChildViewById(view, R.id.ivError);
          if (ivError != null) {
            id = R.id.tvErrorSubtitle;
            TextView tvErrorSubtitle = ViewBindings.findChildViewById(view, R.id.tvErrorSubtitle);
            if (tvErrorSubtitle != null) {
              id = R.id.tvErrorTitle;
              TextView tvErrorTitle = ViewBindings.findChildViewById(view, R.id.tvErrorTitle);
              if (tvErrorTitle != null) {
                id = R.id.tvLink;
                TextView tvLink = ViewBindings.findChildViewById(view, R.id.tvLink);
                if (tvLink != null) {
                  id = R.id.tvTitle;
                  TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                  if (tvTitle != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new InvalidDniDialogBinding((ConstraintLayout) view, btnRetry, ivClose, ivError, tvErrorSubtitle, tvErrorTitle, tvLink, tvTitle);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
