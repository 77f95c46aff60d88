/*
 * Wraps a compose_layout_item view whose root is itself the ComposeView. No child lookup is
 * needed, so composeView and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class ComposeItemBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeView;

  private ComposeItemBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ComposeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComposeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeItemBinding bind(View rootView) {
    // This check is explicit because nothing below dereferences rootView. Casting null succeeds,
    // so without it a null root would give a binding that holds only nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ComposeItemBinding((ComposeView) rootView, composeView);
  }
}
