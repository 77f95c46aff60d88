/*
 * Wraps the fragment_chatbot_chat layout in an object that holds fourteen required child views as
 * typed final fields. The fields cover the send button, message input and chat RecyclerView, the
 * character count and limit texts, and the error-panel and snackbar-error views. Either inflate
 * overload builds the tree and delegates to bind. bind looks the children up in a fixed order and
 * returns a binding only when every one is present; otherwise it throws, naming the first absent
 * id. A built binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class ChatbotChatBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button sendButton;

  public final EditText messageInput;

  public final ImageView errorIcon;

  public final RecyclerView chatList;

  public final ConstraintLayout snackBarError;

  public final AppCompatTextView snackBarErrorButton;

  public final TextView charsLimitText;

  public final TextView errorSubtitle;

  public final TextView errorTitle;

  public final TextView charsCountText;

  public final TextView snackBarErrorSubtitle;

  public final TextView snackBarErrorTitle;

  public final ConstraintLayout chatErrorView;

  public final ConstraintLayout chatInputView;

  private ChatbotChatBinding(ConstraintLayout rootView, Button sendButton, EditText messageInput,
      ImageView errorIcon, RecyclerView chatList, ConstraintLayout snackBarError,
      AppCompatTextView snackBarErrorButton, TextView charsLimitText, TextView errorSubtitle,
      TextView errorTitle, TextView charsCountText, TextView snackBarErrorSubtitle,
      TextView snackBarErrorTitle, ConstraintLayout chatErrorView,
      ConstraintLayout chatInputView) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.errorIcon = errorIcon;
    this.chatList = chatList;
    this.snackBarError = snackBarError;
    this.snackBarErrorButton = snackBarErrorButton;
    this.charsLimitText = charsLimitText;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.charsCountText = charsCountText;
    this.snackBarErrorSubtitle = snackBarErrorSubtitle;
    this.snackBarErrorTitle = snackBarErrorTitle;
    this.chatErrorView = chatErrorView;
    this.chatInputView = chatInputView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout params are not resolved against any
   * parent; the caller attaches the returned root itself.
   */
  public static ChatbotChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatbotChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is deliberately passed to the inflater as false; attaching is done by the
    // explicit addView below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_chatbot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatbotChatBinding bind(View rootView) {
    int id;
    // Each step stores the id before the lookup so the code after this labeled block can report
    // it. For example, if ed_chat_msg is absent, sendButton resolves, id becomes R.id.ed_chat_msg,
    // and the break skips every later lookup.
    missingId: {
      id = R.id.btn_send_msg;
      // Each cast assumes the view with that id has the stated type. A mismatch throws
      // ClassCastException rather than the missing-view error.
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.ed_chat_msg;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.snack_bar_error;
      ConstraintLayout snackBarError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackBarError == null) {
        break missingId;
      }

      id = R.id.snackbar_error_btn;
      // This field is typed as AppCompatTextView, not Button or TextView, so callers get the
      // AppCompat subtype directly.
      AppCompatTextView snackBarErrorButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarErrorButton == null) {
        break missingId;
      }

      id = R.id.tv_msg_chars_limit;
      TextView charsLimitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charsLimitText == null) {
        break missingId;
      }

      id = R.id.txt_error_subtitle;
      TextView errorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.txt_msg_chars_count;
      TextView charsCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charsCountText == null) {
        break missingId;
      }

      id = R.id.txt_snackbar_error_subtitle;
      TextView snackBarErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_snackbar_error_title;
      TextView snackBarErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarErrorTitle == null) {
        break missingId;
      }

      id = R.id.vg_chat_error;
      ConstraintLayout chatErrorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatErrorView == null) {
        break missingId;
      }

      id = R.id.vg_chat_input;
      ConstraintLayout chatInputView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatInputView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's top element must be one; any other
      // type fails here after all fourteen lookups have succeeded.
      return new ChatbotChatBinding((ConstraintLayout) rootView, sendButton, messageInput,
          errorIcon, chatList, snackBarError, snackBarErrorButton, charsLimitText, errorSubtitle,
          errorTitle, charsCountText, snackBarErrorSubtitle, snackBarErrorTitle, chatErrorView,
          chatInputView);
    }
    // Reached only by a break. In the ed_chat_msg example, the message reads "Missing required
    // view with ID: <package>:id/ed_chat_msg". getResourceName itself throws
    // Resources.NotFoundException if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
