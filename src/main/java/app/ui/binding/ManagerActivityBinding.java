/*
 * Binds the manager activity layout, which exposes only its ConstraintLayout root and no child
 * views. inflate calls inflateAndAttach with no parent, and inflateAndAttach inflates the
 * resource, optionally adds it to parent and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class ManagerActivityBinding implements ViewBinding {
   private final ConstraintLayout root;

   private ManagerActivityBinding(ConstraintLayout root) {
      this.root = root;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static ManagerActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflateAndAttach(inflater, null, false);
   }

   @androidx.annotation.NonNull
   public static ManagerActivityBinding inflateAndAttach(
       @androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_rennedor_manager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static ManagerActivityBinding bind(@androidx.annotation.NonNull View rootView) {
      // With no children to look up, this explicit check is the only validation; a non-null root
      // of another type still fails at the cast below with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ManagerActivityBinding((ConstraintLayout) rootView);
   }
}
