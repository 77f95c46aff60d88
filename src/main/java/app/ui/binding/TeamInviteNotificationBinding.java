/*
 * Provides typed access to six descendant views of the notification_item_srvclb_team_invite layout
 * plus its ConstraintLayout root. inflate creates the tree and calls bind, which checks each id in
 * turn. bind either builds the binding with every view found or throws a NullPointerException
 * naming the first absent id.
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

public final class TeamInviteNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView though found under btnTeamJoin. Any TextView subclass there, Button
   * included, satisfies the cast in bind.
   */
  @NonNull
  public final TextView teamJoinText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  private TeamInviteNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView teamJoinText, @NonNull TextView descriptionText,
      @NonNull ImageView inviteImage, @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.teamJoinText = teamJoinText;
    this.descriptionText = descriptionText;
    this.inviteImage = inviteImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInviteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added with addView, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.notification_item_srvclb_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInviteNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTeamJoin;
      TextView teamJoinText = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinText == null) {
        break missingId;
      }

      id = R.id.descriptionTeamNoti;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imgInviteNoti;
      ImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      // FeedProfileBinding looks up rowDivider too. Each search covers only the tree under the
      // given root, so a view with the same id in another tree does not interfere.
      id = R.id.rowDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleTeamNoti;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtTeamDateNoti;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new TeamInviteNotificationBinding((ConstraintLayout) rootView, teamJoinText,
          descriptionText, inviteImage, dividerView, titleText, dateText);
    }
    // Only reached by a break. If imgInviteNoti is missing, the message names imgInviteNoti
    // because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
