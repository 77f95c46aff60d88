/*
 * Wraps a layout whose root is itself a YPFSkeletonLoader and which has no bound children. inflate
 * creates it and bind only checks the root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class SkeletonBenefitCatalogBinding implements ViewBinding {
  @NonNull
  private final YPFSkeletonLoader rootView;

  private SkeletonBenefitCatalogBinding(@NonNull YPFSkeletonLoader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YPFSkeletonLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBenefitCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_benefit_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBenefitCatalogBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case rejected
    // by name, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a YPFSkeletonLoader.
    return new SkeletonBenefitCatalogBinding((YPFSkeletonLoader) rootView);
  }
}
