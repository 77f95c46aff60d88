/*
 * Binds the fragment_century_game_home layout to typed fields: a header with a bell icon, a
 * notifications card with a list and an empty-state group, a main card with game title,
 * description and start button, and a toast row. The inflate overloads build the tree and hand its
 * root to bind. bind resolves seventeen ids in a fixed order and throws NullPointerException
 * naming the first one it cannot find. A returned instance always holds all of them, and the
 * fields stay fixed to that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCaltaNixHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartGame;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvNotifications;

  /**
   * A ConstraintLayout Group, which is itself a View found like any other. Setting its visibility
   * changes every view it references, so callers toggle the empty state through this one field.
   */
  @NonNull
  public final Group groupEmptyState;

  /**
   * Filled from the id ic_century_game; the field name does not match the id.
   */
  @NonNull
  public final ImageView icCaltaNix;

  @NonNull
  public final ImageView ivBannerJds;

  @NonNull
  public final ImageView ivBellIcon;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RecyclerView rvJdsNotifications;

  @NonNull
  public final TextView tvEmptyStateTitle;

  /**
   * Found separately from tvEmptyStateTitle; both ids must exist.
   */
  @NonNull
  public final TextView tvEmptyStateTitle2;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtGameDescr;

  @NonNull
  public final TextView txtGameTitle;

  @NonNull
  public final View viewSeparator;

  private FragmentCaltaNixHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartGame, @NonNull ConstraintLayout clHeader,
      @NonNull CardView cvNotifications, @NonNull Group groupEmptyState,
      @NonNull ImageView icCaltaNix, @NonNull ImageView ivBannerJds,
      @NonNull ImageView ivBellIcon, @NonNull LinearLayout llToast, @NonNull CardView mainCard,
      @NonNull RecyclerView rvJdsNotifications, @NonNull TextView tvEmptyStateTitle,
      @NonNull TextView tvEmptyStateTitle2, @NonNull TextView tvSeeAll, @NonNull TextView tvText,
      @NonNull TextView txtGameDescr, @NonNull TextView txtGameTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnStartGame = btnStartGame;
    this.clHeader = clHeader;
    this.cvNotifications = cvNotifications;
    this.groupEmptyState = groupEmptyState;
    this.icCaltaNix = icCaltaNix;
    this.ivBannerJds = ivBannerJds;
    this.ivBellIcon = ivBellIcon;
    this.llToast = llToast;
    this.mainCard = mainCard;
    this.rvJdsNotifications = rvJdsNotifications;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvEmptyStateTitle2 = tvEmptyStateTitle2;
    this.tvSeeAll = tvSeeAll;
    this.tvText = tvText;
    this.txtGameDescr = txtGameDescr;
    this.txtGameTitle = txtGameTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaltaNixHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaltaNixHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_century_game_home, a layout name that differs from this class name.
    View root = inflater.inflate(R.layout.fragment_century_game_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaltaNixHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks to the throw, and id still names the failed view.
    missingId: {
      id = R.id.btn_start_game;
      Button btnStartGame = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGame == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvNotifications;
      CardView cvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifications == null) {
        break missingId;
      }

      id = R.id.groupEmptyState;
      // The result is cast to Group, so a view of another class under this id throws
      // ClassCastException.
      Group groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      // The id searched is ic_century_game, so renaming the field leaves this lookup unchanged.
      id = R.id.ic_century_game;
      ImageView icCaltaNix = ViewBindings.findChildViewById(rootView, id);
      if (icCaltaNix == null) {
        break missingId;
      }

      id = R.id.ivBannerJds;
      ImageView ivBannerJds = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerJds == null) {
        break missingId;
      }

      id = R.id.ivBellIcon;
      ImageView ivBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBellIcon == null) {
        break missingId;
      }

      id = R.id.llToast;
      LinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = R.id.main_card;
      // The id main_card is found under the root like the other ids, with no ordering between the
      // two cards.
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.rvJdsNotifications;
      RecyclerView rvJdsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvJdsNotifications == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      TextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle2;
      TextView tvEmptyStateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txt_game_descr;
      TextView txtGameDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtGameDescr == null) {
        break missingId;
      }

      id = R.id.txt_game_title;
      TextView txtGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGameTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Typed as plain View, so any view class under this id is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen views are found.
      return new FragmentCaltaNixHomeBinding((ConstraintLayout) rootView, btnStartGame, clHeader,
          cvNotifications, groupEmptyState, icCaltaNix, ivBannerJds, ivBellIcon, llToast,
          mainCard, rvJdsNotifications, tvEmptyStateTitle, tvEmptyStateTitle2, tvSeeAll, tvText,
          txtGameDescr, txtGameTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
