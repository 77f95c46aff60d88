/*
 * Binds the delete account error dialog layout. inflateAndAttach inflates it, optionally adds it
 * to a parent and hands the root to bind, and inflate is the shorthand with no parent. bind looks
 * up six required children by id, ibClose first and tvTitle last. It returns a binding whose
 * public fields give direct access to them, or throws a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout, because the constructor call casts it to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DeleteAccountDialogBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final ImageButton ibClose;

   public final ImageView ivImage;

   public final ConstraintLayout llHeader;

   public final View statusBar;

   public final TextView tvMessage;

   public final TextView tvTitle;

   private DeleteAccountDialogBinding(ConstraintLayout root, ImageButton ibClose, ImageView ivImage,
       ConstraintLayout llHeader, View statusBar, TextView tvMessage, TextView tvTitle) {
      this.root = root;
      this.ibClose = ibClose;
      this.ivImage = ivImage;
      this.llHeader = llHeader;
      this.statusBar = statusBar;
      this.tvMessage = tvMessage;
      this.tvTitle = tvTitle;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static DeleteAccountDialogBinding inflate(
       @androidx.annotation.NonNull LayoutInflater inflater) {
      // With a null parent the inflated root gets no layout parameters from a container and is not
      // attached anywhere.
      return inflateAndAttach(inflater, null, false);
   }

   @androidx.annotation.NonNull
   public static DeleteAccountDialogBinding inflateAndAttach(
       @androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed to the inflater only so it can build layout parameters for the root;
      // attachToRoot is false here, and attachment, if wanted, happens through addView below. When
      // attachToParent is true the parent must be non-null.
      View root = inflater.inflate(R.layout.dialog_delete_account_error, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static DeleteAccountDialogBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.ibClose;
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
          break missingId;
        }

        id = R.id.llHeader;
        ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
        if (llHeader == null) {
          break missingId;
        }

        id = R.id.status_bar;
        View statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
          break missingId;
        }

        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
        // the layout's root is some other type.
        return new DeleteAccountDialogBinding((ConstraintLayout) rootView, ibClose, ivImage,
            llHeader, statusBar, tvMessage, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
