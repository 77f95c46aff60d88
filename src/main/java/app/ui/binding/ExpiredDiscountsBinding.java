/*
 * Inflates or wraps expired_discounts and resolves a RecyclerView, an ImageView and a LinearLayout
 * into fields. The three lookups run in that order in bind, and the binding is built only if all
 * succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for expired_discounts: back arrow, list and empty state.
 */
public final class ExpiredDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyState;

  private ExpiredDiscountsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView discountsList, @NonNull ImageView ivBack, @NonNull LinearLayout llEmptyState) {
    this.rootView = rootView;
    this.discountsList = discountsList;
    this.ivBack = ivBack;
    this.llEmptyState = llEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expired_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredDiscountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // discountsList is searched first, so if it is missing it is the one reported even when
      // others are missing too.
      id = R.id.discountsList;
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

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

      // Casting rootView assumes the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ExpiredDiscountsBinding((ConstraintLayout) rootView, discountsList, ivBack, llEmptyState);
    }
    // Example: a layout lacking llEmptyState passes the first two checks, breaks with id set to
    // R.id.llEmptyState, and the message ends in id/llEmptyState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
