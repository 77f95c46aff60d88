/*
 * Resolves the skeleton_detail layout's shimmer container and placeholder image into typed fields.
 * Both inflate overloads end in bind, which checks shimmering1 first and skeletonImage second. If
 * either is missing, it throws with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for skeleton_detail, the placeholder shown while a movement detail loads.
 */
public final class SkeletonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers reach its shimmer controls
   * without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmering1;

  @NonNull
  public final ImageView skeletonImage;

  private SkeletonDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmering1, @NonNull ImageView skeletonImage) {
    this.rootView = rootView;
    this.shimmering1 = shimmering1;
    this.skeletonImage = skeletonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView so bind wraps
    // the inflated root.
    View root = inflater.inflate(R.layout.skeleton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the labeled block and the code after it turns id into a name.
    // If shimmering1 exists but skeletonImage does not, id ends as R.id.skeletonImage and the
    // message names it.
    int id;
    missingId: {
      id = R.id.shimmering1;
      ShimmerFrameLayout shimmering1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmering1 == null) {
        break missingId;
      }

      id = R.id.skeletonImage;
      ImageView skeletonImage = ViewBindings.findChildViewById(rootView, id);
      if (skeletonImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast
      // to pass.
      return new SkeletonDetailBinding((ConstraintLayout) rootView, shimmering1, skeletonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
