/*
 * Binds the item_peldavel_activities_more layout to typed fields: inflate creates the view tree
 * and passes its root to bind, which finds each required child by ID and builds the binding or
 * throws. The root itself serves as container, so container and getRoot return the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Typed references to the views of item_peldavel_activities_more. bind never builds an instance
 * with a null field.
 */
public final class ItemPeldavelActivitiesMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  private ItemPeldavelActivitiesMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View rowDivider, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.container = container;
    this.rowDivider = rowDivider;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeldavelActivitiesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeldavelActivitiesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the return value and still uses
    // parent for layout parameters; the view is added afterwards only on request, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_peldavel_activities_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeldavelActivitiesMoreBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the failed lookup; e.g. a missing tvName skips tvPoints and the
    // message ends in id/tvName.
    missingId: {
      // Casting throws ClassCastException if the layout root is not a ConstraintLayout; no lookup
      // is needed because container is the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemPeldavelActivitiesMoreBinding((ConstraintLayout) rootView, container,
          rowDivider, tvDate, tvName, tvPoints);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
