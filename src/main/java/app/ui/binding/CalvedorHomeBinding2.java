/*
 * Binds the activity_calvedor_home layout, whose root is a ConstraintLayout, exposing nothing but
 * that root; inflate creates the tree and bind wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

public final class CalvedorHomeBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CalvedorHomeBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvedorHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvedorHomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calvedor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvedorHomeBinding2 bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a binding with a null root could be
    // built; here a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CalvedorHomeBinding2((ConstraintLayout) rootView);
  }
}
