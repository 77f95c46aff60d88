/*
 * Binds a layout with a ConstraintLayout root holding one ImageView and two TextViews. inflate
 * reads the layout and passes its root to bind, which looks up the three children in field order.
 * bind then returns a binding whose public fields are all set, or throws NullPointerException
 * carrying the resource name of the first child it could not find. Callers read the fields to fill
 * the views and use getRoot as the view to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFeedbackAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtDlgMsg;

  @NonNull
  public final TextView txtDlgSubMsg;

  private DialogFeedbackAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView txtDlgMsg, @NonNull TextView txtDlgSubMsg) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.txtDlgMsg = txtDlgMsg;
    this.txtDlgSubMsg = txtDlgSubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout parameters here; the view is attached by hand below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_feedback_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When img_check is found but txt_dlg_msg is not, the break leaves id equal to
    // R.id.txt_dlg_msg. The message then names that resource, even if txt_dlg_sub_msg is missing
    // as well.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txt_dlg_msg;
      TextView txtDlgMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgMsg == null) {
        break missingId;
      }

      id = R.id.txt_dlg_sub_msg;
      TextView txtDlgSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgSubMsg == null) {
        break missingId;
      }

      // Construction is reached only after all three lookups succeed, so no public field of a
      // returned binding is ever null.
      return new DialogFeedbackAnimBinding((ConstraintLayout) rootView, imgCheck, txtDlgMsg,
          txtDlgSubMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
