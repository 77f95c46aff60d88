/*
 * Binds the item_charger_section_history layout: a CardView root with eight required children, two
 * of them ConstraintLayout groups. inflate builds the tree under an optional parent and forwards
 * it to bind. bind resolves the children by id one by one and either returns a fully populated
 * binding or throws for the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemChargerSectionHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowSeeAll;

  /**
   * Looked up as a ConstraintLayout, so a child with this id of another type fails the cast when
   * the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout chargerData;

  @NonNull
  public final ConstraintLayout historyHeader;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView teamBodyDesc;

  @NonNull
  public final TextView teamBodyTitle;

  @NonNull
  public final TextView titleScActivities;

  private ItemChargerSectionHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowSeeAll, @NonNull ConstraintLayout chargerData,
      @NonNull ConstraintLayout historyHeader, @NonNull ImageView imgTeam,
      @NonNull TextView seeAll, @NonNull TextView teamBodyDesc, @NonNull TextView teamBodyTitle,
      @NonNull TextView titleScActivities) {
    this.rootView = rootView;
    this.arrowSeeAll = arrowSeeAll;
    this.chargerData = chargerData;
    this.historyHeader = historyHeader;
    this.imgTeam = imgTeam;
    this.seeAll = seeAll;
    this.teamBodyDesc = teamBodyDesc;
    this.teamBodyTitle = teamBodyTitle;
    this.titleScActivities = titleScActivities;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerSectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment follows explicitly when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charger_section_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerSectionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path can report it. For example, if
    // history_header is missing, arrowSeeAll and charger_data resolve, then id stays at
    // R.id.history_header.
    missingId: {
      id = R.id.arrowSeeAll;
      ImageView arrowSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (arrowSeeAll == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case, so charger_data feeds
      // chargerData.
      id = R.id.charger_data;
      ConstraintLayout chargerData = ViewBindings.findChildViewById(rootView, id);
      if (chargerData == null) {
        break missingId;
      }

      id = R.id.history_header;
      ConstraintLayout historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.teamBodyDesc;
      TextView teamBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyDesc == null) {
        break missingId;
      }

      id = R.id.teamBodyTitle;
      TextView teamBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyTitle == null) {
        break missingId;
      }

      id = R.id.titleScActivities;
      TextView titleScActivities = ViewBindings.findChildViewById(rootView, id);
      if (titleScActivities == null) {
        break missingId;
      }

      // Reached only when every child was found; the root must be a CardView or the cast throws.
      return new ItemChargerSectionHistoryBinding((CardView) rootView, arrowSeeAll, chargerData,
          historyHeader, imgTeam, seeAll, teamBodyDesc, teamBodyTitle, titleScActivities);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
