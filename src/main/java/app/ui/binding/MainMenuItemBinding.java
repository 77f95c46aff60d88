/*
 * Binds a main menu item layout that holds two text buttons inside a nested ConstraintLayout.
 * inflate builds the view from its layout resource, optionally attaches it to parent and calls
 * bind. bind resolves btn_chatbot, btn_chatbot_new and cl_chatbot in that order and returns them
 * together with the root, or throws naming the first one not found.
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

public final class MainMenuItemBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final TextView btnChatbot;

   public final TextView btnChatbotNew;

   public final ConstraintLayout clChatbot;

   /**
    * Alias of the root view, assigned by cast in bind rather than found by id.
    */
   public final ConstraintLayout layout;

   private MainMenuItemBinding(ConstraintLayout root, TextView btnChatbot, TextView btnChatbotNew,
       ConstraintLayout clChatbot, ConstraintLayout layout) {
      this.root = root;
      this.btnChatbot = btnChatbot;
      this.btnChatbotNew = btnChatbotNew;
      this.clChatbot = clChatbot;
      this.layout = layout;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static MainMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_main_menu, parent, false);
      // When attachToParent is true the parent argument must be non-null, since addView is called
      // on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static MainMenuItemBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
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

        // The cast comes after all three lookups, so a missing child is reported before a wrong
        // root type would be.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        return new MainMenuItemBinding((ConstraintLayout) rootView, btnChatbot, btnChatbotNew,
            clChatbot, layout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
