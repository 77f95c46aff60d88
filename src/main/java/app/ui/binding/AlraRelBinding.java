/*
 * Wraps the root of R.layout.activity_full_work in a binding object. inflate builds the view tree
 * and hands it to bind, which only checks for null and casts the root, because no child views are
 * bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class AlraRelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private AlraRelBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlraRelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlraRelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.activity_full_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlraRelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlraRelBinding((ConstraintLayout) rootView);
  }
}
