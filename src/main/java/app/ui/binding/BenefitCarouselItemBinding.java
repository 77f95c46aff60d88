/*
 * Holds typed references to the three child views of the benefit carousel item: a RecyclerView, a
 * plain TextView and an AppCompatTextView under a ConstraintLayout root. Callers either call
 * inflate, which creates the layout and hands it to bind, or pass an already inflated view to bind
 * themselves. bind resolves every child by id once, so later code reads the public fields instead
 * of searching the view tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitCarouselItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvCarousel;

  public final TextView txtAllBenefits;

  public final AppCompatTextView txtCarouselTitle;

  private BenefitCarouselItemBinding(final ConstraintLayout rootView, final RecyclerView rvCarousel,
      final TextView txtAllBenefits, final AppCompatTextView txtCarouselTitle) {
    this.rootView = rootView;
    this.rvCarousel = rvCarousel;
    this.txtAllBenefits = txtAllBenefits;
    this.txtCarouselTitle = txtCarouselTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BenefitCarouselItemBinding bind(final View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a lookup comes back null the break leaves the
    // block with id naming exactly that view. Lookups stop at the first miss: a layout lacking
    // txt_all_benefits fails there, and txt_carousel_title is never searched.
    missingId: {
      id = R.id.rv_carousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.txt_all_benefits;
      TextView txtAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtAllBenefits == null) {
        break missingId;
      }

      id = R.id.txt_carousel_title;
      AppCompatTextView txtCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCarouselTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new BenefitCarouselItemBinding((ConstraintLayout) rootView, rvCarousel,
          txtAllBenefits, txtCarouselTitle);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the absent view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BenefitCarouselItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item root rather than the
    // parent, and bind needs that root; attaching is done by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_benefit_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
