/*
 * Holds typed references to the four child views of the item_srvclb_feed_profile layout plus its
 * ConstraintLayout root. The single inflate method builds the tree and passes it to bind. bind
 * finds each child by id and fails on the first one that is absent. The resulting fields are final
 * and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FeedProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointsText;

  private FeedProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView dateText, @NonNull TextView nameText, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always name a parent. The parent may be null
   * when attachToParent is false; with it true, a null parent makes addView throw.
   */
  @NonNull
  public static FeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_srvclb_feed_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedProfileBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order. A missing tvDate, for example, breaks out with id still
    // set to tvDate, so the thrown message names it rather than a later view.
    missingId: {
      id = R.id.rowDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FeedProfileBinding((ConstraintLayout) rootView, dividerView, dateText, nameText,
          pointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
