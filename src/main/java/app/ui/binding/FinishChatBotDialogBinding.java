/*
 * Binds the dialog_finish_chat_bot layout: an exit button, a title text, a description text, a
 * start-chat link text and a divider, all required children of a ConstraintLayout root. bind
 * checks them in id order and throws naming the first one that is absent. inflate builds the tree
 * detached and routes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FinishChatBotDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button exitChatbotButton;

  public final TextView exitChatbotDescription;

  public final TextView exitChatbotTitle;

  public final TextView startChatLink;

  public final View dividerView;

  private FinishChatBotDialogBinding(ConstraintLayout rootView, Button exitChatbotButton,
      TextView exitChatbotDescription, TextView exitChatbotTitle, TextView startChatLink,
      View dividerView) {
    this.rootView = rootView;
    this.exitChatbotButton = exitChatbotButton;
    this.exitChatbotDescription = exitChatbotDescription;
    this.exitChatbotTitle = exitChatbotTitle;
    this.startChatLink = startChatLink;
    this.dividerView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FinishChatBotDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  public static FinishChatBotDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent,
    // which bind needs for its cast. addView attaches only when asked.
    View root = inflater.inflate(R.layout.dialog_finish_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinishChatBotDialogBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_exit_chatbot;
      // A view under btn_exit_chatbot that is not a Button throws ClassCastException on this
      // assignment, which bypasses the missing-id message.
      Button exitChatbotButton = ViewBindings.findChildViewById(rootView, id);
      if (exitChatbotButton == null) {
        break missingId;
      }

      id = R.id.exit_chatbot_description;
      TextView exitChatbotDescription = ViewBindings.findChildViewById(rootView, id);
      if (exitChatbotDescription == null) {
        break missingId;
      }

      id = R.id.exit_chatbot_title;
      TextView exitChatbotTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitChatbotTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_start_chat;
      TextView startChatLink = ViewBindings.findChildViewById(rootView, id);
      if (startChatLink == null) {
        break missingId;
      }

      id = R.id.view_div;
      // Declared as a plain View, so any view type under view_div is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new FinishChatBotDialogBinding((ConstraintLayout) rootView, exitChatbotButton,
          exitChatbotDescription, exitChatbotTitle, startChatLink, dividerView);
    }
    // If only view_div is missing, id was last set to it, so the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
