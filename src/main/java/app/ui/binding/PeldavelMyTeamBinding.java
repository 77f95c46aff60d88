/*
 * Wraps the item_peldavel_my_team layout, a ConstraintLayout holding two nested ConstraintLayouts,
 * two images, a LinearLayout and three texts. inflate creates the tree detached, adds it to parent
 * on request, then calls bind. bind walks eight lookups in a fixed order and stops at the first
 * that fails. The holder gives callers typed access to each view without further findViewById
 * calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binds item_peldavel_my_team. Every listed view is required. Field names differ from their ids:
 * teamBackground is bgteam, contentLayout is content, goalsLayout is scGoals, titleText is
 * titleTeam.
 */
public final class PeldavelMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teamBackground;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final LinearLayout goalsLayout;

  @NonNull
  public final TextView bodyDescText;

  @NonNull
  public final TextView bodyTitleText;

  @NonNull
  public final TextView titleText;

  private PeldavelMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamBackground, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView arrowImage, @NonNull ImageView teamImage,
      @NonNull LinearLayout goalsLayout, @NonNull TextView bodyDescText,
      @NonNull TextView bodyTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.teamBackground = teamBackground;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.teamImage = teamImage;
    this.goalsLayout = goalsLayout;
    this.bodyDescText = bodyDescText;
    this.bodyTitleText = bodyTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeldavelMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because inflating with true returns
    // parent rather than the layout's own root. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_peldavel_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeldavelMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from bgteam to titleTeam. If both scGoals and titleTeam are missing, the message
    // names scGoals, since the block is left at the first miss.
    missingId: {
      id = R.id.bgteam;
      // Only absence is reported by the null check. A bgteam that is not a ConstraintLayout fails
      // with ClassCastException at this assignment instead of the missing-view message.
      ConstraintLayout teamBackground = ViewBindings.findChildViewById(rootView, id);
      if (teamBackground == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowTeam;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.scGoals;
      LinearLayout goalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsLayout == null) {
        break missingId;
      }

      id = R.id.teamBodyDesc;
      TextView bodyDescText = ViewBindings.findChildViewById(rootView, id);
      if (bodyDescText == null) {
        break missingId;
      }

      id = R.id.teamBodyTitle;
      TextView bodyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitleText == null) {
        break missingId;
      }

      id = R.id.titleTeam;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children are known to be non-null here. The root cast comes last, so a wrong
      // root type only surfaces once every child has been found.
      return new PeldavelMyTeamBinding((ConstraintLayout) rootView, teamBackground, contentLayout,
          arrowImage, teamImage, goalsLayout, bodyDescText, bodyTitleText, titleText);
    }
    // Reached only through break. The message is the fixed prefix plus the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
