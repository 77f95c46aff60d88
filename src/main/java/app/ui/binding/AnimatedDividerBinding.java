/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and holds typed references to
 * its animation view, divider and text view, so callers avoid repeated id lookups. The only entry
 * point is bind, which takes a root view from elsewhere and resolves each child by id in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first absent
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

public final class AnimatedDividerBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final LottieAnimationView animation;

   public final View divider;

   /**
    * Same object as the root under a second name; bind sets it by casting rootView, not by an id
    * lookup.
    */
   public final ConstraintLayout container;

   public final TextView text;

   private AnimatedDividerBinding(ConstraintLayout root, LottieAnimationView animation, View divider,
       ConstraintLayout container, TextView text) {
      this.root = root;
      this.animation = animation;
      this.divider = divider;
      this.container = container;
      this.text = text;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static AnimatedDividerBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.animation;
        LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
        if (animation == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        // The cast runs before the text lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even if text is also missing.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }

        return new AnimatedDividerBinding((ConstraintLayout) rootView, animation, divider, container,
            text);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
