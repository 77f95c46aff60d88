/*
 * Wraps the inflated notification_skeleton_title_item layout, whose root is a YPFSkeletonLoader
 * with no bound children. inflate inflates against the parent, attaches on request and passes the
 * root to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class NotificationSkeletonTitleItemBinding implements ViewBinding {
  @NonNull
  private final YPFSkeletonLoader root;

  private NotificationSkeletonTitleItemBinding(@NonNull YPFSkeletonLoader root) {
    this.root = root;
  }

  @Override
  @NonNull
  public YPFSkeletonLoader getRoot() {
    return root;
  }

  @NonNull
  public static NotificationSkeletonTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_skeleton_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSkeletonTitleItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only case reported as
    // NullPointerException. A root of any other type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationSkeletonTitleItemBinding((YPFSkeletonLoader) rootView);
  }
}
