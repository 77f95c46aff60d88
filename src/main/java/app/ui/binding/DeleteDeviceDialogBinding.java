/*
 * Binds a dialog layout that holds a cancel button and a delete button to two typed fields, with a
 * ConstraintLayout root. Either inflate overload builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind finds both buttons by id or
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  private DeleteDeviceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; this suits dialogs that receive their content
    // view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root; when a parent is given, it still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_delete_associated_device, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return DeleteDeviceDialogBinding.bind(root);
  }

  @NonNull
  public static DeleteDeviceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cancel is looked up first, so if both buttons are missing, the reported id is btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a non-ConstraintLayout root passes
      // the lookups and then fails here.
      return new DeleteDeviceDialogBinding((ConstraintLayout) rootView, btnCancel, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
