/*
 * Binds the detail_image_layout tree, an ImageView plus a YPFSkeletonLoader inside a
 * ConstraintLayout root. inflate takes a required parent, inflates without attaching, optionally
 * adds the root itself, then calls bind. bind resolves ivImage and then skLoader and stops with an
 * error at the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final YPFSkeletonLoader skeletonLoader;

  private DetailImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull YPFSkeletonLoader skeletonLoader) {
    this.rootView = rootView;
    this.image = image;
    this.skeletonLoader = skeletonLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. The root still
    // receives layout params from parent before the optional addView.
    View root = inflater.inflate(R.layout.detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.skLoader;
      YPFSkeletonLoader skeletonLoader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoader == null) {
        break missingId;
      }

      return new DetailImageLayoutBinding((ConstraintLayout) rootView, image, skeletonLoader);
    }
    // For example, when ivImage is present but skLoader is absent, id holds R.id.skLoader here, so
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
