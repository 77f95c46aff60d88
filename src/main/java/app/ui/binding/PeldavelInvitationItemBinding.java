/*
 * Binds an item_peldavel_invitation entry: a LinearLayout root with nine required children whose
 * names split into invite views (layout, image, title, description, days) and team-invite views
 * (image, title, description, end description). inflate inflates against the given parent and
 * attaches only when told. bind resolves all nine children or throws, naming the first one it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PeldavelInvitationItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike inviteLayout, which is a ConstraintLayout found among its
   * descendants.
   */
  private final LinearLayout root;

  public final TextView teamInviteDescription;

  public final TextView teamInviteEndDescription;

  public final ConstraintLayout inviteLayout;

  public final ImageView inviteImage;

  public final ImageView teamInviteImage;

  public final TextView inviteDays;

  public final TextView inviteDescription;

  public final TextView inviteTitle;

  public final TextView teamInviteTitle;

  private PeldavelInvitationItemBinding(LinearLayout root, TextView teamInviteDescription,
      TextView teamInviteEndDescription, ConstraintLayout inviteLayout, ImageView inviteImage,
      ImageView teamInviteImage, TextView inviteDays, TextView inviteDescription,
      TextView inviteTitle, TextView teamInviteTitle) {
    this.root = root;
    this.teamInviteDescription = teamInviteDescription;
    this.teamInviteEndDescription = teamInviteEndDescription;
    this.inviteLayout = inviteLayout;
    this.inviteImage = inviteImage;
    this.teamInviteImage = teamInviteImage;
    this.inviteDays = inviteDays;
    this.inviteDescription = inviteDescription;
    this.inviteTitle = inviteTitle;
    this.teamInviteTitle = teamInviteTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PeldavelInvitationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attaching off, so the parent only contributes layout parameters.
    // The addView call below does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_peldavel_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PeldavelInvitationItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups run in field order and stop at the first null. Fields are assigned only
    // when every lookup succeeds, so a caller never receives a binding with a missing invite or
    // team-invite view.
    missingId: {
      id = R.id.descrip_team_invite;
      TextView teamInviteDescription = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteDescription == null) {
        break missingId;
      }

      id = R.id.end_descrip_team_invite;
      TextView teamInviteEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteEndDescription == null) {
        break missingId;
      }

      id = R.id.idInvite;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.img_team_Invite;
      ImageView teamInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteImage == null) {
        break missingId;
      }

      id = R.id.text_days_invite;
      TextView inviteDays = ViewBindings.findChildViewById(rootView, id);
      if (inviteDays == null) {
        break missingId;
      }

      id = R.id.text_invite_descrip;
      TextView inviteDescription = ViewBindings.findChildViewById(rootView, id);
      if (inviteDescription == null) {
        break missingId;
      }

      id = R.id.title_invite;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.title_team_invite;
      TextView teamInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A layout with all
      // children present but the wrong root type therefore fails here with ClassCastException, not
      // with the missing-view message.
      return new PeldavelInvitationItemBinding((LinearLayout) rootView, teamInviteDescription,
          teamInviteEndDescription, inviteLayout, inviteImage, teamInviteImage, inviteDays,
          inviteDescription, inviteTitle, teamInviteTitle);
    }
    // id holds the failing lookup's id. For example, if img_team_Invite is absent, the four
    // earlier lookups succeed and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
