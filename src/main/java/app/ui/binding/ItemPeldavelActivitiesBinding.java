/*
 * Holds typed references into an activities card: a header, a team image with title and
 * description, an activities section with its title, a see-all text and an error container.
 * inflate creates the card under a required parent and delegates to bind. bind performs eight
 * lookups in a fixed order and builds the binding only when all of them succeed. Callers reach the
 * views through the public fields and the card through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the item_peldavel_activities layout, whose root must be a CardView. bind resolves every
 * field once and nothing reassigns them, so a binding never holds a null child.
 */
public final class ItemPeldavelActivitiesBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot returns the card without a cast at call sites.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Lives in the same tree as the regular content. The binding only exposes it and does not decide
   * which of the two is visible.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView teamImage;

  /**
   * Found under ID scActivities and typed LinearLayout. A view of another class with that ID would
   * throw ClassCastException at the assignment rather than failing the null check.
   */
  @NonNull
  public final LinearLayout activitiesSection;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView teamBodyDescription;

  @NonNull
  public final TextView teamBodyTitle;

  @NonNull
  public final TextView activitiesTitle;

  private ItemPeldavelActivitiesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull ConstraintLayout header,
      @NonNull ImageView teamImage, @NonNull LinearLayout activitiesSection,
      @NonNull TextView seeAllText, @NonNull TextView teamBodyDescription,
      @NonNull TextView teamBodyTitle, @NonNull TextView activitiesTitle) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.header = header;
    this.teamImage = teamImage;
    this.activitiesSection = activitiesSection;
    this.seeAllText = seeAllText;
    this.teamBodyDescription = teamBodyDescription;
    this.teamBodyTitle = teamBodyTitle;
    this.activitiesTitle = activitiesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeldavelActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent-based layout params. attachToRoot stays false
    // so the returned view is the card itself, which bind requires.
    View root = inflater.inflate(R.layout.item_peldavel_activities, parent, false);
    if (attachToParent) {
      // The add happens before bind, so a failed lookup still leaves the card attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeldavelActivitiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_error_peldavel;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.scActivities;
      LinearLayout activitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (activitiesSection == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.teamBodyDesc;
      TextView teamBodyDescription = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyDescription == null) {
        break missingId;
      }

      id = R.id.teamBodyTitle;
      TextView teamBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyTitle == null) {
        break missingId;
      }

      id = R.id.titleScActivities;
      TextView activitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight lookups pass, so a wrongly typed root surfaces
      // as ClassCastException, not as a missing-view error.
      return new ItemPeldavelActivitiesBinding((CardView) rootView, errorContainer, header,
          teamImage, activitiesSection, seeAllText, teamBodyDescription, teamBodyTitle,
          activitiesTitle);
    }
    // id still holds the ID of the failed lookup, because each step assigns it just before
    // searching. For example, if clHeader is absent, the message names clHeader and not
    // cl_error_peldavel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
