/*
 * Binds the notification_skeleton_notification_item layout, whose root is a skeleton loader widget
 * containing five placeholder views. inflate creates that tree and hands it to bind. bind looks up
 * the IDs view through view5 in order and stores them as placeholder1 through placeholder5. The
 * names differ: placeholder1 corresponds to view, and placeholderN to viewN for the others.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

@SuppressWarnings("ALL")
public final class NotificationSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final YPFSkeletonLoader root;

  /**
   * Placeholders are typed as plain View, so a view of any class carrying the matching ID
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final View placeholder5;

  private NotificationSkeletonItemBinding(@NonNull YPFSkeletonLoader rootView,
      @NonNull View placeholder1, @NonNull View placeholder2, @NonNull View placeholder3,
      @NonNull View placeholder4, @NonNull View placeholder5) {
    this.root = rootView;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
  }

  @Override
  @NonNull
  public YPFSkeletonLoader getRoot() {
    return root;
  }

  @NonNull
  public static NotificationSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_skeleton_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSkeletonItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // The first absent ID ends the search. If view3 is missing, for instance, view4 and view5 are
    // never looked up and the message names view3.
    missingId: {
      id = R.id.view;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      // The root cast to the skeleton loader type comes after all five lookups, so a wrong root
      // type is reported as ClassCastException only when every placeholder was found.
      return new NotificationSkeletonItemBinding((YPFSkeletonLoader) rootView, placeholder1,
          placeholder2, placeholder3, placeholder4, placeholder5);
    }
    // getResourceName turns the stored numeric ID into a name such as package:id/view3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
