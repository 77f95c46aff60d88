/*
 * Inflates or wraps item_chatbot_user_dialog and holds its ConstraintLayout root plus two text
 * views, the bot message and the error message. inflate passes the new tree to bind, which checks
 * the children in order and builds the holder only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ChatbotUserDialogBinding implements ViewBinding {

  public final TextView botMessage;

  public final TextView errorMessage;

  private final ConstraintLayout rootView;

  private ChatbotUserDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView botMessage,
      @NonNull TextView errorTextView
  ) {
    this.rootView = rootView;
    this.botMessage = botMessage;
    this.errorMessage = errorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotUserDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatbot_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotUserDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id at the child
    // that was missing. For example, if txt_bot_msg is found but txt_message_error is not, the
    // exception names txt_message_error.
    missingId:
    {
      id = R.id.txt_bot_msg;
      TextView botMessage = ViewBindings.findChildViewById(rootView, id);
      if (botMessage == null) {
        break missingId;
      }

      id = R.id.txt_message_error;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ChatbotUserDialogBinding((ConstraintLayout) rootView, botMessage, errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
