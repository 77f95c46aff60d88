/*
 * Binds a screen whose root is a MotionLayout holding a clipping circle view, an icon, and title
 * and message texts. Either inflate overload creates the tree and hands it to bind. bind finds the
 * four children in order, takes the root itself as motionLayout, and throws naming the first
 * missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.alretia.jpm.R;

public final class RedeemCouponFbBinding implements androidx.viewbinding.ViewBinding {
  private final MotionLayout root;

  /**
   * Typed as plain View, so its lookup needs no cast and any view class with this ID is accepted.
   */
  public final View centerClippingCircle;

  public final ImageView imgIcon;

  /**
   * Same object as root, exposed under a second name.
   */
  public final MotionLayout motionLayout;

  public final TextView txtMsg;

  public final TextView txtTitle;

  private RedeemCouponFbBinding(MotionLayout root, View centerClippingCircle,
      ImageView imgIcon, MotionLayout motionLayout, TextView txtMsg,
      TextView txtTitle) {
    this.root = root;
    this.centerClippingCircle = centerClippingCircle;
    this.imgIcon = imgIcon;
    this.motionLayout = motionLayout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  public MotionLayout getRoot() {
    return root;
  }

  public static RedeemCouponFbBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params, and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  public static RedeemCouponFbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_coupon_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RedeemCouponFbBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.centerClippingCircle;
      View centerClippingCircle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerClippingCircle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up; a root that is not a MotionLayout throws
      // ClassCastException here, after the clipping circle and icon are found but before the texts
      // are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RedeemCouponFbBinding((MotionLayout) rootView, centerClippingCircle, imgIcon,
          motionLayout, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
