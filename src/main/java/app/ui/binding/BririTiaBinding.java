/*
 * Wraps the activity_air_water layout and exposes only its root: inflate hands the new root to
 * bind, which checks it for null and casts it to ConstraintLayout without looking up any children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

public final class BririTiaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BririTiaBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BririTiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BririTiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BririTiaBinding bind(View rootView) {
    // Unlike the bindings that look up children, this one rejects a null root explicitly, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BririTiaBinding((ConstraintLayout) rootView);
  }
}
