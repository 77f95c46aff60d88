/*
 * Gives typed access to the root of R.layout.fragment_unregistered_login_error and six children
 * found by id. It also exposes rootContainer, which is the root itself rather than a looked-up
 * child. Either inflate overload builds the tree and passes it to bind. bind checks each child in
 * order and builds the object through the private constructor only when all are present; otherwise
 * it reports the first missing id in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class UnregisteredLoginErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout bgError;

  /**
   * A TextView despite the btn prefix; the lookup below fetches it with that type.
   */
  public final TextView btnUnderstood;

  /**
   * Holds the same object that getRoot returns, since bind assigns it from the cast root.
   */
  public final ConstraintLayout rootContainer;

  public final ImageView imgClose;

  public final ImageView imgHeader;

  public final AppCompatTextView txtMessage;

  public final AppCompatTextView txtTitle;

  private UnregisteredLoginErrorBinding(ConstraintLayout rootView,
      LinearLayout bgError, TextView btnUnderstood,
      ConstraintLayout rootContainer, ImageView imgClose,
      ImageView imgHeader, AppCompatTextView txtMessage,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgError = bgError;
    this.btnUnderstood = btnUnderstood;
    this.rootContainer = rootContainer;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UnregisteredLoginErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnregisteredLoginErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unregistered_login_error, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnregisteredLoginErrorBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgError;
      LinearLayout bgError = ViewBindings.findChildViewById(rootView, id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.btnUnderstood;
      TextView btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before imgClose and the later ids are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UnregisteredLoginErrorBinding((ConstraintLayout) rootView, bgError, btnUnderstood,
          rootContainer, imgClose, imgHeader, txtMessage, txtTitle);
    }
    // Reached only by a break, so id names the first failed lookup; for example, a missing
    // txtTitle gives a message ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
