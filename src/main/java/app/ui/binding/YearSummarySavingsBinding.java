/*
 * Wraps item_yearsummary_savings, a ConstraintLayout holding an image, two texts, two skeleton
 * loader widgets and two ConstraintLayout Group helpers. inflate creates the layout detached,
 * optionally adds it to parent, and calls bind. bind resolves seven children in a fixed order and
 * builds the holder only when all of them exist. The Group fields are views in the hierarchy, so
 * they are found by id like any other child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class YearSummarySavingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView savingsImage;

  /**
   * A Group is a ConstraintHelper: setting its visibility applies to every view it references in
   * the layout, so one field can show or hide several views.
   */
  @NonNull
  public final Group savingsDataGroup;

  @NonNull
  public final YPFSkeletonLoader firstSkeleton;

  @NonNull
  public final YPFSkeletonLoader secondSkeleton;

  @NonNull
  public final Group skeletonsGroup;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView savingsText2;

  private YearSummarySavingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savingsImage, @NonNull Group savingsDataGroup,
      @NonNull YPFSkeletonLoader firstSkeleton, @NonNull YPFSkeletonLoader secondSkeleton,
      @NonNull Group skeletonsGroup, @NonNull TextView savingsText,
      @NonNull TextView savingsText2) {
    this.rootView = rootView;
    this.savingsImage = savingsImage;
    this.savingsDataGroup = savingsDataGroup;
    this.firstSkeleton = firstSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.skeletonsGroup = skeletonsGroup;
    this.savingsText = savingsText;
    this.savingsText2 = savingsText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearSummarySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, since true would make inflate return parent
    // instead of this layout's root. addView below attaches instead.
    View root = inflater.inflate(R.layout.item_yearsummary_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearSummarySavingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_ys_savings;
      ImageView savingsImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsImage == null) {
        break missingId;
      }

      id = R.id.savings_data_group;
      // findChildViewById casts to Group, so savings_data_group must be a Group in the layout.
      // Otherwise a ClassCastException is thrown here rather than the missing-view error.
      Group savingsDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (savingsDataGroup == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      // skeleton_1 and skeleton_2 are separate ids, and each is required. A layout with only one
      // of them fails at the other.
      YPFSkeletonLoader firstSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (firstSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      YPFSkeletonLoader secondSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (secondSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletons_group;
      Group skeletonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonsGroup == null) {
        break missingId;
      }

      id = R.id.txt_ys_savings;
      TextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      id = R.id.txt_ys_savings_2;
      // This is the last lookup. If only txt_ys_savings_2 is missing, the six earlier views were
      // all found and the message names txt_ys_savings_2.
      TextView savingsText2 = ViewBindings.findChildViewById(rootView, id);
      if (savingsText2 == null) {
        break missingId;
      }

      return new YearSummarySavingsBinding((ConstraintLayout) rootView, savingsImage,
          savingsDataGroup, firstSkeleton, secondSkeleton, skeletonsGroup, savingsText,
          savingsText2);
    }
    // Reached only by break, so id is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
