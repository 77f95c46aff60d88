/*
 * Binds wallet_view_holder, whose root is a CardView, to typed fields. Two of those fields are
 * nested bindings, CardAmountVisibilityBinding and PlainTextBinding, built from child views.
 * Unlike the other bindings here, it offers only the three-argument inflate, so callers must
 * supply the parent and the attach choice. bind resolves ten ids in order, wraps the two nested
 * views as it meets them, and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class WalletViewHolderBinding implements ViewBinding {
  /**
   * A CardView rather than a ConstraintLayout, matching the cast in bind.
   */
  private final CardView rootView;

  public final Barrier bottomBarrier;

  public final ConstraintLayout clEmptyState;

  public final ConstraintLayout clHeader;

  public final View divider;

  /**
   * A nested binding built from the icDec view, not the view itself.
   */
  public final CardAmountVisibilityBinding icDec;

  public final ImageView ivEmptyState;

  public final RecyclerView rvCards;

  public final YPFSkeletonLoader slCards;

  /**
   * Holds a PlainTextBinding built from the tv_balance_error view, not a TextView.
   */
  public final PlainTextBinding tvBalanceError;

  public final TextView tvEmptyStateTitle;

  private WalletViewHolderBinding(CardView rootView, Barrier bottomBarrier,
      ConstraintLayout clEmptyState, ConstraintLayout clHeader, View divider,
      CardAmountVisibilityBinding icDec, ImageView ivEmptyState, RecyclerView rvCards,
      YPFSkeletonLoader slCards, PlainTextBinding tvBalanceError, TextView tvEmptyStateTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.clEmptyState = clEmptyState;
    this.clHeader = clHeader;
    this.divider = divider;
    this.icDec = icDec;
    this.ivEmptyState = ivEmptyState;
    this.rvCards = rvCards;
    this.slCards = slCards;
    this.tvBalanceError = tvBalanceError;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static WalletViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the CardView itself. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.wallet_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletViewHolderBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.clEmptyState;
      ConstraintLayout clEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icDec;
      View icDec = ViewBindings.findChildViewById(rootView, id);
      if (icDec == null) {
        break missingId;
      }
      // Wrapping happens at once, before ivEmptyState is looked up. An exception from the nested
      // bind therefore comes ahead of any later missing-id error.
      CardAmountVisibilityBinding binding_icDec = CardAmountVisibilityBinding.bind(icDec);

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.slCards;
      YPFSkeletonLoader slCards = ViewBindings.findChildViewById(rootView, id);
      if (slCards == null) {
        break missingId;
      }

      id = R.id.tv_balance_error;
      View tvBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceError == null) {
        break missingId;
      }
      // As with icDec, the nested bind runs before tvEmptyStateTitle is checked.
      PlainTextBinding binding_tvBalanceError = PlainTextBinding.bind(tvBalanceError);

      id = R.id.tvEmptyStateTitle;
      TextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the root is another type, after all ten
      // lookups succeed.
      return new WalletViewHolderBinding((CardView) rootView, bottomBarrier, clEmptyState, clHeader,
          divider, binding_icDec, ivEmptyState, rvCards, slCards, binding_tvBalanceError,
          tvEmptyStateTitle);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
