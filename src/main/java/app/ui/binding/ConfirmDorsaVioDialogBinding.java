/*
 * Binds the dialog_confirm_dec_transfer layout to five typed child views and its ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind looks up each id in turn and
 * returns a binding only if all five exist; otherwise it throws a NullPointerException that names
 * the missing id.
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

public final class ConfirmDorsaVioDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnCloseDialog;

  public final Button btnTransfer;

  public final View greenDiv;

  public final TextView txtDlgDescription;

  public final TextView txtDlgTittle;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private ConfirmDorsaVioDialogBinding(ConstraintLayout rootView, ImageView btnCloseDialog,
      Button btnTransfer, View greenDiv, TextView txtDlgDescription, TextView txtDlgTittle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnTransfer = btnTransfer;
    this.greenDiv = greenDiv;
    this.txtDlgDescription = txtDlgDescription;
    this.txtDlgTittle = txtDlgTittle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDorsaVioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDorsaVioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by hand so bind always
    // receives the layout root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_dec_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDorsaVioDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are absent. If both
      // btn_transfer and green_div are missing, the error names btn_transfer.
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDiv = ViewBindings.findChildViewById(rootView, id);
      if (greenDiv == null) {
        break missingId;
      }

      id = R.id.txt_dlg_description;
      TextView txtDlgDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgDescription == null) {
        break missingId;
      }

      id = R.id.txt_dlg_tittle;
      TextView txtDlgTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgTittle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ConfirmDorsaVioDialogBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnTransfer, greenDiv, txtDlgDescription, txtDlgTittle);
    }
    // Only a break from the block above leads here, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
