/*
 * Binds the item_calvedor_service layout and its one required ImageView. The one-argument inflate
 * delegates to the three-argument form with no parent, which in turn passes the inflated root to
 * bind for the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_calvedor_service layout.
 */
public final class ItemCalvedorServiceBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ImageView serviceIcon;

  private ItemCalvedorServiceBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView serviceIcon) {
    this.root = rootView;
    this.serviceIcon = serviceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCalvedorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params, and attachToParent false
    // means addView is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalvedorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calvedor_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalvedorServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView must be a descendant of the root; the root itself is not searched.
      id = R.id.ic_calvedor_service;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemCalvedorServiceBinding((ConstraintLayout) rootView, serviceIcon);
    }
    // Only ic_calvedor_service can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
