/*
 * Binds the activity_order_feedback layout, whose root is a MotionLayout holding background and
 * top bar views, three images, status texts, a check animation container and an included order
 * status section. bind resolves the children in a fixed order and wraps the nestedScroll view in
 * its own OrderStatusBinding. It then builds the holder through the private constructor. The root
 * is exposed twice, through getRoot and through the motionLayout field, and both refer to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderFeedbackBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * bgTransitionBottom, btnContainerMotion and topBar are kept as plain View, so bind places no
   * constraint on their widget type.
   */
  @NonNull
  public final View bgTransitionBottom;

  @NonNull
  public final View btnContainerMotion;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgOk;

  /**
   * Not a child lookup: bind fills this with the root view itself, so motionLayout is the same
   * object as getRoot() for every instance.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Despite the name this is an OrderStatusBinding, created from the view with id nestedScroll;
   * its children are reached through it.
   */
  @NonNull
  public final OrderStatusBinding nestedScroll;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView txtDelivered1;

  @NonNull
  public final TextView txtDelivered2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout vgCheckAnimView;

  private OrderFeedbackBinding(@NonNull MotionLayout rootView, @NonNull View bgTransitionBottom,
      @NonNull View btnContainerMotion, @NonNull ImageView imgCheck, @NonNull ImageView imgCircle,
      @NonNull ImageView imgOk, @NonNull MotionLayout motionLayout,
      @NonNull OrderStatusBinding nestedScroll, @NonNull View topBar,
      @NonNull TextView txtDelivered1, @NonNull TextView txtDelivered2,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout vgCheckAnimView) {
    this.rootView = rootView;
    this.bgTransitionBottom = bgTransitionBottom;
    this.btnContainerMotion = btnContainerMotion;
    this.imgCheck = imgCheck;
    this.imgCircle = imgCircle;
    this.imgOk = imgOk;
    this.motionLayout = motionLayout;
    this.nestedScroll = nestedScroll;
    this.topBar = topBar;
    this.txtDelivered1 = txtDelivered1;
    this.txtDelivered2 = txtDelivered2;
    this.txtTitle = txtTitle;
    this.vgCheckAnimView = vgCheckAnimView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bgTransitionBottom;
      View bgTransitionBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgTransitionBottom == null) {
        break missingId;
      }

      id = R.id.btnContainerMotion;
      View btnContainerMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerMotion == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      // The cast comes after the imgOk check, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error, and the later lookups never
      // run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.nestedScroll;
      View nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }
      // Runs only after nestedScroll is known to be non-null; any exception from
      // OrderStatusBinding.bind propagates out of this method.
      OrderStatusBinding binding_nestedScroll = OrderStatusBinding.bind(nestedScroll);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_delivered_1;
      TextView txtDelivered1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivered1 == null) {
        break missingId;
      }

      id = R.id.txt_delivered_2;
      TextView txtDelivered2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivered2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Ids mix styles, such as img_check and txt_delivered_1 beside imgCircle and txtTitle; a
      // field's name does not decide which id it is read from.
      id = R.id.vg_check_anim_view;
      ConstraintLayout vgCheckAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckAnimView == null) {
        break missingId;
      }

      return new OrderFeedbackBinding((MotionLayout) rootView, bgTransitionBottom,
          btnContainerMotion, imgCheck, imgCircle, imgOk, motionLayout, binding_nestedScroll,
          topBar, txtDelivered1, txtDelivered2, txtTitle, vgCheckAnimView);
    }
    // The failing lookup's id is still stored, so a missing txt_delivered_2, for example, is
    // reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
