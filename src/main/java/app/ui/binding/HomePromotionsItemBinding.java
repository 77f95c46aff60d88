/*
 * Binds the home promotions item, a ConstraintLayout root with a label TextView and a RecyclerView
 * of promotions. inflate creates the layout detached, optionally adds it to parent, then passes it
 * to bind. bind resolves both children by id and returns an instance only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePromotionsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView carouselLabel;

  public final RecyclerView promotions;

  private HomePromotionsItemBinding(final ConstraintLayout rootView, final TextView carouselLabel,
      final RecyclerView promotions) {
    this.rootView = rootView;
    this.carouselLabel = carouselLabel;
    this.promotions = promotions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomePromotionsItemBinding bind(final View rootView) {
    int id;
    missingId: {
      // There are two lookups, label first; if both ids were absent the message names
      // lbl_carrousel_text, because the break happens at the first null.
      id = R.id.lbl_carrousel_text;
      TextView carouselLabel = ViewBindings.findChildViewById(rootView, id);
      if (carouselLabel == null) {
        break missingId;
      }

      id = R.id.rvPromotions;
      RecyclerView promotions = ViewBindings.findChildViewById(rootView, id);
      if (promotions == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new HomePromotionsItemBinding((ConstraintLayout) rootView, carouselLabel, promotions);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomePromotionsItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value as the item root; with attachToParent true, parent must
    // be non-null for addView.
    final View root = inflater.inflate(R.layout.item_home_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
