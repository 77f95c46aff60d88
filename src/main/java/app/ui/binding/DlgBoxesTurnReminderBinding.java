/*
 * Binds fragment_dlg_boxes_turn_reminder, which has a ConstraintLayout root, to typed fields for
 * eight looked-up children and one alias of the root. Inflation goes through inflate, which always
 * ends in bind. bind resolves btnDialogAction, then takes the root as container, then resolves the
 * rest. It throws a NullPointerException naming the first id it cannot find, so a returned binding
 * has every field non-null.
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

public final class DlgBoxesTurnReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnDialogAction;

  /**
   * The same object getRoot returns; no child lookup stands behind it.
   */
  public final ConstraintLayout container;

  public final ImageView imageDialogClose;

  public final ImageView imgHeader;

  public final View middleBar;

  public final TextView tvCancelMyTurn;

  public final TextView txtDialogMessage;

  public final TextView txtDialogMessagePrimary;

  public final TextView txtDialogTitle;

  /**
   * When called from bind, the root is stored in both rootView and container.
   */
  private DlgBoxesTurnReminderBinding(ConstraintLayout rootView, Button btnDialogAction,
      ConstraintLayout container, ImageView imageDialogClose, ImageView imgHeader, View middleBar,
      TextView tvCancelMyTurn, TextView txtDialogMessage, TextView txtDialogMessagePrimary,
      TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogAction = btnDialogAction;
    this.container = container;
    this.imageDialogClose = imageDialogClose;
    this.imgHeader = imgHeader;
    this.middleBar = middleBar;
    this.tvCancelMyTurn = tvCancelMyTurn;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogMessagePrimary = txtDialogMessagePrimary;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBoxesTurnReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBoxesTurnReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params from
    // parent without attaching it.
    View root = inflater.inflate(R.layout.fragment_dlg_boxes_turn_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBoxesTurnReminderBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnDialogAction;
      Button btnDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAction == null) {
        break missingId;
      }

      // The cast sits between two lookups. A root of another type passes the btnDialogAction
      // check, then throws ClassCastException here before image_dialog_close is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_dialog_close;
      ImageView imageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.tvCancelMyTurn;
      TextView tvCancelMyTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMyTurn == null) {
        break missingId;
      }

      id = R.id.txtDialogMessage;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogMessagePrimary;
      TextView txtDialogMessagePrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessagePrimary == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which gives the same object as container.
      return new DlgBoxesTurnReminderBinding((ConstraintLayout) rootView, btnDialogAction, container,
          imageDialogClose, imgHeader, middleBar, tvCancelMyTurn, txtDialogMessage,
          txtDialogMessagePrimary, txtDialogTitle);
    }
    // id names the first child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
