/*
 * Wraps the fragment_dec_screaning_error layout with typed access to its six required children.
 * Either inflate overload inflates that layout, adds it to the parent only when asked, and passes
 * the root to bind. bind looks the children up in a fixed order and throws with the resource name
 * of the first missing one. Otherwise it builds the binding, so every public field of a built
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DecScreeningErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final View centralDivider;

  public final ImageView ivImage;

  /**
   * Typed ConstraintLayout, so the view under id llHeader must be one, or the assignment in bind
   * throws ClassCastException.
   */
  public final ConstraintLayout llHeader;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private DecScreeningErrorBinding(ConstraintLayout rootView, Button btnAction,
      View centralDivider, ImageView ivImage, ConstraintLayout llHeader,
      TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.centralDivider = centralDivider;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DecScreeningErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DecScreeningErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dec_screaning_error, parent, false);
    // attachToParent true needs a non-null parent; the root is added before bind runs, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DecScreeningErrorBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The id is central_div while the field is centralDivider; it is kept as a plain View, so
      // any view class is accepted under that id.
      id = R.id.central_div;
      View centralDivider = ViewBindings.findChildViewById(rootView, id);
      if (centralDivider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DecScreeningErrorBinding((ConstraintLayout) rootView, btnAction, centralDivider,
          ivImage, llHeader, tvMessage, tvTitle);
    }
    // With tvTitle absent but every earlier view present, id still holds R.id.tvTitle here, so the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
