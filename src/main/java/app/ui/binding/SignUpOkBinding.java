/*
 * Inflates fragment_sign_up_ok and exposes two images and four AppCompatTextView labels. Both
 * inflate overloads funnel into bind, which looks up the six children in field order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing resource. The one-argument overload inflates
 * without a parent and attaches nothing.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatTextView labelResendMailTitle;

  @NonNull
  public final AppCompatTextView lblUnreceivedMail;

  @NonNull
  public final AppCompatTextView txtHelp;

  @NonNull
  public final AppCompatTextView txtMessage;

  private SignUpOkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgClose, @NonNull final ImageView ivHeader,
      @NonNull final AppCompatTextView labelResendMailTitle,
      @NonNull final AppCompatTextView lblUnreceivedMail,
      @NonNull final AppCompatTextView txtHelp, @NonNull final AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivHeader = ivHeader;
    this.labelResendMailTitle = labelResendMailTitle;
    this.lblUnreceivedMail = lblUnreceivedMail;
    this.txtHelp = txtHelp;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null drops any layout params from the layout's root, since there is no parent to
    // build them; the three-argument overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_ok, parent, false);
    // With the flag true the parent must be non-null, because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpOkBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first: a layout missing both imgClose and txtMessage reports imgClose and never
      // searches for the rest.
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.label_resend_mail_title;
      // Cast to AppCompatTextView; a view with this id that is not one fails with
      // ClassCastException, not the missing-view exception.
      AppCompatTextView labelResendMailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelResendMailTitle == null) {
        break missingId;
      }

      id = R.id.lbl_unreceived_mail;
      AppCompatTextView lblUnreceivedMail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUnreceivedMail == null) {
        break missingId;
      }

      id = R.id.txt_help;
      AppCompatTextView txtHelp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new SignUpOkBinding((ConstraintLayout) rootView, imgClose, ivHeader,
          labelResendMailTitle, lblUnreceivedMail, txtHelp, txtMessage);
    }
    // getResourceName turns the integer id into package:type/entry form, ending in id/txt_help
    // when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
