/*
 * Binds item_benefit_in_carousel, a card showing a benefit image with a skeleton loader, a
 * category, a description, points and an info group. The root is itself a CardView and is exposed
 * twice, by getRoot and by the cardView field. Only the three-argument inflate exists, so callers
 * always state a parent and whether to attach. bind resolves eight child ids in order and throws
 * naming the first missing one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class ItemBenefitInCarouselBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind assigns it from the root rather than looking it up by id.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so no cast is applied and any view type under dividerView is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivBenefit;

  /**
   * App widget class; bind casts to it directly, so the view with id slBenefitImage must be of
   * this class or ClassCastException is thrown.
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

  private ItemBenefitInCarouselBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View dividerView, @NonNull Guideline guide, @NonNull ImageView ivBenefit,
      @NonNull YPFSkeletonLoader slBenefitImage, @NonNull TextView tvBenefitCategory,
      @NonNull TextView tvBenefitDescription, @NonNull TextView tvBenefitPts,
      @NonNull ConstraintLayout vgBenefitInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.guide = guide;
    this.ivBenefit = ivBenefit;
    this.slBenefitImage = slBenefitImage;
    this.tvBenefitCategory = tvBenefitCategory;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitPts = tvBenefitPts;
    this.vgBenefitInfo = vgBenefitInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitInCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attaching is left to the caller unless
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_in_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitInCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivBenefit;
      ImageView ivBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.slBenefitImage;
      YPFSkeletonLoader slBenefitImage = (YPFSkeletonLoader) ViewBindings.findChildViewById(rootView, id);
      if (slBenefitImage == null) {
        break missingId;
      }

      id = R.id.tvBenefitCategory;
      TextView tvBenefitCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCategory == null) {
        break missingId;
      }

      id = R.id.tvBenefitDescription;
      TextView tvBenefitDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tvBenefitPts;
      TextView tvBenefitPts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitPts == null) {
        break missingId;
      }

      id = R.id.vgBenefitInfo;
      ConstraintLayout vgBenefitInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgBenefitInfo == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same instance, so getRoot() == cardView holds for
      // every binding.
      return new ItemBenefitInCarouselBinding((CardView) rootView, cardView, dividerView, guide,
          ivBenefit, slBenefitImage, tvBenefitCategory, tvBenefitDescription, tvBenefitPts,
          vgBenefitInfo);
    }
    // id holds the failed lookup's id; a missing tvBenefitPts, for example, gives a message ending
    // in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
