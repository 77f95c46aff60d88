/*
 * Wraps the activity_full_pending_orders layout, holding its ConstraintLayout root and five
 * required children as final fields. The children are a FrameLayout container, a check image, two
 * texts and a check-animation ConstraintLayout. inflate builds the view tree and hands it to bind.
 * bind resolves every child or throws with the resource name of the first one absent, so a
 * returned binding has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class FullPendingOrdersBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentsContainer;

  public final ImageView checkImage;

  public final TextView deliveredText1;

  public final TextView deliveredText2;

  public final ConstraintLayout checkAnimView;

  private FullPendingOrdersBinding(ConstraintLayout rootView, FrameLayout fragmentsContainer,
      ImageView checkImage, TextView deliveredText1, TextView deliveredText2,
      ConstraintLayout checkAnimView) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.checkImage = checkImage;
    this.deliveredText1 = deliveredText1;
    this.deliveredText2 = deliveredText2;
    this.checkAnimView = checkAnimView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller, for example an activity passing
   * getRoot to setContentView, places the root itself.
   */
  public static FullPendingOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullPendingOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does when asked. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_full_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullPendingOrdersBinding bind(View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to that child's id
    // for the message below.
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.txt_delivered_1;
      TextView deliveredText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveredText1 == null) {
        break missingId;
      }

      id = R.id.txt_delivered_2;
      TextView deliveredText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveredText2 == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      ConstraintLayout checkAnimView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkAnimView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException after all five lookups pass.
      return new FullPendingOrdersBinding((ConstraintLayout) rootView, fragmentsContainer,
          checkImage, deliveredText1, deliveredText2, checkAnimView);
    }
    // getResourceName converts the failing id, for example R.id.img_check when only
    // fragments_container was found, into "<package>:id/img_check" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
