/*
 * Binds a year-summary item with an image, two info texts, two skeleton loaders and two
 * ConstraintLayout Group helpers. inflate creates the layout under a required parent and passes
 * its root to bind. bind resolves the seven children in order and throws a NullPointerException
 * naming the first one it cannot find. A Group passes its visibility to the views it references,
 * so fullDataGroup and skeletonsGroup each switch a set of views at once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearsummaryFullstoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to its referenced views. Which
   * views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group fullDataGroup;

  @NonNull
  public final ImageView fullstoreImage;

  /**
   * Two separate loader instances, found under skeleton_1 and skeleton_2, with skeleton_1 checked
   * first.
   */
  @NonNull
  public final YPFSkeletonLoader skeletonLoaderFirst;

  @NonNull
  public final YPFSkeletonLoader skeletonLoaderSecond;

  @NonNull
  public final Group skeletonsGroup;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView secondaryInfoText;

  private ItemYearsummaryFullstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group fullDataGroup, @NonNull ImageView fullstoreImage,
      @NonNull YPFSkeletonLoader skeletonLoaderFirst,
      @NonNull YPFSkeletonLoader skeletonLoaderSecond, @NonNull Group skeletonsGroup,
      @NonNull TextView infoText, @NonNull TextView secondaryInfoText) {
    this.rootView = rootView;
    this.fullDataGroup = fullDataGroup;
    this.fullstoreImage = fullstoreImage;
    this.skeletonLoaderFirst = skeletonLoaderFirst;
    this.skeletonLoaderSecond = skeletonLoaderSecond;
    this.skeletonsGroup = skeletonsGroup;
    this.infoText = infoText;
    this.secondaryInfoText = secondaryInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearsummaryFullstoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. parent contributes only
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_yearsummary_fullstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearsummaryFullstoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.full_data_group;
      Group fullDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullDataGroup == null) {
        break missingId;
      }

      id = R.id.iv_ys_fullstore;
      ImageView fullstoreImage = ViewBindings.findChildViewById(rootView, id);
      if (fullstoreImage == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      YPFSkeletonLoader skeletonLoaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoaderFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      YPFSkeletonLoader skeletonLoaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoaderSecond == null) {
        break missingId;
      }

      id = R.id.skeletons_group;
      Group skeletonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonsGroup == null) {
        break missingId;
      }

      id = R.id.txt_ys_fullstore_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.txt_ys_fullstore_info_2;
      TextView secondaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfoText == null) {
        break missingId;
      }

      // All seven children have been found by this point, but the ConstraintLayout cast on the
      // root can still throw ClassCastException.
      return new ItemYearsummaryFullstoreBinding((ConstraintLayout) rootView, fullDataGroup,
          fullstoreImage, skeletonLoaderFirst, skeletonLoaderSecond, skeletonsGroup, infoText,
          secondaryInfoText);
    }
    // For example, when every view is present except txt_ys_fullstore_info_2, the last lookup
    // breaks out and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
