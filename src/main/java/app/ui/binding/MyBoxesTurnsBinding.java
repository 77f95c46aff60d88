/*
 * Builds the activity_my_boxes_turns screen and exposes a fragment container plus a check image,
 * check text and the group around them. The one-argument inflate creates a detached root, and the
 * three-argument one can add it to a parent. Both end in bind, which requires all four children
 * under the root and throws for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyBoxesTurnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final ConstraintLayout vgCheckAnimView;

  private MyBoxesTurnsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout fragmentsContainer, @NonNull final ImageView imgCheck,
      @NonNull final TextView txtCheck, @NonNull final ConstraintLayout vgCheckAnimView) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.imgCheck = imgCheck;
    this.txtCheck = txtCheck;
    this.vgCheckAnimView = vgCheckAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBoxesTurnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no layout params from a parent and nothing is attached;
    // the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBoxesTurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_boxes_turns, parent, false);
    // Needs a non-null parent when the flag is true, since the nullable parameter is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBoxesTurnsBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so a layout lacking both fragments_container and vg_check_anim_view
      // reports fragments_container.
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      // The group is cast to ConstraintLayout; a view with this id of another type fails with
      // ClassCastException, not the missing-view exception.
      ConstraintLayout vgCheckAnimView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgCheckAnimView == null) {
        break missingId;
      }

      return new MyBoxesTurnsBinding((ConstraintLayout) rootView, fragmentsContainer, imgCheck,
          txtCheck, vgCheckAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
