/*
 * Binds the empty state item layout, a LinearLayout holding an icon and two message views. inflate
 * creates the view from the layout resource, attaching it to parent only on request, and then
 * delegates to bind. bind resolves the three children by id and returns them as public fields, or
 * throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class EmptyStateBinding implements ViewBinding {
   private final LinearLayout root;

   public final ImageView icFeedEmptyState;

   public final AppCompatTextView txtFeedEmptyStateMsg1;

   public final AppCompatTextView txtFeedEmptyStateMsg2;

   private EmptyStateBinding(LinearLayout root, ImageView icFeedEmptyState,
       AppCompatTextView txtFeedEmptyStateMsg1, AppCompatTextView txtFeedEmptyStateMsg2) {
      this.root = root;
      this.icFeedEmptyState = icFeedEmptyState;
      this.txtFeedEmptyStateMsg1 = txtFeedEmptyStateMsg1;
      this.txtFeedEmptyStateMsg2 = txtFeedEmptyStateMsg2;
   }

   @androidx.annotation.NonNull
   @Override
   public LinearLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with the parent but attachToRoot false lets the root take layout parameters
      // suited to that parent. The explicit addView then attaches it only when asked, and parent
      // must not be null in that case.
      View root = inflater.inflate(R.layout.item_empty_state_srvclb_moves, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static EmptyStateBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.ic_feed_empty_state;
        ImageView icFeedEmptyState = ViewBindings.findChildViewById(rootView, id);
        if (icFeedEmptyState == null) {
          break missingId;
        }

        id = R.id.txt_feed_empty_state_msg_1;
        AppCompatTextView txtFeedEmptyStateMsg1 = ViewBindings.findChildViewById(rootView, id);
        if (txtFeedEmptyStateMsg1 == null) {
          break missingId;
        }

        id = R.id.txt_feed_empty_state_msg_2;
        AppCompatTextView txtFeedEmptyStateMsg2 = ViewBindings.findChildViewById(rootView, id);
        if (txtFeedEmptyStateMsg2 == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a LinearLayout; getRoot returns that same object.
        return new EmptyStateBinding((LinearLayout) rootView, icFeedEmptyState,
            txtFeedEmptyStateMsg1, txtFeedEmptyStateMsg2);
      }
      // id still holds the resource id of the lookup that failed, for example
      // txt_feed_empty_state_msg_2 if only the second message is absent. getResourceName turns it
      // into the readable name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
