/*
 * Binds the item_help_group_name layout, exposing its single text view txtGroupName beside the
 * root ConstraintLayout; inflate builds the tree and bind checks the one child before constructing
 * the binding.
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

public final class ItemHelpGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView txtGroupName;

  private ItemHelpGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtGroupName) {
    this.root = rootView;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHelpGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_help_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpGroupNameBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With a single lookup, reaching the code after this block always means txt_group_name was not
    // found under the root.
    missingId: {
      id = R.id.txt_group_name;
      TextView txtGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHelpGroupNameBinding((ConstraintLayout) rootView, txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
