/*
 * Binds the notification_item layout: an image with its loader view, two action texts, a date, a
 * message and a title. inflate creates the tree and calls bind, which looks up seven children by
 * id in a fixed order. The binding is built only if all of them are present; the first absent id
 * aborts the lookup with a NullPointerException naming it.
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

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the notification_item layout.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ImageView image;

  /**
   * Bound from slImage; bind only casts this custom widget and does not configure it.
   */
  @NonNull public final YPFSkeletonLoader imageLoader;

  @NonNull public final TextView action1;

  @NonNull public final TextView action2;

  @NonNull public final TextView date;

  @NonNull public final TextView message;

  @NonNull public final TextView title;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull YPFSkeletonLoader imageLoader, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull TextView date, @NonNull TextView message,
      @NonNull TextView title) {
    this.root = rootView;
    this.image = image;
    this.imageLoader = imageLoader;
    this.action1 = action1;
    this.action2 = action2;
    this.date = date;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true it is added to parent
    // afterwards, so both paths run bind on the same view.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the shared failure path knows which view was
      // missing; lookups stop at the first null.
      id = R.id.ivImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.slImage;
      // The cast needs the view under slImage to be of the loader's type; a view of another type
      // throws a ClassCastException instead.
      YPFSkeletonLoader imageLoader = (YPFSkeletonLoader) ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.tvAction1;
      TextView action1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView action2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the root must be a ConstraintLayout.
      return new NotificationItemBinding((ConstraintLayout) rootView, image, imageLoader, action1,
          action2, date, message, title);
    }
    // If tvAction2 is absent, for example, id is R.id.tvAction2 and the message ends in
    // id/tvAction2, even though the image views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
