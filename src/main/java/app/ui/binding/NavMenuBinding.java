/*
 * Wraps an already inflated navigation menu view and exposes its profile image, header, option
 * list and user name as typed fields. There is no inflate method, so callers pass a root to bind.
 * bind resolves the four children by id in a fixed order and throws a NullPointerException naming
 * the first missing one; otherwise it builds the binding around the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavMenuBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final CircleImageView imgProfile;

   public final ConstraintLayout menuHeader;

   /**
    * The list for the menu options; no adapter or layout manager is set on it here.
    */
   public final RecyclerView rvMenuOptions;

   public final AppCompatTextView txtUserName;

   private NavMenuBinding(ConstraintLayout root, CircleImageView imgProfile,
       ConstraintLayout menuHeader, RecyclerView rvMenuOptions, AppCompatTextView txtUserName) {
      this.root = root;
      this.imgProfile = imgProfile;
      this.menuHeader = menuHeader;
      this.rvMenuOptions = rvMenuOptions;
      this.txtUserName = txtUserName;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static NavMenuBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.img_profile;
        CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgProfile == null) {
          break missingId;
        }

        id = R.id.menu_header;
        ConstraintLayout menuHeader = ViewBindings.findChildViewById(rootView, id);
        if (menuHeader == null) {
          break missingId;
        }

        id = R.id.rv_menu_options;
        RecyclerView rvMenuOptions = ViewBindings.findChildViewById(rootView, id);
        if (rvMenuOptions == null) {
          break missingId;
        }

        id = R.id.txt_user_name;
        AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
        if (txtUserName == null) {
          break missingId;
        }

        // Every lookup succeeded at this point; the root must be a ConstraintLayout or the cast
        // throws ClassCastException.
        return new NavMenuBinding((ConstraintLayout) rootView, imgProfile, menuHeader, rvMenuOptions,
            txtUserName);
      }
      // If img_profile is present but menu_header is not, id still holds menu_header's id and that
      // name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
