/*
 * Wraps an already inflated benefit row and exposes its seven child views as typed fields. Only
 * bind is offered, so callers inflate the row themselves and pass the root in. bind looks up each
 * id under the root in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. The constructor is called only when all seven are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with a
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivBenefit;

  /**
   * The generic lookup result is cast on assignment, so a view of another type under
   * slBenefitImage fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final YPFSkeletonLoader slBenefitImage;

  @NonNull
  public final TextView tvBenefitCategory;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitPts;

  @NonNull
  public final ConstraintLayout vgBenefitInfo;

  private BenefitItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView ivBenefit, @NonNull YPFSkeletonLoader slBenefitImage,
      @NonNull TextView tvBenefitCategory, @NonNull TextView tvBenefitDescription,
      @NonNull TextView tvBenefitPts, @NonNull ConstraintLayout vgBenefitInfo) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivBenefit = ivBenefit;
    this.slBenefitImage = slBenefitImage;
    this.tvBenefitCategory = tvBenefitCategory;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitPts = tvBenefitPts;
    this.vgBenefitInfo = vgBenefitInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivBenefit;
      ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.slBenefitImage;
      YPFSkeletonLoader slBenefitImage = ViewBindings.findChildViewById(rootView, id);
      if (slBenefitImage == null) {
        break missingId;
      }

      id = R.id.tvBenefitCategory;
      TextView tvBenefitCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCategory == null) {
        break missingId;
      }

      id = R.id.tvBenefitDescription;
      TextView tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tvBenefitPts;
      TextView tvBenefitPts = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitPts == null) {
        break missingId;
      }

      id = R.id.vgBenefitInfo;
      ConstraintLayout vgBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgBenefitInfo == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups, so a root of the wrong type is
      // noticed only when every child exists.
      return new BenefitItemBinding((ConstraintLayout) rootView, dividerView, ivBenefit,
          slBenefitImage, tvBenefitCategory, tvBenefitDescription, tvBenefitPts, vgBenefitInfo);
    }
    // Reached only through a break, and the text is the full resource name; for example, a missing
    // tvBenefitPts yields a message ending in id/tvBenefitPts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
