/*
 * Binds the completed-goal card: two buttons, an inner ConstraintLayout, an image, and title and
 * description texts under a CardView root. inflate creates the card and passes it to bind, which
 * resolves the five children in a fixed order and throws naming the first missing one. The
 * cardGoal field is not looked up but is the root itself, so it and getRoot refer to the same
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class MyTeamGoalCompleteBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final Button btnGoalRedeem;

  public final Button btnGoalTransfer;

  /**
   * Same instance as root; changing properties through either affects the one card.
   */
  public final CardView cardGoal;

  public final ConstraintLayout clCardGoal;

  public final ImageView ivGoalComplete;

  public final TextView tvGoalDescription;

  public final TextView tvGoalTitle;

  private MyTeamGoalCompleteBinding(CardView root, Button btnGoalRedeem,
      Button btnGoalTransfer, CardView cardGoal,
      ConstraintLayout clCardGoal, ImageView ivGoalComplete,
      TextView tvGoalDescription, TextView tvGoalTitle) {
    this.root = root;
    this.btnGoalRedeem = btnGoalRedeem;
    this.btnGoalTransfer = btnGoalTransfer;
    this.cardGoal = cardGoal;
    this.clCardGoal = clCardGoal;
    this.ivGoalComplete = ivGoalComplete;
    this.tvGoalDescription = tvGoalDescription;
    this.tvGoalTitle = tvGoalTitle;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static MyTeamGoalCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds through addView only when asked, so the returned binding wraps
    // the card, not the parent.
    View root = inflater.inflate(R.layout.item_my_team_goal_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyTeamGoalCompleteBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // Lookup order is the reporting order: with both buttons absent, the message names
      // btn_goal_redeem.
      id = R.id.btn_goal_redeem;
      Button btnGoalRedeem = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoalRedeem == null) {
        break missingId;
      }

      id = R.id.btn_goal_transfer;
      Button btnGoalTransfer = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoalTransfer == null) {
        break missingId;
      }

      // The card is the root, so no lookup is needed; the cast runs before the remaining lookups,
      // so a non-CardView root throws ClassCastException even if a later child is also missing.
      CardView cardGoal = (CardView) rootView;

      id = R.id.cl_card_goal;
      ConstraintLayout clCardGoal = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clCardGoal == null) {
        break missingId;
      }

      id = R.id.iv_goal_complete;
      ImageView ivGoalComplete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGoalComplete == null) {
        break missingId;
      }

      id = R.id.tv_goal_description;
      TextView tvGoalDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDescription == null) {
        break missingId;
      }

      id = R.id.tv_goal_title;
      TextView tvGoalTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as cardGoal, matching the constructor's
      // parameter order.
      return new MyTeamGoalCompleteBinding((CardView) rootView, btnGoalRedeem, btnGoalTransfer,
          cardGoal, clCardGoal, ivGoalComplete, tvGoalDescription, tvGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
