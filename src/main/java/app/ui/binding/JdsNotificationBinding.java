/*
 * Exposes the views of the jds_notification_view_holder layout through final typed fields. bind
 * reuses the root itself as rootContainer, then resolves seven descendants by id in a fixed order.
 * If one is absent, it throws a NullPointerException naming the first one missing. The inflate
 * method builds the tree and routes it through bind, attaching it to parent only when asked.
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

public final class JdsNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, stored under a second public name, so getRoot and rootContainer
   * always return one instance.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView copyIcon;

  /**
   * bind assigns the view under ivNotificationCode to a ConstraintLayout variable. A view of
   * another type there throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final ConstraintLayout notificationCodeLayout;

  @NonNull
  public final TextView jdsCodeText;

  @NonNull
  public final TextView notificationDateText;

  @NonNull
  public final TextView notificationDescriptionText;

  @NonNull
  public final TextView notificationTitleText;

  private JdsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView notificationIcon,
      @NonNull ImageView copyIcon, @NonNull ConstraintLayout notificationCodeLayout,
      @NonNull TextView jdsCodeText, @NonNull TextView notificationDateText,
      @NonNull TextView notificationDescriptionText, @NonNull TextView notificationTitleText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.notificationIcon = notificationIcon;
    this.copyIcon = copyIcon;
    this.notificationCodeLayout = notificationCodeLayout;
    this.jdsCodeText = jdsCodeText;
    this.notificationDateText = notificationDateText;
    this.notificationDescriptionText = notificationDescriptionText;
    this.notificationTitleText = notificationTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The root is attached afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.jds_notification_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdsNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iconNotification;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.ivCopyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.ivNotificationCode;
      ConstraintLayout notificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.tvJdsCode;
      TextView jdsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (jdsCodeText == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView notificationDateText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateText == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView notificationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView notificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleText == null) {
        break missingId;
      }

      return new JdsNotificationBinding((ConstraintLayout) rootView, rootContainer,
          notificationIcon, copyIcon, notificationCodeLayout, jdsCodeText, notificationDateText,
          notificationDescriptionText, notificationTitleText);
    }
    // Only reached by a break. If tvJdsCode and tvNotificationTitle are both absent, id still
    // holds tvJdsCode, since the block stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
