/*
 * Binds dialog_my_team_change_team to typed fields, including a RootLayoutBinding built around one
 * child view. inflate produces the root and calls bind. bind resolves eight ids in order and wraps
 * the container_loading_invitation_group view with RootLayoutBinding.bind as soon as it is found.
 * The first id that cannot be found ends the lookups with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MyTeamChangeTeamDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeBtn;

  public final Button confirmInvitation;

  /**
   * Holds a RootLayoutBinding built from the container_loading_invitation_group view, not the view
   * itself.
   */
  public final RootLayoutBinding containerLoadingInvitationGroup;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final View invitationDivider;

  public final ImageView ivChangeTeam;

  public final TextView tvChangeTeamTitle;

  /**
   * Private; bind passes the nested binding here in place of the raw view.
   */
  private MyTeamChangeTeamDialogBinding(ConstraintLayout rootView, ImageView closeBtn,
      Button confirmInvitation, RootLayoutBinding containerLoadingInvitationGroup,
      Guideline guideEnd, Guideline guideStart, View invitationDivider, ImageView ivChangeTeam,
      TextView tvChangeTeamTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmInvitation = confirmInvitation;
    this.containerLoadingInvitationGroup = containerLoadingInvitationGroup;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.invitationDivider = invitationDivider;
    this.ivChangeTeam = ivChangeTeam;
    this.tvChangeTeamTitle = tvChangeTeamTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamChangeTeamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamChangeTeamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_team_change_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamChangeTeamDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_invitation;
      Button confirmInvitation = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvitation == null) {
        break missingId;
      }

      id = R.id.container_loading_invitation_group;
      // Looked up as a plain View because only RootLayoutBinding.bind uses it, right after the
      // null check.
      View containerLoadingInvitationGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingInvitationGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // surfaces ahead of a missing guideEnd or any later id.
      RootLayoutBinding binding_containerLoadingInvitationGroup = RootLayoutBinding.bind(containerLoadingInvitationGroup);

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.invitation_divider;
      View invitationDivider = ViewBindings.findChildViewById(rootView, id);
      if (invitationDivider == null) {
        break missingId;
      }

      id = R.id.iv_change_team;
      ImageView ivChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTeam == null) {
        break missingId;
      }

      id = R.id.tv_change_team_title;
      TextView tvChangeTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTeamTitle == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw container view.
      return new MyTeamChangeTeamDialogBinding((ConstraintLayout) rootView, closeBtn,
          confirmInvitation, binding_containerLoadingInvitationGroup, guideEnd, guideStart,
          invitationDivider, ivChangeTeam, tvChangeTeamTitle);
    }
    // Only breaks from this method's own null checks lead here. An exception from the nested bind
    // propagates directly instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
