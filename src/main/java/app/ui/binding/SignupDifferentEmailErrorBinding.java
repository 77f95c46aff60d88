/*
 * Binds fragment_singup_diferent_email_error to typed fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves each required child by ID, in field order, and
 * throws on the first one absent, naming its resource. The object holds only these references plus
 * the ConstraintLayout root returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class SignupDifferentEmailErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final Button btnContinue;

  public final LinearLayout headerContainer;

  public final ImageView imgHeader;

  /**
   * Found by ID from the root like the other fields, so the binding does not depend on where this
   * button sits in the hierarchy.
   */
  public final RadioButton rbNewEmail;

  public final RadioButton rbRegisteredEmail;

  /**
   * Held alongside its radio buttons. The binding sets no checked state or listener, leaving
   * selection handling to callers.
   */
  public final RadioGroup rgEmails;

  public final AppCompatTextView txtErrorMsg;

  public final AppCompatTextView txtErrorTitle;

  private SignupDifferentEmailErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinue,
      @NonNull LinearLayout headerContainer, @NonNull ImageView imgHeader,
      @NonNull RadioButton rbNewEmail, @NonNull RadioButton rbRegisteredEmail,
      @NonNull RadioGroup rgEmails, @NonNull AppCompatTextView txtErrorMsg,
      @NonNull AppCompatTextView txtErrorTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.headerContainer = headerContainer;
    this.imgHeader = imgHeader;
    this.rbNewEmail = rbNewEmail;
    this.rbRegisteredEmail = rbRegisteredEmail;
    this.rgEmails = rgEmails;
    this.txtErrorMsg = txtErrorMsg;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the root to a hierarchy.
   */
  @NonNull
  public static SignupDifferentEmailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDifferentEmailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_singup_diferent_email_error, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDifferentEmailErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the error path, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rb_new_email;
      RadioButton rbNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbNewEmail == null) {
        break missingId;
      }

      id = R.id.rb_registered_email;
      RadioButton rbRegisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbRegisteredEmail == null) {
        break missingId;
      }

      id = R.id.rg_emails;
      RadioGroup rgEmails = ViewBindings.findChildViewById(rootView, id);
      if (rgEmails == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      AppCompatTextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      AppCompatTextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field of the new binding is non-null.
      return new SignupDifferentEmailErrorBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          headerContainer, imgHeader, rbNewEmail, rbRegisteredEmail, rgEmails, txtErrorMsg,
          txtErrorTitle);
    }
    // Example: if btn_back and btn_continue are found but headerContainer is not, id holds
    // R.id.headerContainer, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
