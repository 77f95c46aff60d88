/*
 * Binds the item_info_main_menu layout. It exposes the root ConstraintLayout twice, as root and as
 * container, plus the lbl_version TextView. bind casts the root before looking up the label, and a
 * missing label ends in a NullPointerException.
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

/**
 * View binding for the item_info_main_menu layout; the root layout is also exposed as the container.
 */
public final class ItemInfoMainMenuBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Refers to the same object as root; it is not a separate child view.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView versionLabel;

  private ItemInfoMainMenuBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout container, @NonNull TextView versionLabel) {
    this.root = rootView;
    this.container = container;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMainMenuBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than searched for, because the child lookup only looks
    // below the root. A root that is not a ConstraintLayout fails with a ClassCastException here,
    // before any lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.lbl_version;
      TextView versionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new ItemInfoMainMenuBinding((ConstraintLayout) rootView, container, versionLabel);
    }
    // Reached only when lbl_version is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
