/*
 * Binds the item_future_station_section_button layout, whose single required child is a Button
 * with id btn_action. inflate creates the view, and bind looks that button up and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_future_station_section_button layout.
 */
public final class ItemBrasaVexSectionButtonBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final Button actionButton;

  private ItemBrasaVexSectionButtonBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Button actionButton) {
    this.root = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBrasaVexSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_future_station_section_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrasaVexSectionButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, breaking out always means btn_action was not found among the root's
    // descendants.
    missingId: {
      id = R.id.btn_action;
      // A view under btn_action that is not a Button fails the cast with a ClassCastException
      // instead of reaching the missing-view error.
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws instead of returning the binding.
      return new ItemBrasaVexSectionButtonBinding((ConstraintLayout) rootView, actionButton);
    }
    // The message names btn_action by its resource name, so the text ends in id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
