/*
 * Wraps the activity_benefits layout, whose root FrameLayout is also exposed as container; inflate
 * builds the view, and bind only checks and casts the root, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

public final class BenefitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private BenefitsBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the returned root gets no layout params from a parent and
   * the caller places it.
   */
  @NonNull
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefits, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and yield a binding with null fields, so the failure
    // is raised here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new BenefitsBinding((FrameLayout) rootView, container);
  }
}
