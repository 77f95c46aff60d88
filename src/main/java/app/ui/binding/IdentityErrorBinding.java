/*
 * Binds fragment_identity_error to typed references for a help button, a header container and
 * image, a close icon, and error title and message texts. inflate builds the tree and calls bind,
 * which resolves six ids in a fixed order. It returns a binding only when all six are found, and
 * otherwise throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class IdentityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnErrorHelp;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtErrorMsg;

  @NonNull
  public final TextView txtErrorTitle;

  /**
   * Private and reached only from bind, so each field is non-null once an instance exists; the two
   * ImageView parameters, imgClose and imgHeader, must stay in the order bind passes them.
   */
  private IdentityErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnErrorHelp,
      @NonNull LinearLayout headerContainer, @NonNull ImageView imgClose, @NonNull ImageView imgHeader,
      @NonNull TextView txtErrorMsg, @NonNull TextView txtErrorTitle) {
    this.rootView = rootView;
    this.btnErrorHelp = btnErrorHelp;
    this.headerContainer = headerContainer;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.txtErrorMsg = txtErrorMsg;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching happens just below, so a caller asking for attachment
    // still gets the binding for the root, not for parent; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_identity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Ids mix snake_case, such as btn_error_help and img_header, with camelCase, such as
      // headerContainer, while all fields are camelCase; the constant used here must name the
      // layout's id exactly.
      id = R.id.btn_error_help;
      Button btnErrorHelp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorHelp == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      TextView txtErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a root of another type fails
      // with ClassCastException only when no child is missing.
      return new IdentityErrorBinding((ConstraintLayout) rootView, btnErrorHelp, headerContainer,
          imgClose, imgHeader, txtErrorMsg, txtErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
