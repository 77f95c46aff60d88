/*
 * Binds the team goal card item, a CardView root with two ConstraintLayouts, two images, a
 * ProgressBar and six text views, to typed public fields. bind first takes the root itself as
 * cardView, then looks up eleven child ids in order and throws a NullPointerException naming the
 * first missing one. inflate creates the layout detached, adds it to parent when asked, and relies
 * on bind for all checks. Every instance therefore has all thirteen references set, or is never
 * created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyTeamGoalItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, taken from the argument to bind instead of a lookup.
   */
  public final CardView cardView;

  public final ConstraintLayout goalCard;

  public final ConstraintLayout descriptionClose;

  public final ImageView imgDown;

  public final ImageView giftIcon;

  public final ProgressBar goalProgress;

  public final TextView goalDescription;

  public final TextView goalTeam;

  public final TextView goalPercentage;

  public final TextView goalTitle;

  public final TextView describeObjective;

  public final TextView description;

  private MyTeamGoalItemBinding(final CardView rootView, final CardView cardView,
      final ConstraintLayout goalCard, final ConstraintLayout descriptionClose,
      final ImageView imgDown, final ImageView giftIcon, final ProgressBar goalProgress,
      final TextView goalDescription, final TextView goalTeam, final TextView goalPercentage,
      final TextView goalTitle, final TextView describeObjective, final TextView description) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.goalCard = goalCard;
    this.descriptionClose = descriptionClose;
    this.imgDown = imgDown;
    this.giftIcon = giftIcon;
    this.goalProgress = goalProgress;
    this.goalDescription = goalDescription;
    this.goalTeam = goalTeam;
    this.goalPercentage = goalPercentage;
    this.goalTitle = goalTitle;
    this.describeObjective = describeObjective;
    this.description = description;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MyTeamGoalItemBinding bind(final View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a CardView throws ClassCastException at
      // once, ahead of the missing-id checks.
      final CardView cardView = (CardView) rootView;

      // id tracks the current lookup, so the break leaves the failing id behind. For example, if
      // img_down is absent, the eight lookups after it are skipped and the message names img_down.
      id = R.id.cl_card_goal;
      ConstraintLayout goalCard = ViewBindings.findChildViewById(rootView, id);
      if (goalCard == null) {
        break missingId;
      }

      id = R.id.cl_description_close;
      ConstraintLayout descriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (descriptionClose == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.iv_gift_goal;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.pb_goal_percentage;
      ProgressBar goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      // The six text views are resolved last, after the containers, images and ProgressBar. Adding
      // a new required child anywhere in this chain also needs a matching field, constructor
      // parameter and argument.
      id = R.id.tv_goal_description;
      TextView goalDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalDescription == null) {
        break missingId;
      }

      id = R.id.tv_goal_go_team;
      TextView goalTeam = ViewBindings.findChildViewById(rootView, id);
      if (goalTeam == null) {
        break missingId;
      }

      id = R.id.tv_goal_percentage;
      TextView goalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (goalPercentage == null) {
        break missingId;
      }

      id = R.id.tv_goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.txt_describe_objective;
      TextView describeObjective = ViewBindings.findChildViewById(rootView, id);
      if (describeObjective == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Arguments mirror the lookup order; cardView and the cast rootView are the same object.
      return new MyTeamGoalItemBinding((CardView) rootView, cardView, goalCard, descriptionClose,
          imgDown, giftIcon, goalProgress, goalDescription, goalTeam, goalPercentage, goalTitle,
          describeObjective, description);
    }
    // id still holds the value set just before the failed search, and getResourceName turns it
    // into the name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyTeamGoalItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Detached inflation makes the item root the returned view; attaching it by hand afterwards
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_my_team_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
