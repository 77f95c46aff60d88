/*
 * Gives typed access to the views of a skeleton placeholder layout whose root is a ScrollView.
 * Only bind is offered, so the caller must supply a view tree that is already inflated. bind looks
 * up 25 views by ID in field order. It turns each of the seven line containers into a
 * GuidelinesBinding and passes everything, plus the root, to the private constructor. Either every
 * field is filled once or an exception is thrown and no binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class SkeletonScrollBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, already typed as ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider1;

  /**
   * guideline10 and guideline90 are bound from R.id.guide_10 and R.id.guide_90, so field names and
   * IDs differ and renaming one does not rename the other.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  /**
   * shimmer1 to shimmer4 come from R.id.shimmering_1 to R.id.shimmering_4, typed as
   * YPFSkeletonLoader.
   */
  @NonNull
  public final YPFSkeletonLoader shimmer1;

  @NonNull
  public final YPFSkeletonLoader shimmer2;

  @NonNull
  public final YPFSkeletonLoader shimmer3;

  @NonNull
  public final YPFSkeletonLoader shimmer4;

  /**
   * skeleton1 to skeleton9 map in order to R.id.skeleton_1 to R.id.skeleton_9.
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

  @NonNull
  public final CardView skeletonCard1;

  @NonNull
  public final CardView skeletonCard2;

  /**
   * These seven fields hold nested bindings, not views; each wraps the view found under the
   * matching skeleton_line ID, and that layout's own children are reached through it.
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
   * Refers to the same object as rootView, because bind sets both from the one root; it is the
   * public way to reach the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments are matched by position only; many share a type, so swapping two ImageView or
   * GuidelinesBinding arguments in bind would still compile and wire fields to the wrong views.
   */
  private SkeletonScrollBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull Guideline guideline10, @NonNull Guideline guideline90,
      @NonNull YPFSkeletonLoader shimmer1, @NonNull YPFSkeletonLoader shimmer2,
      @NonNull YPFSkeletonLoader shimmer3, @NonNull YPFSkeletonLoader shimmer4,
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
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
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

  /**
   * Preconditions: rootView must be a ScrollView and must contain every ID below; the first absent
   * ID stops the lookups and none of the later ones are tried.
   */
  @NonNull
  public static SkeletonScrollBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider1;
      // Typed as plain View, so any view class passes; only the presence of the ID is checked.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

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

      id = R.id.shimmering_1;
      // The generic result is cast to YPFSkeletonLoader on assignment, so a view of another class
      // under this ID throws ClassCastException instead of reaching the null check.
      YPFSkeletonLoader shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmering_2;
      YPFSkeletonLoader shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmering_3;
      YPFSkeletonLoader shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmering_4;
      YPFSkeletonLoader shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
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
      // The two cards are checked after all nine images, so a missing card is reported only when
      // every skeleton image was found.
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
      // Each line container is fetched as a plain View and checked for null before
      // GuidelinesBinding.bind runs. A missing container is therefore named here by its
      // skeleton_line ID, and any checks inside GuidelinesBinding.bind come only after that.
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine1 = GuidelinesBinding.bind(line1View);

      id = R.id.skeleton_line_2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine2 = GuidelinesBinding.bind(line2View);

      id = R.id.skeleton_line_3;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine3 = GuidelinesBinding.bind(line3View);

      id = R.id.skeleton_line_4;
      View line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine4 = GuidelinesBinding.bind(line4View);

      id = R.id.skeleton_line_5;
      View line5View = ViewBindings.findChildViewById(rootView, id);
      if (line5View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine5 = GuidelinesBinding.bind(line5View);

      id = R.id.skeleton_line_6;
      View line6View = ViewBindings.findChildViewById(rootView, id);
      if (line6View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine6 = GuidelinesBinding.bind(line6View);

      id = R.id.skeleton_line_7;
      View line7View = ViewBindings.findChildViewById(rootView, id);
      if (line7View == null) {
        break missingId;
      }
      GuidelinesBinding skeletonLine7 = GuidelinesBinding.bind(line7View);

      // This is the same cast of the same root that the constructor call repeats, so scrollView
      // and rootView end up as one object.
      ScrollView scrollView = (ScrollView) rootView;

      return new SkeletonScrollBinding((ScrollView) rootView, divider1, guideline10, guideline90,
          shimmer1, shimmer2, shimmer3, shimmer4, skeleton1, skeleton2, skeleton3, skeleton4,
          skeleton5, skeleton6, skeleton7, skeleton8, skeleton9, skeletonCard1, skeletonCard2,
          skeletonLine1, skeletonLine2, skeletonLine3, skeletonLine4, skeletonLine5, skeletonLine6,
          skeletonLine7, scrollView);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null. For
    // example, if skeleton_3 is absent, skeleton_1 and skeleton_2 are found, id stays
    // R.id.skeleton_3, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
