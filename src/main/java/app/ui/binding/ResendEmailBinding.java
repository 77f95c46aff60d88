/*
 * Gives typed access to the root of R.layout.fragment_resend_email and seven of its children.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child by id in
 * order and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ResendEmailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgClose;

  public final ImageView ivHeader;

  public final TextView labelResendMailTitle;

  /**
   * Typed as AppCompatTextView while the neighbouring text fields are TextView; the layout element
   * must be an AppCompatTextView or a subclass for the assignment in bind to hold.
   */
  public final AppCompatTextView txtAlmostDoneMsg;

  public final TextView txtHelp;

  public final TextView txtUnreceivedEmail;

  /**
   * Typed as a plain View, so the layout may use any view class for vg_error without breaking
   * bind.
   */
  public final View vgError;

  private ResendEmailBinding(ConstraintLayout rootView, ImageView imgClose,
      ImageView ivHeader, TextView labelResendMailTitle,
      AppCompatTextView txtAlmostDoneMsg, TextView txtHelp,
      TextView txtUnreceivedEmail, View vgError) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivHeader = ivHeader;
    this.labelResendMailTitle = labelResendMailTitle;
    this.txtAlmostDoneMsg = txtAlmostDoneMsg;
    this.txtHelp = txtHelp;
    this.txtUnreceivedEmail = txtUnreceivedEmail;
    this.vgError = vgError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResendEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResendEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resend_email, parent, false);
    // Needs a non-null parent when attachToParent is true. Inflating unattached first keeps the
    // root, not the parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResendEmailBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup, so a missing txt_help reports its own name rather
    // than an earlier id.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.label_resend_mail_title;
      TextView labelResendMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelResendMailTitle == null) {
        break missingId;
      }

      id = R.id.txt_almost_done_msg;
      AppCompatTextView txtAlmostDoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAlmostDoneMsg == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_unreceived_email;
      TextView txtUnreceivedEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreceivedEmail == null) {
        break missingId;
      }

      id = R.id.vg_error;
      View vgError = ViewBindings.findChildViewById(rootView, id);
      if (vgError == null) {
        break missingId;
      }

      return new ResendEmailBinding((ConstraintLayout) rootView, imgClose, ivHeader,
          labelResendMailTitle, txtAlmostDoneMsg, txtHelp, txtUnreceivedEmail, vgError);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
