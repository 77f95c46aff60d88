/*
 * Wraps the inflated activity_my_peldavel layout in a typed holder for its notification container,
 * dots image, notification icon and badge text. inflate passes through to inflateAndAttach, which
 * inflates the layout and hands the new root to bind. bind looks up each child by id in a fixed
 * order, then either builds the holder or throws an exception that names the first view it could
 * not find. The holder's references are final once constructed.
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

public final class ActivityMyPeldavelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout containerNotification;

  @NonNull
  public final ImageView dotsAnimation;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationBadge;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityMyPeldavelBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerNotification, @NonNull ImageView dotsAnimation,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationBadge) {
    this.root = root;
    this.containerNotification = containerNotification;
    this.dotsAnimation = dotsAnimation;
    this.notificationIcon = notificationIcon;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyPeldavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPeldavelBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_peldavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPeldavelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps from this labeled block to the throw below. Lookups stop at the
    // first null, so if both dots_animation and tv_notification_badge are absent, only
    // dots_animation is reported.
    missingId: {
      id = R.id.container_notification;
      ConstraintLayout containerNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityMyPeldavelBinding((ConstraintLayout) rootView, containerNotification,
          dotsAnimation, notificationIcon, notificationBadge);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
