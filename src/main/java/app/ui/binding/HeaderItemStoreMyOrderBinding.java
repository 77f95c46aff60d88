/*
 * Holds the two TextViews of the header_item_store_my_order layout under its ConstraintLayout
 * root. This binding offers only the three-argument inflate. That overload inflates without
 * attaching, optionally adds the root to the parent, and then hands the tree to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class HeaderItemStoreMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView deleteAllButton;

  @NonNull
  public final TextView productsCount;

  private HeaderItemStoreMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAllButton, @NonNull TextView productsCount) {
    this.root = rootView;
    this.deleteAllButton = deleteAllButton;
    this.productsCount = productsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderItemStoreMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens through addView, so the view
    // returned and bound is always the layout's own root.
    View root = inflater.inflate(R.layout.header_item_store_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemStoreMyOrderBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // deleteAllButton is checked before productsCount, so when both are missing the exception
    // names deleteAllButton.
    missingId: {
      id = R.id.deleteAllButton;
      TextView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.productsCount;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // type therefore raises ClassCastException here rather than the missing-view error.
      return new HeaderItemStoreMyOrderBinding((ConstraintLayout) rootView, deleteAllButton,
          productsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
