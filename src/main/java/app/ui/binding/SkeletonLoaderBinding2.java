/*
 * Wraps a view whose root is itself a skeleton loader. bind only casts the view and exposes it
 * through getRoot, with no child views and no inflate method.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class SkeletonLoaderBinding2 implements ViewBinding {
  private final YPFSkeletonLoader skeletonRoot;

  private SkeletonLoaderBinding2(@NonNull YPFSkeletonLoader skeletonRoot) {
    this.skeletonRoot = skeletonRoot;
  }

  @Override
  public YPFSkeletonLoader getRoot() {
    return skeletonRoot;
  }

  @NonNull
  public static SkeletonLoaderBinding2 bind(@NonNull View rootView) {
    // Null is rejected with the parameter name before the cast; a non-null view of another type
    // fails at the cast instead.
    if (rootView == null) throw new NullPointerException("rootView");
    return new SkeletonLoaderBinding2((YPFSkeletonLoader) rootView);
  }
}
