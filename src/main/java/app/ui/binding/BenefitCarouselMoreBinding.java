/*
 * Wraps the carousel's trailing item layout so callers can reach its single image button without
 * searching for it. inflate builds the view tree detached, optionally adds it to the parent, then
 * hands it to bind. bind looks up the button, throws if it is absent, and stores it together with
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class BenefitCarouselMoreBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ImageView moreBenefitsButton;

  private BenefitCarouselMoreBinding(ConstraintLayout root,
      ImageView moreBenefitsButton) {
    this.root = root;
    this.moreBenefitsButton = moreBenefitsButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BenefitCarouselMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the inflater still takes layout params
    // from parent but the add happens only through the explicit addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_carousel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitCarouselMoreBinding bind(View rootView) {
    // The required child is looked up; if missing, its ID is reported in the error.
    int id;
    missingId: {
      id = R.id.btn_more_benefits;
      ImageView moreBenefitsButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreBenefitsButton == null) {
        break missingId;
      }

      return new BenefitCarouselMoreBinding((ConstraintLayout) rootView, moreBenefitsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
