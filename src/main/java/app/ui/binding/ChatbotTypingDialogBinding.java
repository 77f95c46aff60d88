/*
 * Binds the typing indicator item layout, whose only required child is the dots image. Only the
 * inflate form that takes a parent is offered, so callers always supply the container argument,
 * which may be null only when attachToParent is false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#item_chatbot_typing_dialog}.
 *
 * @see R.layout#item_chatbot_typing_dialog
 */
public final class ChatbotTypingDialogBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ImageView dots;

  private ChatbotTypingDialogBinding(ConstraintLayout root, ImageView dots) {
    this.root = root;
    this.dots = dots;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * If iv_dots is absent, id still holds its ID when the block is left, so the exception names
   * that resource. Otherwise the root is cast to ConstraintLayout and stored with the dots view.
   */
  public static ChatbotTypingDialogBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.iv_dots;
      ImageView dots = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (dots == null) {
        break missingId;
      }

      return new ChatbotTypingDialogBinding((ConstraintLayout) view, dots);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatbotTypingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatbot_typing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
