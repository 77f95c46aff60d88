/*
 * View binding for the dialog_account_verification_error layout, exposing a ConstraintLayout root
 * and five required children found by id. Both inflate overloads end in bind, the only caller of
 * the private constructor, so each instance holds non-null references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAccountVerificationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, so the view under btnAction must be one.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Any View type is accepted for green_div, so no cast can fail on it.
   */
  @NonNull
  public final View greenDivider;

  @NonNull
  public final ImageView errorIcon;

  /**
   * descriptionText comes from tv_description and messageText from tvMessage.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView messageText;

  private DialogAccountVerificationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull View greenDivider,
      @NonNull ImageView errorIcon, @NonNull TextView descriptionText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.greenDivider = greenDivider;
    this.errorIcon = errorIcon;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountVerificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountVerificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, passing parent only for layout params, and adds the root itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_verification_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountVerificationErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // A null lookup breaks out of this labeled block past the constructor; since id is set before
    // each search, the error below names the first missing view in this order.
    missingId: {
      id = R.id.btnAction;
      // The generic lookup is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDivider = ViewBindings.findChildViewById(rootView, id);
      if (greenDivider == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogAccountVerificationErrorBinding((ConstraintLayout) rootView, actionButton,
          greenDivider, errorIcon, descriptionText, messageText);
    }
    // getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
