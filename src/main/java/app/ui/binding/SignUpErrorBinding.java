/*
 * Binds the fragment_sign_up_error layout under a ConstraintLayout root: a header container, a
 * header image, an error title and message, a help link text and an understood button. inflate
 * builds the tree and passes it to bind. bind resolves the six child views by id and creates the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class SignUpErrorBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnUnderstood;

  public final LinearLayout headerContainer;

  public final ImageView imgHeader;

  /**
   * The error title and message are AppCompatTextView, narrower than the TextView used for
   * txtLinkHelp. The views at these ids must therefore be AppCompatTextView or a subclass, or the
   * cast in bind throws.
   */
  public final AppCompatTextView txtErrorMsg;

  public final AppCompatTextView txtErrorTitle;

  public final TextView txtLinkHelp;

  /**
   * Private so that only bind creates instances, once every child view has been found.
   */
  private SignUpErrorBinding(ConstraintLayout rootView, Button btnUnderstood,
      LinearLayout headerContainer, ImageView imgHeader,
      AppCompatTextView txtErrorMsg, AppCompatTextView txtErrorTitle,
      TextView txtLinkHelp) {
    this.rootView = rootView;
    this.btnUnderstood = btnUnderstood;
    this.headerContainer = headerContainer;
    this.imgHeader = imgHeader;
    this.txtErrorMsg = txtErrorMsg;
    this.txtErrorTitle = txtErrorTitle;
    this.txtLinkHelp = txtLinkHelp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignUpErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignUpErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attaching is left
    // to addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignUpErrorBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.btn_understood;
      Button btnUnderstood = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      AppCompatTextView txtErrorMsg = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      AppCompatTextView txtErrorTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.txtLinkHelp;
      TextView txtLinkHelp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtLinkHelp == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a ConstraintLayout for
      // the cast.
      return new SignUpErrorBinding((ConstraintLayout) rootView, btnUnderstood, headerContainer,
          imgHeader, txtErrorMsg, txtErrorTitle, txtLinkHelp);
    }
    // Example: a layout lacking txtLinkHelp passes the first five lookups and reports
    // txtLinkHelp's resource name. Because that id is checked last, every other id is known to be
    // present when this happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
