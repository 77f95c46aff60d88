/*
 * Wraps the store empty-state layout, exposing only its ConstraintLayout root because no child
 * views are bound. inflate builds the tree unattached, adds it to parent if asked, and bind checks
 * the root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class StoreEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StoreEmptyStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreEmptyStateBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails here with the parameter name instead of
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreEmptyStateBinding((ConstraintLayout) rootView);
  }
}
