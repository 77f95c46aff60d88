/*
 * Wraps the dialog_invite_no_members layout in typed references to its six required children: a
 * base view, the send-invite-link button, the close and logo images, and the description and title
 * text. inflate builds the tree and delegates to bind. bind looks up each child and builds the
 * holder only when all six are found; otherwise it throws with the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DialogInviteNoMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no TextView or Button methods from this field without a
   * cast of their own.
   */
  @NonNull
  public final View baseTextName;

  @NonNull
  public final Button btnSendInviteLink;

  @NonNull
  public final ImageView imgInvClose;

  @NonNull
  public final ImageView imgLogoInvNo;

  @NonNull
  public final TextView textDescripInviteNo;

  @NonNull
  public final TextView titleInviteNo;

  private DialogInviteNoMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseTextName, @NonNull Button btnSendInviteLink, @NonNull ImageView imgInvClose,
      @NonNull ImageView imgLogoInvNo, @NonNull TextView textDescripInviteNo,
      @NonNull TextView titleInviteNo) {
    this.rootView = rootView;
    this.baseTextName = baseTextName;
    this.btnSendInviteLink = btnSendInviteLink;
    this.imgInvClose = imgInvClose;
    this.imgLogoInvNo = imgLogoInvNo;
    this.textDescripInviteNo = textDescripInviteNo;
    this.titleInviteNo = titleInviteNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteNoMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteNoMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout parameters. Attaching happens
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_no_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteNoMembersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.baseTextName;
      // findChildViewById searches below rootView and returns null when the ID is absent.
      // Assigning the result to a typed local throws ClassCastException if the found view is of
      // another class.
      View baseTextName = ViewBindings.findChildViewById(rootView, id);
      if (baseTextName == null) {
        break missingId;
      }

      id = R.id.btn_send_invite_link;
      Button btnSendInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInviteLink == null) {
        break missingId;
      }

      id = R.id.img_inv_close;
      ImageView imgInvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInvClose == null) {
        break missingId;
      }

      id = R.id.img_logo_inv_no;
      ImageView imgLogoInvNo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoInvNo == null) {
        break missingId;
      }

      id = R.id.text_descrip_invite_no;
      TextView textDescripInviteNo = ViewBindings.findChildViewById(rootView, id);
      if (textDescripInviteNo == null) {
        break missingId;
      }

      id = R.id.title_invite_no;
      TextView titleInviteNo = ViewBindings.findChildViewById(rootView, id);
      if (titleInviteNo == null) {
        break missingId;
      }

      return new DialogInviteNoMembersBinding((ConstraintLayout) rootView, baseTextName,
          btnSendInviteLink, imgInvClose, imgLogoInvNo, textDescripInviteNo, titleInviteNo);
    }
    // id still holds the first ID that failed, because lookups stop at the first break.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
