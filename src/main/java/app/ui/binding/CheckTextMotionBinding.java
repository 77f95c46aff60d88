/*
 * Wraps a view the caller has already inflated from a layout whose root is a MotionLayout,
 * exposing its container, check image and text children. Only bind is offered, so inflation
 * happens elsewhere. bind finds three children by id and reuses the root itself as motionRoot. It
 * throws a NullPointerException naming the first id that finds no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckTextMotionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final TextView tvText;

  private CheckTextMotionBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCheck,
      @NonNull MotionLayout motionRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCheck = ivCheck;
    this.motionRoot = motionRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTextMotionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast rather than searched, so id is not updated here. A root of another type
      // fails with ClassCastException before tvText is checked.
      MotionLayout motionRoot = (MotionLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CheckTextMotionBinding((MotionLayout) rootView, clContainer, ivCheck, motionRoot,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
