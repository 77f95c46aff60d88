/*
 * Binds the dialog_two_btn_generic_error layout and exposes four TextView children (cancel,
 * message, retry, title) of a ConstraintLayout root. inflate builds the tree detached and hands it
 * to bind. bind checks the ids in the order cancel, message, retry, title and throws naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class TwoBtnGenericErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so any TextView subclass under dlg_cancel_btn satisfies the
   * cast in bind.
   */
  public final TextView cancelButton;

  public final TextView messageText;

  public final TextView retryButton;

  public final TextView titleText;

  private TwoBtnGenericErrorBinding(ConstraintLayout rootView, TextView cancelButton,
      TextView messageText, TextView retryButton, TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoBtnGenericErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoBtnGenericErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, not parent. addView
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two_btn_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoBtnGenericErrorBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups follow id order, not field order, and stop at the first miss. If dlg_msg and
      // dlg_title are both missing, only dlg_msg is reported.
      id = R.id.dlg_cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dlg_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dlg_retry_btn;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TwoBtnGenericErrorBinding((ConstraintLayout) rootView, cancelButton, messageText,
          retryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
