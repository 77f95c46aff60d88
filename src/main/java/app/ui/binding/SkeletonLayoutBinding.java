/*
 * Exposes sixteen placeholder views of a skeleton loading layout as final fields:
 * YPFSkeletonLoader widgets, plain ImageViews, two Guidelines, a shadow and a divider. It provides
 * only bind, so the caller must already hold an inflated root. bind walks the sixteen IDs in a
 * fixed order and builds the binding only when every one is found, so a returned instance never
 * has a missing reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomShadow and greenDivider are both typed plain View, so any view class under bottom_shadow
   * or green_div passes the lookup.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View greenDivider;

  /**
   * Guideline is a ConstraintLayout helper that other children are constrained against. As a View,
   * it is found by ID like the rest.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final YPFSkeletonLoader buttonSkeleton;

  /**
   * The four numbered description placeholders are ImageViews, unlike descriptionSkeleton, which
   * is a YPFSkeletonLoader under a different ID.
   */
  @NonNull
  public final ImageView descriptionSkeleton1;

  @NonNull
  public final ImageView descriptionSkeleton2;

  @NonNull
  public final ImageView descriptionSkeleton3;

  @NonNull
  public final ImageView descriptionSkeleton4;

  /**
   * Not part of the numbered series: it is found under skeleton_description, separate from
   * skeleton_descrip_1 through skeleton_descrip_4.
   */
  @NonNull
  public final YPFSkeletonLoader descriptionSkeleton;

  @NonNull
  public final YPFSkeletonLoader headerSkeleton;

  @NonNull
  public final ImageView imageSkeleton;

  @NonNull
  public final ImageView moreInfoSkeleton;

  @NonNull
  public final ImageView shareSkeleton;

  @NonNull
  public final ImageView titleSkeleton1;

  @NonNull
  public final ImageView titleSkeleton2;

  /**
   * Private, so instances come only from bind. It stores references without checks because bind
   * has already verified each one.
   */
  private SkeletonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull View greenDivider, @NonNull Guideline guideline45, @NonNull Guideline guideline60,
      @NonNull YPFSkeletonLoader buttonSkeleton, @NonNull ImageView descriptionSkeleton1,
      @NonNull ImageView descriptionSkeleton2, @NonNull ImageView descriptionSkeleton3,
      @NonNull ImageView descriptionSkeleton4, @NonNull YPFSkeletonLoader descriptionSkeleton,
      @NonNull YPFSkeletonLoader headerSkeleton, @NonNull ImageView imageSkeleton,
      @NonNull ImageView moreInfoSkeleton, @NonNull ImageView shareSkeleton,
      @NonNull ImageView titleSkeleton1, @NonNull ImageView titleSkeleton2) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.greenDivider = greenDivider;
    this.guideline45 = guideline45;
    this.guideline60 = guideline60;
    this.buttonSkeleton = buttonSkeleton;
    this.descriptionSkeleton1 = descriptionSkeleton1;
    this.descriptionSkeleton2 = descriptionSkeleton2;
    this.descriptionSkeleton3 = descriptionSkeleton3;
    this.descriptionSkeleton4 = descriptionSkeleton4;
    this.descriptionSkeleton = descriptionSkeleton;
    this.headerSkeleton = headerSkeleton;
    this.imageSkeleton = imageSkeleton;
    this.moreInfoSkeleton = moreInfoSkeleton;
    this.shareSkeleton = shareSkeleton;
    this.titleSkeleton1 = titleSkeleton1;
    this.titleSkeleton2 = titleSkeleton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow the field declaration order, starting at bottom_shadow and ending at
   * skeleton_title_2. This order decides which ID the error reports when several are missing.
   */
  @NonNull
  public static SkeletonLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDivider = ViewBindings.findChildViewById(rootView, id);
      if (greenDivider == null) {
        break missingId;
      }

      id = R.id.guide_45;
      // A view with this ID but a type other than Guideline would fail the cast inserted for the
      // assignment, not the null check.
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guide_60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.skeleton_button;
      YPFSkeletonLoader buttonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_descrip_1;
      ImageView descriptionSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_descrip_2;
      ImageView descriptionSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_descrip_3;
      ImageView descriptionSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton3 == null) {
        break missingId;
      }

      id = R.id.skeleton_descrip_4;
      ImageView descriptionSkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton4 == null) {
        break missingId;
      }

      id = R.id.skeleton_description;
      YPFSkeletonLoader descriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_header;
      YPFSkeletonLoader headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_iv;
      ImageView imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_more_info;
      ImageView moreInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_share;
      ImageView shareSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (shareSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_title_1;
      // skeleton_title_1 and skeleton_title_2 are checked last, so a missing title placeholder is
      // reported only once all other IDs were found.
      ImageView titleSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_title_2;
      ImageView titleSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, though the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new SkeletonLayoutBinding((ConstraintLayout) rootView, bottomShadow, greenDivider,
          guideline45, guideline60, buttonSkeleton, descriptionSkeleton1, descriptionSkeleton2,
          descriptionSkeleton3, descriptionSkeleton4, descriptionSkeleton, headerSkeleton,
          imageSkeleton, moreInfoSkeleton, shareSkeleton, titleSkeleton1, titleSkeleton2);
    }
    // For example, if both skeleton_iv and skeleton_share are missing, skeleton_iv is checked
    // first, so the message names only skeleton_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
