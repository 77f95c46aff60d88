/*
 * Wraps a layout whose root is itself the only view, a TextView. Because of that, root and text
 * hold the same object and bind does no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class FullCategoryProductItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private FullCategoryProductItemBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FullCategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullCategoryProductItemBinding bind(@NonNull View rootView) {
    // This check raises an exception named after the parameter before the casts run. A non-null
    // root that is not a TextView fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new FullCategoryProductItemBinding((TextView) rootView, text);
  }
}
