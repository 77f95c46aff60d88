/*
 * Wraps the inflated last_payment_view_holder layout: a card with a header, a transactions
 * container, an included skeleton loader, an empty-state title and a see-all text. inflate
 * inflates against the parent, attaches only when asked and hands the root to bind. bind takes the
 * root card directly, looks up the remaining ids in order and wraps the included loader through
 * SkeletonLoaderBinding.bind. It throws naming the first missing id.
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

public final class LastPaymentViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * The same CardView object as root, which getRoot also returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout transactionsLayout;

  @NonNull
  public final SkeletonLoaderBinding skeletonLoader;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView seeAllText;

  private LastPaymentViewHolderBinding(@NonNull CardView root, @NonNull CardView rootCard,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout transactionsLayout,
      @NonNull SkeletonLoaderBinding skeletonLoader, @NonNull TextView emptyStateTitle,
      @NonNull TextView seeAllText) {
    this.root = root;
    this.rootCard = rootCard;
    this.headerLayout = headerLayout;
    this.transactionsLayout = transactionsLayout;
    this.skeletonLoader = skeletonLoader;
    this.emptyStateTitle = emptyStateTitle;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LastPaymentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters. addView below performs the attachment and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.last_payment_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPaymentViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast from the root, so no lookup can fail here. A root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llTransactions;
      LinearLayout transactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLayout == null) {
        break missingId;
      }

      id = R.id.skLoader;
      // The include's root is found as a plain View and then bound. If skLoader is absent, the
      // message names skLoader, and tvEmptyStateTitle and tvSeeAll are never checked.
      View skLoader = ViewBindings.findChildViewById(rootView, id);
      if (skLoader == null) {
        break missingId;
      }
      SkeletonLoaderBinding skeletonLoader = SkeletonLoaderBinding.bind(skLoader);

      id = R.id.tvEmptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      return new LastPaymentViewHolderBinding((CardView) rootView, rootCard, headerLayout,
          transactionsLayout, skeletonLoader, emptyStateTitle, seeAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
