/*
 * Binds a profile order row whose root ConstraintLayout is also exposed as the layout field.
 * Alongside it come a divider and four texts for title, date, points and a canceled label. inflate
 * hands the detached root to bind, which checks the five ids in turn and throws with the first
 * missing resource name.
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

public final class ProfileOrderItemBinding implements ViewBinding {
  /**
   * Same object as layout, because bind uses the root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Field names differ from the ids: divider is rowDivider, and canceled, date, points and title
   * are tvCanceled, tvDate, tvPoints and tvTitle.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView canceled;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  private ProfileOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View divider, @NonNull TextView canceled,
      @NonNull TextView date, @NonNull TextView points, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.divider = divider;
    this.canceled = canceled;
    this.date = date;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the root can be added by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_profile_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rowDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCanceled;
      TextView canceled = ViewBindings.findChildViewById(rootView, id);
      if (canceled == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileOrderItemBinding((ConstraintLayout) rootView, layout, divider, canceled, date,
          points, title);
    }
    // For example, with tvDate absent the earlier rowDivider and tvCanceled lookups succeed, id
    // stays at tvDate, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
