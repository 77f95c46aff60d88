/*
 * Binds the fragment_my_full_store_orders layout: its ConstraintLayout root plus four required
 * children, which are a back image, empty-state and header LinearLayouts, and the orders
 * RecyclerView. Both inflate overloads end in bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first absent one, instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreOrdersBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView backImage;

  public final LinearLayout emptyStateLayout;

  public final LinearLayout headerLayout;

  /**
   * Holds the RecyclerView with id rvStoreOrders. emptyStateLayout and headerLayout come from
   * llEmptyState and llHeader.
   */
  public final RecyclerView ordersList;

  private StoreOrdersBinding(ConstraintLayout root, ImageView backImage,
      LinearLayout emptyStateLayout, LinearLayout headerLayout, RecyclerView ordersList) {
    this.root = root;
    this.backImage = backImage;
    this.emptyStateLayout = emptyStateLayout;
    this.headerLayout = headerLayout;
    this.ordersList = ordersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root. It is added to
    // parent afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_full_store_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvStoreOrders;
      RecyclerView rvStoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreOrders == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, and the unchecked cast requires a
      // ConstraintLayout root.
      return new StoreOrdersBinding((ConstraintLayout) rootView, ivBack, llEmptyState, llHeader,
          rvStoreOrders);
    }
    // id still holds the failed lookup's id, for example R.id.llHeader when only the header is
    // absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
