/*
 * Binds the item_srvclb_feed row layout to three required TextViews, looked up as tvDate, tvName
 * and tvPoints in that order. inflate creates the view, and bind either fills the final fields or
 * throws a NullPointerException naming the first id it could not find.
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
 * View binding for the item_srvclb_feed layout.
 */
public final class ItemSrvclbFeedBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final TextView date;

  @NonNull public final TextView name;

  @NonNull public final TextView points;

  private ItemSrvclbFeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
                                @NonNull TextView name, @NonNull TextView points) {
    this.root = rootView;
    this.date = date;
    this.name = name;
    this.points = points;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSrvclbFeedBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_srvclb_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrvclbFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the failed id. For example,
    // with tvDate present and tvName missing, id is R.id.tvName and tvPoints is never searched.
    missingId: {
      id = R.id.tvDate;
      // A view with this id that is not a TextView fails the cast with a ClassCastException rather
      // than the missing-view error.
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout for this cast.
      return new ItemSrvclbFeedBinding((ConstraintLayout) rootView, date, name, points);
    }
    // The numeric id is turned into its resource name, so the message reads like one ending in
    // id/tvName rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
