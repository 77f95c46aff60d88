/*
 * Binds the item_divider layout, whose ConstraintLayout root holds a single required separator
 * view.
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
import androidx.viewbinding.ViewBindings;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewSeparator;

  private ItemDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached gives the root layout params based on parent; a true
    // attachToParent then adds it afterwards.
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    // With one child to find, the null check throws directly instead of breaking out of a labeled
    // block; the message has the same form.
    int id = R.id.view_separator;
    View viewSeparator = ViewBindings.findChildViewById(rootView, id);
    if (viewSeparator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The view passed in must be a ConstraintLayout and must contain view_separator below it, not
    // carry that id itself.
    return new ItemDividerBinding((ConstraintLayout) rootView, viewSeparator);
  }
}
