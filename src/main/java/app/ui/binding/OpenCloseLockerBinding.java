/*
 * Binds the fragment_open_close_locker layout under a ConstraintLayout root: a header image, a
 * title and a message text, cancel and understood buttons, and a plain view with id view6. inflate
 * builds the tree and hands it to bind. bind resolves the six child views by id in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class OpenCloseLockerBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnUnderstood;

  public final ImageView imgHeader;

  public final TextView txtStatusLockerMsg;

  public final TextView txtStatusLockerTitle;

  /**
   * Kept as a plain View and not cast in bind, so the layout may use any view class under view6.
   */
  public final View view6;

  /**
   * Private so that only bind, after all six lookups succeed, creates an instance.
   */
  private OpenCloseLockerBinding(ConstraintLayout rootView, Button btnCancel,
      Button btnUnderstood, ImageView imgHeader,
      TextView txtStatusLockerMsg, TextView txtStatusLockerTitle,
      View view6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnderstood = btnUnderstood;
    this.imgHeader = imgHeader;
    this.txtStatusLockerMsg = txtStatusLockerMsg;
    this.txtStatusLockerTitle = txtStatusLockerTitle;
    this.view6 = view6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OpenCloseLockerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenCloseLockerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_close_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenCloseLockerBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A null lookup breaks to the throw below the block, skipping the return.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button btnUnderstood = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_status_locker_msg;
      TextView txtStatusLockerMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLockerMsg == null) {
        break missingId;
      }

      // This id is camel case while its neighbours use underscores, so each must match the layout
      // exactly as written.
      id = R.id.txtStatusLockerTitle;
      TextView txtStatusLockerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLockerTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new OpenCloseLockerBinding((ConstraintLayout) rootView, btnCancel, btnUnderstood,
          imgHeader, txtStatusLockerMsg, txtStatusLockerTitle, view6);
    }
    // Example: if btn_understood is missing, btn_cancel is found and id is left at
    // R.id.btn_understood, so the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
