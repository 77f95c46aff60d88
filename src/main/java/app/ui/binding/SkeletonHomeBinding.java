/*
 * Inflates item_skeleton_1_home, whose root is a YPFSkeletonLoader, and wraps that root with no
 * child fields. bind only checks for null and casts, so any view of that class is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;

public final class SkeletonHomeBinding implements ViewBinding {
  @NonNull
  private final YPFSkeletonLoader rootView;

  private SkeletonHomeBinding(@NonNull final YPFSkeletonLoader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YPFSkeletonLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the loader itself; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_skeleton_1_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonHomeBinding((YPFSkeletonLoader) rootView);
  }
}
