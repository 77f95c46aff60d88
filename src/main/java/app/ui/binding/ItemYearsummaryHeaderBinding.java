/*
 * Binds the item_yearsummary_header layout to fourteen typed child views plus its ConstraintLayout
 * root. inflate builds the tree and always runs bind on the layout's own root; bind looks the
 * children up one by one and either returns a binding with all of them or throws naming the first
 * absent ID. Unlike the other layout bindings here, only the three-argument inflate exists, so
 * callers pass a parent, which may be null, and the attach flag.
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

/**
 * Fields are assigned once in the private constructor, reached only from bind, so each holds a
 * non-null view found under the root.
 */
public final class ItemYearsummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View greenBar;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgYsKms;

  /**
   * Group is ConstraintLayout's helper that sets the visibility of the views it references;
   * kms_data_group and skeletons_group are looked up like any other child.
   */
  @NonNull
  public final Group kmsDataGroup;

  @NonNull
  public final YPFSkeletonLoader skeleton1;

  @NonNull
  public final YPFSkeletonLoader skeleton2;

  @NonNull
  public final YPFSkeletonLoader skeleton3;

  @NonNull
  public final Group skeletonsGroup;

  @NonNull
  public final TextView txtUserGreet;

  @NonNull
  public final TextView txtUserGreet2;

  @NonNull
  public final TextView txtYsKmsSummary1;

  @NonNull
  public final TextView txtYsKmsSummary2;

  @NonNull
  public final TextView txtYsKmsSummary3;

  @NonNull
  public final View whiteCardView;

  private ItemYearsummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greenBar, @NonNull ImageView imgTopBg, @NonNull ImageView imgYsKms,
      @NonNull Group kmsDataGroup, @NonNull YPFSkeletonLoader skeleton1,
      @NonNull YPFSkeletonLoader skeleton2, @NonNull YPFSkeletonLoader skeleton3,
      @NonNull Group skeletonsGroup, @NonNull TextView txtUserGreet,
      @NonNull TextView txtUserGreet2, @NonNull TextView txtYsKmsSummary1,
      @NonNull TextView txtYsKmsSummary2, @NonNull TextView txtYsKmsSummary3,
      @NonNull View whiteCardView) {
    this.rootView = rootView;
    this.greenBar = greenBar;
    this.imgTopBg = imgTopBg;
    this.imgYsKms = imgYsKms;
    this.kmsDataGroup = kmsDataGroup;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeletonsGroup = skeletonsGroup;
    this.txtUserGreet = txtUserGreet;
    this.txtUserGreet2 = txtUserGreet2;
    this.txtYsKmsSummary1 = txtYsKmsSummary1;
    this.txtYsKmsSummary2 = txtYsKmsSummary2;
    this.txtYsKmsSummary3 = txtYsKmsSummary3;
    this.whiteCardView = whiteCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearsummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's root rather than parent; parent
    // still supplies layout parameters, and addView runs only when asked, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_yearsummary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearsummaryHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order, green_bar through white_card_view;
      // reordering changes which ID a layout with several missing views reports.
      id = R.id.green_bar;
      View greenBar = ViewBindings.findChildViewById(rootView, id);
      if (greenBar == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_ys_kms;
      ImageView imgYsKms = ViewBindings.findChildViewById(rootView, id);
      if (imgYsKms == null) {
        break missingId;
      }

      id = R.id.kms_data_group;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at the assignment rather than breaking out.
      Group kmsDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (kmsDataGroup == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      YPFSkeletonLoader skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      YPFSkeletonLoader skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_3;
      YPFSkeletonLoader skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.skeletons_group;
      Group skeletonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonsGroup == null) {
        break missingId;
      }

      id = R.id.txt_user_greet;
      TextView txtUserGreet = ViewBindings.findChildViewById(rootView, id);
      if (txtUserGreet == null) {
        break missingId;
      }

      // Example: with txt_user_greet present but txt_user_greet_2 absent, id is left at
      // R.id.txt_user_greet_2 and the exception message ends in id/txt_user_greet_2; the four
      // later lookups never run.
      id = R.id.txt_user_greet_2;
      TextView txtUserGreet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserGreet2 == null) {
        break missingId;
      }

      id = R.id.txt_ys_kms_summary_1;
      TextView txtYsKmsSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsKmsSummary1 == null) {
        break missingId;
      }

      id = R.id.txt_ys_kms_summary_2;
      TextView txtYsKmsSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsKmsSummary2 == null) {
        break missingId;
      }

      id = R.id.txt_ys_kms_summary_3;
      TextView txtYsKmsSummary3 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsKmsSummary3 == null) {
        break missingId;
      }

      id = R.id.white_card_view;
      View whiteCardView = ViewBindings.findChildViewById(rootView, id);
      if (whiteCardView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; it happens only after every child was found.
      return new ItemYearsummaryHeaderBinding((ConstraintLayout) rootView, greenBar, imgTopBg,
          imgYsKms, kmsDataGroup, skeleton1, skeleton2, skeleton3, skeletonsGroup, txtUserGreet,
          txtUserGreet2, txtYsKmsSummary1, txtYsKmsSummary2, txtYsKmsSummary3, whiteCardView);
    }
    // Reached only through a break, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
