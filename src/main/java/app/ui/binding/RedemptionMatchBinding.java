/*
 * Binds item_redemption_match to two TextViews, under link_select_redemption and order_item_name,
 * plus the ConstraintLayout root, which is exposed a second time as rootLayout. inflate builds the
 * tree and hands it to bind, which casts the root first and then checks the two children in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedemptionMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView linkSelect;

  @NonNull
  public final TextView itemName;

  private RedemptionMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView linkSelect,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.linkSelect = linkSelect;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedemptionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is then added to it
    // directly.
    View root = inflater.inflate(R.layout.item_redemption_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root of the wrong type fails with ClassCastException before the
      // missing-view check can run. The same object ends up in both rootView and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.link_select_redemption;
      TextView linkSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkSelect == null) {
        break missingId;
      }

      // Checked only after link_select_redemption is found, so that id is the one named when both
      // are missing.
      id = R.id.order_item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new RedemptionMatchBinding((ConstraintLayout) rootView, rootLayout, linkSelect,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
