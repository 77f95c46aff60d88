/*
 * Binds a layout whose root is a ScrollView holding placeholder content: a divider, two
 * Guidelines, a header image, four skeleton loader views, nine skeleton images, two cards and
 * seven nested line groups. Only bind is provided, so the view must be inflated elsewhere. bind
 * performs twenty-six id lookups in a fixed order and stops at the first null to throw a
 * NullPointerException with that id's resource name. Each line group view is then passed to
 * GuidelinesBinding.bind, and the root is cast to ScrollView for both rootView and scrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollSkeletonBinding implements ViewBinding {
  /**
   * Same object as scrollView; both come from casting the view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider1;

  /**
   * Looked up by guide_10, so error messages name that id, not the field.
   */
  @NonNull
  public final Guideline guideline10;

  /**
   * Looked up by guide_90; it has the same naming split as guideline10.
   */
  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ImageView imgHeader;

  /**
   * The four shimmering fields are found by shimmering_1 through shimmering_4. They are typed as
   * the project's skeleton loader class, so the generic lookup result is cast to that type on
   * assignment.
   */
  @NonNull
  public final YPFSkeletonLoader shimmering1;

  @NonNull
  public final YPFSkeletonLoader shimmering2;

  @NonNull
  public final YPFSkeletonLoader shimmering3;

  @NonNull
  public final YPFSkeletonLoader shimmering4;

  /**
   * skeleton1 to skeleton9 map to skeleton_1 to skeleton_9 and are checked in numeric order, so
   * when several are missing only the lowest number is reported.
   */
  @NonNull
  public final ImageView skeleton1;

  @NonNull
  public final ImageView skeleton2;

  @NonNull
  public final ImageView skeleton3;

  @NonNull
  public final ImageView skeleton4;

  @NonNull
  public final ImageView skeleton5;

  @NonNull
  public final ImageView skeleton6;

  @NonNull
  public final ImageView skeleton7;

  @NonNull
  public final ImageView skeleton8;

  @NonNull
  public final ImageView skeleton9;

  /**
   * Two CardView placeholders, found by skeleton_card_1 and skeleton_card_2.
   */
  @NonNull
  public final CardView skeletonCard1;

  @NonNull
  public final CardView skeletonCard2;

  /**
   * Each skeletonLine field holds a GuidelinesBinding built from the view with the matching
   * skeleton_line id, not the view itself; that view is reached through the nested binding.
   */
  @NonNull
  public final GuidelinesBinding skeletonLine1;

  @NonNull
  public final GuidelinesBinding skeletonLine2;

  @NonNull
  public final GuidelinesBinding skeletonLine3;

  @NonNull
  public final GuidelinesBinding skeletonLine4;

  @NonNull
  public final GuidelinesBinding skeletonLine5;

  @NonNull
  public final GuidelinesBinding skeletonLine6;

  @NonNull
  public final GuidelinesBinding skeletonLine7;

  /**
   * A second reference to the root view.
   */
  @NonNull
  public final ScrollView scrollView;

  private ScrollSkeletonBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull Guideline guideline10, @NonNull Guideline guideline90, @NonNull ImageView imgHeader,
      @NonNull YPFSkeletonLoader shimmering1, @NonNull YPFSkeletonLoader shimmering2,
      @NonNull YPFSkeletonLoader shimmering3, @NonNull YPFSkeletonLoader shimmering4,
      @NonNull ImageView skeleton1, @NonNull ImageView skeleton2, @NonNull ImageView skeleton3,
      @NonNull ImageView skeleton4, @NonNull ImageView skeleton5, @NonNull ImageView skeleton6,
      @NonNull ImageView skeleton7, @NonNull ImageView skeleton8, @NonNull ImageView skeleton9,
      @NonNull CardView skeletonCard1, @NonNull CardView skeletonCard2,
      @NonNull GuidelinesBinding skeletonLine1, @NonNull GuidelinesBinding skeletonLine2,
      @NonNull GuidelinesBinding skeletonLine3, @NonNull GuidelinesBinding skeletonLine4,
      @NonNull GuidelinesBinding skeletonLine5, @NonNull GuidelinesBinding skeletonLine6,
      @NonNull GuidelinesBinding skeletonLine7, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.imgHeader = imgHeader;
    this.shimmering1 = shimmering1;
    this.shimmering2 = shimmering2;
    this.shimmering3 = shimmering3;
    this.shimmering4 = shimmering4;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
    this.skeleton6 = skeleton6;
    this.skeleton7 = skeleton7;
    this.skeleton8 = skeleton8;
    this.skeleton9 = skeleton9;
    this.skeletonCard1 = skeletonCard1;
    this.skeletonCard2 = skeletonCard2;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine2 = skeletonLine2;
    this.skeletonLine3 = skeletonLine3;
    this.skeletonLine4 = skeletonLine4;
    this.skeletonLine5 = skeletonLine5;
    this.skeletonLine6 = skeletonLine6;
    this.skeletonLine7 = skeletonLine7;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // All twenty-six lookups sit inside this block. Any null jumps past the return to the error
    // path, with id still holding the failing resource id.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example: if guide_10 is absent, checking stops here after divider1 has already been found;
      // the message names guide_10, and nothing later is examined.
      id = R.id.guide_10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guide_90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.shimmering_1;
      YPFSkeletonLoader shimmering1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmering1 == null) {
        break missingId;
      }

      id = R.id.shimmering_2;
      YPFSkeletonLoader shimmering2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmering2 == null) {
        break missingId;
      }

      id = R.id.shimmering_3;
      YPFSkeletonLoader shimmering3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmering3 == null) {
        break missingId;
      }

      id = R.id.shimmering_4;
      YPFSkeletonLoader shimmering4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmering4 == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      ImageView skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      ImageView skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_3;
      ImageView skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.skeleton_4;
      ImageView skeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4 == null) {
        break missingId;
      }

      id = R.id.skeleton_5;
      ImageView skeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton5 == null) {
        break missingId;
      }

      id = R.id.skeleton_6;
      ImageView skeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton6 == null) {
        break missingId;
      }

      id = R.id.skeleton_7;
      ImageView skeleton7 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton7 == null) {
        break missingId;
      }

      id = R.id.skeleton_8;
      ImageView skeleton8 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton8 == null) {
        break missingId;
      }

      id = R.id.skeleton_9;
      ImageView skeleton9 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton9 == null) {
        break missingId;
      }

      id = R.id.skeleton_card_1;
      CardView skeletonCard1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCard1 == null) {
        break missingId;
      }

      id = R.id.skeleton_card_2;
      CardView skeletonCard2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCard2 == null) {
        break missingId;
      }

      id = R.id.skeleton_line_1;
      // Found as a plain View; its concrete type matters only to the nested binding built from it.
      View skeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine1 == null) {
        break missingId;
      }
      // Called only after the null check, so GuidelinesBinding.bind always receives a found view.
      // Anything it throws for its own children is not caught here and leaves this method
      // unchanged.
      GuidelinesBinding binding_skeletonLine1 = GuidelinesBinding.bind(skeletonLine1);

      id = R.id.skeleton_line_2;
      View skeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine2 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine2 = GuidelinesBinding.bind(skeletonLine2);

      id = R.id.skeleton_line_3;
      View skeletonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine3 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine3 = GuidelinesBinding.bind(skeletonLine3);

      id = R.id.skeleton_line_4;
      View skeletonLine4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine4 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine4 = GuidelinesBinding.bind(skeletonLine4);

      id = R.id.skeleton_line_5;
      View skeletonLine5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine5 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine5 = GuidelinesBinding.bind(skeletonLine5);

      id = R.id.skeleton_line_6;
      View skeletonLine6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine6 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine6 = GuidelinesBinding.bind(skeletonLine6);

      id = R.id.skeleton_line_7;
      View skeletonLine7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine7 == null) {
        break missingId;
      }
      GuidelinesBinding binding_skeletonLine7 = GuidelinesBinding.bind(skeletonLine7);

      // Cast again for the scrollView field. A root that is not a ScrollView throws
      // ClassCastException here, after every child lookup has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      return new ScrollSkeletonBinding((ScrollView) rootView, divider1, guideline10, guideline90,
          imgHeader, shimmering1, shimmering2, shimmering3, shimmering4, skeleton1, skeleton2,
          skeleton3, skeleton4, skeleton5, skeleton6, skeleton7, skeleton8, skeleton9, skeletonCard1,
          skeletonCard2, binding_skeletonLine1, binding_skeletonLine2, binding_skeletonLine3,
          binding_skeletonLine4, binding_skeletonLine5, binding_skeletonLine6, binding_skeletonLine7,
          scrollView);
    }
    // Reached only by a break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
