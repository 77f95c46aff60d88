/*
 * Binds the highlighted main menu layout. inflate builds R.layout.item_highlighted_main_menu and
 * passes the root to bind, which finds the two chatbot text views and the cl_chatbot container by
 * id before building the binding. The root ConstraintLayout is stored twice: as rootView behind
 * getRoot and as the public rootContainer field. A missing child aborts binding with its resource
 * name.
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

@SuppressWarnings("all")
public final class HighlightedMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChatbot;

  @NonNull
  public final TextView btnChatbotNew;

  @NonNull
  public final ConstraintLayout clChatbot;

  @NonNull
  public final ConstraintLayout rootContainer;

  private HighlightedMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChatbot,
      @NonNull TextView btnChatbotNew, @NonNull ConstraintLayout clChatbot,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.btnChatbot = btnChatbot;
    this.btnChatbotNew = btnChatbotNew;
    this.clChatbot = clChatbot;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_highlighted_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightedMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order btn_chatbot, btn_chatbot_new, cl_chatbot. The first null exits the
    // block, and only that id is reported.
    missingId: {
      id = R.id.btn_chatbot;
      TextView btnChatbot = ViewBindings.findChildViewById(rootView, id);
      if (btnChatbot == null) {
        break missingId;
      }

      id = R.id.btn_chatbot_new;
      TextView btnChatbotNew = ViewBindings.findChildViewById(rootView, id);
      if (btnChatbotNew == null) {
        break missingId;
      }

      id = R.id.cl_chatbot;
      ConstraintLayout clChatbot = ViewBindings.findChildViewById(rootView, id);
      if (clChatbot == null) {
        break missingId;
      }

      // rootContainer needs no lookup: it is the root cast to ConstraintLayout. That cast can
      // throw ClassCastException, but only after all three children were found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      return new HighlightedMenuBinding((ConstraintLayout) rootView, btnChatbot, btnChatbotNew,
          clChatbot, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
