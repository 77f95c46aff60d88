/*
 * Gives typed access to the arrow image and name text of one car_feature_search_list_item row.
 * inflate builds the row from the layout and passes it to bind. bind looks up both children by id
 * and fails with a NullPointerException naming the first id it cannot find. Only the
 * three-argument inflate is offered, so callers must name a parent and decide whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class CarFeatureSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  private CarFeatureSearchItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow,
      @NonNull TextView name) {
    this.root = root;
    this.arrow = arrow;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarFeatureSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent is used only for the root's layout
    // params. When attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.car_feature_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFeatureSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivArrow is checked before tvName, so when both are absent the error names ivArrow.
      id = R.id.ivArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CarFeatureSearchItemBinding((ConstraintLayout) rootView, arrow, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
