/*
 * Inflates item_indication_holder and exposes its icon and text as final fields. inflate builds
 * the root detached from the parent, adds it only on request and passes it to bind. bind finds
 * both children under the root before casting the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndicationHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIndication1;

  @NonNull
  public final TextView txtIndication1;

  private IndicationHolderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icIndication1, @NonNull final TextView txtIndication1) {
    this.rootView = rootView;
    this.icIndication1 = icIndication1;
    this.txtIndication1 = txtIndication1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the item root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_indication_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicationHolderBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // When ic_indication_1 is missing, txt_indication_1 is never looked up, so only the first
      // gap appears in the exception.
      id = R.id.ic_indication_1;
      ImageView icIndication1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icIndication1 == null) {
        break missingId;
      }

      id = R.id.txt_indication_1;
      TextView txtIndication1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIndication1 == null) {
        break missingId;
      }

      return new IndicationHolderBinding((ConstraintLayout) rootView, icIndication1, txtIndication1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
