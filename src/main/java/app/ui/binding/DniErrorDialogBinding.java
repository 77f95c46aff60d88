/*
 * Binds the dialog_dni_error layout: a ConstraintLayout holding a retry button, a middle
 * guideline, close and error icons, and title, message and footer texts. Callers can inflate
 * through either overload or pass an existing root to bind. Every path ends in bind, which finds
 * each child by id and builds the immutable holder only when all seven exist.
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
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DniErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names differ from their ids: retryButton is R.id.btn_retry, middleGuideline is
   * R.id.glMiddleScreen, closeIcon is R.id.ic_close and errorIcon is R.id.ic_dlg_scan_error. The
   * three texts are tv_footer, tv_msg and tv_title.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DniErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull Guideline middleGuideline, @NonNull ImageView closeIcon,
      @NonNull ImageView errorIcon, @NonNull TextView footerText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.middleGuideline = middleGuideline;
    this.closeIcon = closeIcon;
    this.errorIcon = errorIcon;
    this.footerText = footerText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DniErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DniErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the inflater from adding the view itself; the parent only
    // supplies layout params and addView below attaches, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_dni_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DniErrorDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup; when ic_close is absent, for example, btn_retry and
    // glMiddleScreen are found first and the block exits with id equal to R.id.ic_close.
    missingId: {
      id = R.id.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.glMiddleScreen;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ic_dlg_scan_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DniErrorDialogBinding((ConstraintLayout) rootView, retryButton, middleGuideline,
          closeIcon, errorIcon, footerText, messageText, titleText);
    }
    // The name from getResourceName, not the raw int, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
