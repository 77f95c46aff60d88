/*
 * Binds an item_yearsummary_profile row: a ConstraintLayout root holding three skeleton loader
 * views, a ConstraintLayout Group and two profile text views. inflate builds the layout against a
 * parent, attaches it on request and passes it to bind. bind requires all six children and throws
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class YearSummaryProfileItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final YPFSkeletonLoader skeletonFirst;

  public final YPFSkeletonLoader skeletonSecond;

  public final YPFSkeletonLoader skeletonThird;

  /**
   * Group is a ConstraintLayout helper that is found by id like any other child. ConstraintLayout
   * applies the Group's own visibility to the views it references.
   */
  public final Group skeletonsGroup;

  public final TextView profileText;

  public final TextView profileSecondText;

  private YearSummaryProfileItemBinding(ConstraintLayout root, YPFSkeletonLoader skeletonFirst,
      YPFSkeletonLoader skeletonSecond, YPFSkeletonLoader skeletonThird, Group skeletonsGroup,
      TextView profileText, TextView profileSecondText) {
    this.root = root;
    this.skeletonFirst = skeletonFirst;
    this.skeletonSecond = skeletonSecond;
    this.skeletonThird = skeletonThird;
    this.skeletonsGroup = skeletonsGroup;
    this.profileText = profileText;
    this.profileSecondText = profileSecondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static YearSummaryProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is left to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yearsummary_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YearSummaryProfileItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order, and each stops the block at null. With skeleton_3 missing,
    // skeleton_1 and skeleton_2 are found first and the message names skeleton_3.
    missingId: {
      id = R.id.skeleton_1;
      YPFSkeletonLoader skeletonFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      YPFSkeletonLoader skeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSecond == null) {
        break missingId;
      }

      id = R.id.skeleton_3;
      YPFSkeletonLoader skeletonThird = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThird == null) {
        break missingId;
      }

      id = R.id.skeletons_group;
      Group skeletonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonsGroup == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.txt_profile_2;
      TextView profileSecondText = ViewBindings.findChildViewById(rootView, id);
      if (profileSecondText == null) {
        break missingId;
      }

      // This is reached only when all six children were found. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new YearSummaryProfileItemBinding((ConstraintLayout) rootView, skeletonFirst,
          skeletonSecond, skeletonThird, skeletonsGroup, profileText, profileSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
