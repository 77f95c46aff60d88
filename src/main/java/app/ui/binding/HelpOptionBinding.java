/*
 * Binds a help option row whose root is a ConstraintLayout with an icon and a name label. inflate
 * produces the view and passes it to bind, which checks the two children by id. bind then returns
 * the binding, or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class HelpOptionBinding implements ViewBinding {
   private final ConstraintLayout root;

   /**
    * Refers to the root itself, not a child, so it is the same object getRoot returns.
    */
   public final ConstraintLayout layout;

   public final ImageView icOption;

   public final TextView txtOptionName;

   private HelpOptionBinding(ConstraintLayout root, ConstraintLayout layout, ImageView icOption,
       TextView txtOptionName) {
      this.root = root;
      this.layout = layout;
      this.icOption = icOption;
      this.txtOptionName = txtOptionName;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static HelpOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_help_option, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static HelpOptionBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Taken from rootView by cast before any lookup, so a wrong root type fails with
        // ClassCastException ahead of any missing-view error.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        id = R.id.ic_option;
        ImageView icOption = ViewBindings.findChildViewById(rootView, id);
        if (icOption == null) {
          break missingId;
        }

        id = R.id.txt_option_name;
        TextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
        if (txtOptionName == null) {
          break missingId;
        }

        return new HelpOptionBinding((ConstraintLayout) rootView, layout, icOption, txtOptionName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // With neither child present, ic_option is the id named, since it is checked first.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
