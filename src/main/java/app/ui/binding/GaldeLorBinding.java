/*
 * Binds a layout whose root ConstraintLayout is the only view exposed. No children are looked up,
 * so binding can never fail because of a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#activity_free_transfer}.
 *
 * @see R.layout#activity_free_transfer
 */
public final class GaldeLorBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout container;

  private GaldeLorBinding(ConstraintLayout root, ConstraintLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no child lookups there is no missing-ID path, so a null root is rejected explicitly
   * instead. A non-null root that is not a ConstraintLayout fails at the cast.
   */
  public static GaldeLorBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout container = (ConstraintLayout) view;

    // root and container are the same object.
    return new GaldeLorBinding((ConstraintLayout) view, container);
  }

  public static GaldeLorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GaldeLorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
