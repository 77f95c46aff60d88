/*
 * Binds a list row made of an icon and a name inside a LinearLayout. inflate produces the row,
 * adds it to parent only when asked, and passes it to bind. bind resolves the icon and then the
 * name, and throws naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretia.jpm.R;

public final class MyAccountListItemBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout root;

  public final ImageView ivIcon;

  public final TextView tvName;

  private MyAccountListItemBinding(LinearLayout root, ImageView ivIcon,
      TextView tvName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MyAccountListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The explicit addView keeps the returned root as the row itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAccountListItemBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the row's top element type; changing that
      // type in the layout requires changing root and getRoot here.
      return new MyAccountListItemBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
