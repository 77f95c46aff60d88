/*
 * Wraps the layout inflated from fragment_mail_sended, exposing its ConstraintLayout root and
 * eight descendant views, one of them a plain View, as typed final fields. Both inflate paths end
 * in bind. bind looks each id up in a fixed order and throws naming the first absent one, so the
 * private constructor only ever receives non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MailSentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final ImageView imgClose;

  public final ImageView imgHeader;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  public final View middleBar;

  public final TextView txtErrorMsg;

  public final TextView txtLinkHelp;

  public final TextView txtTimeFowardEmail;

  public final TextView txtTitle;

  private MailSentBinding(ConstraintLayout rootView, Button btnAction,
      ImageView imgClose, ImageView imgHeader, View middleBar,
      TextView txtErrorMsg, TextView txtLinkHelp,
      TextView txtTimeFowardEmail, TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.middleBar = middleBar;
    this.txtErrorMsg = txtErrorMsg;
    this.txtLinkHelp = txtLinkHelp;
    this.txtTimeFowardEmail = txtTimeFowardEmail;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MailSentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout is inflated unattached and
   * added by hand so that bind receives the layout root, not parent.
   */
  public static MailSentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_sended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MailSentBinding bind(View rootView) {
    // Each lookup leaves its id behind, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, skipping the return, so the code below the block
    // handles only the missing-view case.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txt_link_help;
      TextView txtLinkHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkHelp == null) {
        break missingId;
      }

      id = R.id.txt_time_foward_email;
      TextView txtTimeFowardEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFowardEmail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast fails if rootView is not a
      // ConstraintLayout.
      return new MailSentBinding((ConstraintLayout) rootView, btnAction, imgClose, imgHeader,
          middleBar, txtErrorMsg, txtLinkHelp, txtTimeFowardEmail, txtTitle);
    }
    // id holds the first id that was not found; its resource name, such as package:id/txtTitle if
    // only that view were absent, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
