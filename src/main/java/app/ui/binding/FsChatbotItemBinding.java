/*
 * Binds the item_fs_chatbot_item layout to a Button under btn_open_chatbot and a TextView under
 * txt_item_chatbot_label. inflate builds the tree and passes it to bind; bind checks the button
 * first, then the label, and only builds the binding when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FsChatbotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openButton;

  @NonNull
  public final TextView label;

  private FsChatbotItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button openButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsChatbotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fs_chatbot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsChatbotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_open_chatbot;
      // The cast assumes the view at this id is a Button or subclass; another class throws
      // ClassCastException rather than reaching the null check.
      Button openButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // Reached only when the button was found, so if both views are absent the error names
      // btn_open_chatbot.
      id = R.id.txt_item_chatbot_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FsChatbotItemBinding((ConstraintLayout) rootView, openButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
