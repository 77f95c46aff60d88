/*
 * Binds the expired points item, a CardView root holding a ConstraintLayout content area with a
 * title and a description. inflate creates the view from its layout resource, attaching it to
 * parent only when asked, then calls bind. bind resolves ll_content_point, tvDescription and
 * tvTitle in that order and returns the binding, or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PointsExpiredBinding implements ViewBinding {
   private final CardView root;

   public final ConstraintLayout llContentPoint;

   public final TextView tvDescription;

   public final TextView tvTitle;

   private PointsExpiredBinding(CardView root, ConstraintLayout llContentPoint,
       TextView tvDescription, TextView tvTitle) {
      this.root = root;
      this.llContentPoint = llContentPoint;
      this.tvDescription = tvDescription;
      this.tvTitle = tvTitle;
   }

   @androidx.annotation.NonNull
   @Override
   public CardView getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static PointsExpiredBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters for the card even though attachToRoot is false.
      // Attachment happens just below through addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.item_points_expired, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static PointsExpiredBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.ll_content_point;
        ConstraintLayout llContentPoint = ViewBindings.findChildViewById(rootView, id);
        if (llContentPoint == null) {
          break missingId;
        }

        id = R.id.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root is cast to CardView; a root of any other type throws ClassCastException after
        // the lookups have passed.
        return new PointsExpiredBinding((CardView) rootView, llContentPoint, tvDescription, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
