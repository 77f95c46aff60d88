/*
 * Binds the item_icon_more layout, a LinearLayout root holding one AppCompatTextView that callers
 * reach through moreServicesText. inflate passes a null parent and no attachment to
 * inflateAttached, which inflates, attaches only on request and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class IconMoreItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatTextView moreServicesText;

  private IconMoreItemBinding(LinearLayout root, AppCompatTextView moreServicesText) {
    this.root = root;
    this.moreServicesText = moreServicesText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static IconMoreItemBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null,
        false);
  }

  public static IconMoreItemBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView adds the root, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconMoreItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one required child, the block has a single exit: a missing txtMoreServ sends
    // control to the exception below.
    missingId: {
      id = R.id.txtMoreServ;
      AppCompatTextView moreServicesText = ViewBindings.findChildViewById(rootView, id);
      if (moreServicesText == null) {
        break missingId;
      }

      return new IconMoreItemBinding((LinearLayout) rootView, moreServicesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
