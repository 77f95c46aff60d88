/*
 * Binds the account screen layout, which exposes a single list plus the root itself as container.
 * bind finds the rvItems list and throws a NullPointerException naming it if it is absent. Both
 * inflate overloads route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_my_account}.
 *
 * @see R.layout#fragment_my_account
 */
public final class MyAccountBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final RecyclerView items;

  public final ConstraintLayout container;

  private MyAccountBinding(ConstraintLayout root, RecyclerView items,
      ConstraintLayout container) {
    this.root = root;
    this.items = items;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static MyAccountBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView items = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (items == null) {
        break missingId;
      }

      // container is the root cast, not a looked-up child, so it can never trigger the missing-ID
      // path.
      ConstraintLayout container = (ConstraintLayout) view;

      return new MyAccountBinding((ConstraintLayout) view, items, container);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * For callers without a container: no parent and no attachment.
   */
  public static MyAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
