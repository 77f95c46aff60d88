/*
 * Holds references into the last_activity_view_holder layout: a CardView root containing a header,
 * a list container, an included skeleton loader, an empty-state title and a see-all text. bind
 * casts the root first, then looks up each child by ID. For the skeleton, it hands the found view
 * to SkeletonLoaderBinding.bind, so the nested layout gets its own binding object. A missing view
 * stops the lookups and produces an exception naming its ID; otherwise all six fields are set
 * through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class LastActivityViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * card is the root itself, so this field and getRoot always give the same CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout lastActivityList;

  /**
   * A nested binding object produced from the view with ID skLoader, not that view itself.
   */
  @NonNull
  public final SkeletonLoaderBinding skeletonLoader;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView seeAll;

  private LastActivityViewHolderBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout lastActivityList,
      @NonNull SkeletonLoaderBinding skeletonLoader, @NonNull TextView emptyStateTitle,
      @NonNull TextView seeAll) {
    this.root = rootView;
    this.card = card;
    this.headerLayout = headerLayout;
    this.lastActivityList = lastActivityList;
    this.skeletonLoader = skeletonLoader;
    this.emptyStateTitle = emptyStateTitle;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LastActivityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_activity_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastActivityViewHolderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails here with
    // ClassCastException even if every child is present.
    CardView card = (CardView) rootView;
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llLastActivity;
      LinearLayout lastActivityList = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityList == null) {
        break missingId;
      }

      // The included view is first found as a plain View, so its absence is reported through the
      // same missing-ID path as the other children.
      id = R.id.skLoader;
      View skLoader = ViewBindings.findChildViewById(rootView, id);
      if (skLoader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method rather than
      // through the missing-ID message below.
      SkeletonLoaderBinding skeletonLoader = SkeletonLoaderBinding.bind(skLoader);

      id = R.id.tvEmptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as card.
      return new LastActivityViewHolderBinding((CardView) rootView, card, headerLayout,
          lastActivityList, skeletonLoader, emptyStateTitle, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
