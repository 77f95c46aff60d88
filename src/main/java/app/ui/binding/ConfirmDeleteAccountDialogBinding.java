/*
 * Wraps the views of the dialog_confirm_delete_account layout in final, typed fields so callers
 * reach them without further lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind resolves five child views by id and hands them to the private constructor. bind
 * also works on a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ConfirmDeleteAccountDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView closeButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private ConfirmDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView closeButton, @NonNull Button deleteAccountButton,
      @NonNull View dividerView, @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteAccountButton = deleteAccountButton;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, while parent still supplies
    // the root's layout params. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding bind(@NonNull View rootView) {
    // id tracks the resource being looked up, so a null result breaks out of the labeled block
    // with id naming that view. Lookups run in a fixed order, so only the first missing view is
    // reported.
    int id;
    missingId: {
      id = R.id.btn_close_dlg;
      ImageFilterView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.div_green;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.txt_dlg_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_dlg_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmDeleteAccountDialogBinding((ConstraintLayout) rootView, closeButton,
          deleteAccountButton, dividerView, descriptionText, titleText);
    }
    // Reached only by a break. If btn_delete_account is absent, for example, the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
