/*
 * Binds the item_yearsummary_peldavel layout to typed fields. Inflate builds the tree, and bind
 * looks up ten children below the ConstraintLayout root in a fixed order before passing them to
 * the private constructor: one image, two skeleton loader views, three ConstraintLayout Group
 * helpers and four text views. A Group is a ConstraintLayout helper whose visibility is applied to
 * the views it references, so each group lets a set of these views be shown or hidden together. A
 * missing child makes bind throw rather than return a partial binding.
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

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearsummaryPeldavelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYsSrvclb;

  /**
   * Looked up under the id skeleton_1, and skeleton2Loader under skeleton_2.
   */
  @NonNull
  public final YPFSkeletonLoader skeleton1Loader;

  @NonNull
  public final YPFSkeletonLoader skeleton2Loader;

  /**
   * A Group is a view in the layout hierarchy with its own id, so it is looked up like any other
   * child and must also be present.
   */
  @NonNull
  public final Group skeletonsGroup;

  @NonNull
  public final Group srvclbDataGroup;

  @NonNull
  public final Group srvclbIncentiveGroup;

  @NonNull
  public final TextView txtYsSrvclbIncentive1;

  @NonNull
  public final TextView txtYsSrvclbIncentive2;

  @NonNull
  public final TextView txtYsSrvclbInfo;

  @NonNull
  public final TextView txtYsSrvclbInfo2;

  private ItemYearsummaryPeldavelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivYsSrvclb, @NonNull YPFSkeletonLoader skeleton1Loader,
      @NonNull YPFSkeletonLoader skeleton2Loader, @NonNull Group skeletonsGroup,
      @NonNull Group srvclbDataGroup, @NonNull Group srvclbIncentiveGroup,
      @NonNull TextView txtYsSrvclbIncentive1, @NonNull TextView txtYsSrvclbIncentive2,
      @NonNull TextView txtYsSrvclbInfo, @NonNull TextView txtYsSrvclbInfo2) {
    this.rootView = rootView;
    this.ivYsSrvclb = ivYsSrvclb;
    this.skeleton1Loader = skeleton1Loader;
    this.skeleton2Loader = skeleton2Loader;
    this.skeletonsGroup = skeletonsGroup;
    this.srvclbDataGroup = srvclbDataGroup;
    this.srvclbIncentiveGroup = srvclbIncentiveGroup;
    this.txtYsSrvclbIncentive1 = txtYsSrvclbIncentive1;
    this.txtYsSrvclbIncentive2 = txtYsSrvclbIncentive2;
    this.txtYsSrvclbInfo = txtYsSrvclbInfo;
    this.txtYsSrvclbInfo2 = txtYsSrvclbInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearsummaryPeldavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, since parent only supplies its layout params; a
    // true attachToParent adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yearsummary_peldavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearsummaryPeldavelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup assigns the generic result to its declared type, so a view carrying one of
      // these ids but of another class, for example a plain View under skeletons_group, throws
      // ClassCastException at the assignment instead of at the null check.
      id = R.id.iv_ys_srvclb;
      ImageView ivYsSrvclb = ViewBindings.findChildViewById(rootView, id);
      if (ivYsSrvclb == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      YPFSkeletonLoader skeleton1Loader = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1Loader == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      YPFSkeletonLoader skeleton2Loader = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2Loader == null) {
        break missingId;
      }

      // If both skeletons_group and txt_ys_srvclb_info_2 are missing, only skeletons_group is
      // reported, because the block stops at the first null.
      id = R.id.skeletons_group;
      Group skeletonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonsGroup == null) {
        break missingId;
      }

      id = R.id.srvclb_data_group;
      Group srvclbDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (srvclbDataGroup == null) {
        break missingId;
      }

      id = R.id.srvclb_incentive_group;
      Group srvclbIncentiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (srvclbIncentiveGroup == null) {
        break missingId;
      }

      id = R.id.txt_ys_srvclb_incentive_1;
      TextView txtYsSrvclbIncentive1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsSrvclbIncentive1 == null) {
        break missingId;
      }

      id = R.id.txt_ys_srvclb_incentive_2;
      TextView txtYsSrvclbIncentive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsSrvclbIncentive2 == null) {
        break missingId;
      }

      id = R.id.txt_ys_srvclb_info;
      TextView txtYsSrvclbInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtYsSrvclbInfo == null) {
        break missingId;
      }

      id = R.id.txt_ys_srvclb_info_2;
      TextView txtYsSrvclbInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsSrvclbInfo2 == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws.
      return new ItemYearsummaryPeldavelBinding((ConstraintLayout) rootView, ivYsSrvclb,
          skeleton1Loader, skeleton2Loader, skeletonsGroup, srvclbDataGroup,
          srvclbIncentiveGroup, txtYsSrvclbIncentive1, txtYsSrvclbIncentive2, txtYsSrvclbInfo,
          txtYsSrvclbInfo2);
    }
    // id holds the lookup that failed, and getResourceName expands it to the package:type/entry
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
