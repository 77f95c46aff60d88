/*
 * Wraps the activity_beginners layout, which exposes no child views: inflate builds the view tree
 * and passes it to bind, which only checks the root for null and casts it to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class ActivityBeginnersBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityBeginnersBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBeginnersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBeginnersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false leaves
    // attaching to the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_beginners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeginnersBinding bind(View rootView) {
    // Without this check a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBeginnersBinding((ConstraintLayout) rootView);
  }
}
