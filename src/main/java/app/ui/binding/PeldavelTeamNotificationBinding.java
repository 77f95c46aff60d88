/*
 * Binds fragment_peldavel_team_notification to typed references for a header area with a back
 * arrow and title, a notification list, an empty-state group, and an included loading container
 * wrapped in its own RootLayoutBinding. inflate builds the tree and calls bind, which looks up
 * eight ids in a fixed order. For the included container it first finds the view by id and then
 * hands it to RootLayoutBinding.bind. Any failure ends binding with an exception, so a returned
 * instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Typed view references for fragment_peldavel_team_notification, including a nested binding for
 * the loading container.
 */
public final class PeldavelTeamNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blueTopView;

  @NonNull
  public final ConstraintLayout clEmptyState;

  /**
   * A nested binding, not a View, built from the view found under
   * container_loading_invitation_group.
   */
  @NonNull
  public final RootLayoutBinding containerLoadingInvitationGroup;

  @NonNull
  public final ImageView icBackArrow;

  @NonNull
  public final ImageView ivEmptyInvitation;

  @NonNull
  public final RecyclerView rvTeamNotification;

  @NonNull
  public final TextView titleMySrvclb;

  @NonNull
  public final TextView tvEmptyInvitationTitle;

  private PeldavelTeamNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blueTopView, @NonNull ConstraintLayout clEmptyState,
      @NonNull RootLayoutBinding containerLoadingInvitationGroup, @NonNull ImageView icBackArrow,
      @NonNull ImageView ivEmptyInvitation, @NonNull RecyclerView rvTeamNotification,
      @NonNull TextView titleMySrvclb, @NonNull TextView tvEmptyInvitationTitle) {
    this.rootView = rootView;
    this.blueTopView = blueTopView;
    this.clEmptyState = clEmptyState;
    this.containerLoadingInvitationGroup = containerLoadingInvitationGroup;
    this.icBackArrow = icBackArrow;
    this.ivEmptyInvitation = ivEmptyInvitation;
    this.rvTeamNotification = rvTeamNotification;
    this.titleMySrvclb = titleMySrvclb;
    this.tvEmptyInvitationTitle = tvEmptyInvitationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeldavelTeamNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeldavelTeamNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; when attachToParent is true
    // the root is added explicitly and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_peldavel_team_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeldavelTeamNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Order matters for error reports: lookups run blue_top_view, cl_empty_state, the included
    // container and so on, and only the first absent id is named.
    missingId: {
      id = R.id.blue_top_view;
      ConstraintLayout blueTopView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blueTopView == null) {
        break missingId;
      }

      id = R.id.cl_empty_state;
      ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      id = R.id.container_loading_invitation_group;
      // Kept as a plain View because it only feeds the nested bind below; no cast is applied.
      View containerLoadingInvitationGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingInvitationGroup == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out
      // unchanged and hides a later missing id such as ic_back_arrow.
      RootLayoutBinding binding_containerLoadingInvitationGroup = RootLayoutBinding.bind(containerLoadingInvitationGroup);

      id = R.id.ic_back_arrow;
      ImageView icBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_empty_invitation;
      ImageView ivEmptyInvitation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyInvitation == null) {
        break missingId;
      }

      id = R.id.rvTeamNotification;
      RecyclerView rvTeamNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTeamNotification == null) {
        break missingId;
      }

      id = R.id.title_my_srvclb;
      TextView titleMySrvclb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMySrvclb == null) {
        break missingId;
      }

      id = R.id.tv_empty_invitation_title;
      TextView tvEmptyInvitationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInvitationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups and the nested bind succeed; a
      // root of another type then throws ClassCastException.
      return new PeldavelTeamNotificationBinding((ConstraintLayout) rootView, blueTopView,
          clEmptyState, binding_containerLoadingInvitationGroup, icBackArrow, ivEmptyInvitation,
          rvTeamNotification, titleMySrvclb, tvEmptyInvitationTitle);
    }
    // id is the last value assigned before the break; a missing iv_empty_invitation, for example,
    // is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
