/*
 * Gives typed access to one objective card whose root is a CardView. The card also exposes a
 * progress bar, a percentage TextView and a description TextView. inflate creates the card and
 * passes it to bind, which finds the three children in order and throws a named exception on the
 * first one that is absent. Because the root is cast first, a wrong root type fails before any
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MyTeamObjectiveBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Holds the same CardView object as root, published under a second name for callers.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar goalProgress;

  @NonNull
  public final TextView goalPercentage;

  @NonNull
  public final TextView description;

  private MyTeamObjectiveBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull ProgressBar goalProgress, @NonNull TextView goalPercentage,
      @NonNull TextView description) {
    this.root = root;
    this.card = card;
    this.goalProgress = goalProgress;
    this.goalPercentage = goalPercentage;
    this.description = description;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MyTeamObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the card's root element are not turned into
    // layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myteam_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamObjectiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a CardView throws a ClassCastException here, before pb_goal_percentage
      // is searched.
      CardView card = (CardView) rootView;

      id = R.id.pb_goal_percentage;
      ProgressBar goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      id = R.id.tv_goal_percentage;
      TextView goalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (goalPercentage == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means the progress bar and both text
      // views were all found.
      id = R.id.txt_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new MyTeamObjectiveBinding((CardView) rootView, card, goalProgress, goalPercentage,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
