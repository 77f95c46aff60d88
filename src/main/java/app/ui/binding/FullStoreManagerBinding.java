/*
 * Binds the activity_full_store_manager layout and exposes a ConstraintLayout container and a
 * ProgressBar inside the root. inflate inflates the tree detached and calls bind. bind checks
 * pbContainer and then progressBarFull, and throws a NullPointerException naming whichever is
 * missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FullStoreManagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout pbContainer;

  public final ProgressBar progressBarFull;

  private FullStoreManagerBinding(ConstraintLayout rootView, ConstraintLayout pbContainer,
      ProgressBar progressBarFull) {
    this.rootView = rootView;
    this.pbContainer = pbContainer;
    this.progressBarFull = progressBarFull;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FullStoreManagerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so nothing is attached and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static FullStoreManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullStoreManagerBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pbContainer;
      // pbContainer is searched first, so a layout missing both views reports pbContainer, never
      // progressBarFull.
      ConstraintLayout pbContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbContainer == null) {
        break missingId;
      }

      id = R.id.progressBarFull;
      ProgressBar progressBarFull = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFull == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException
      // here, even after both children were found.
      return new FullStoreManagerBinding((ConstraintLayout) rootView, pbContainer, progressBarFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
