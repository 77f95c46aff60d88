/*
 * Gives typed access to the root of R.layout.fragment_my_dec and thirty-eight of its children,
 * seven of which are included layouts exposed through their own binding types. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each child by id in a fixed order
 * and wraps each included layout with that binding's bind. Only after every lookup succeeds does
 * it call the private constructor. A missing child stops bind at the first gap in that order and
 * throws a NullPointerException naming that id, so bind never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MyDecBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnActivate;

  public final Button btnAddMoney;

  /**
   * Declared as a TextView although named like a button; the lookup below fetches it with that
   * type, so the layout element only needs to be a TextView.
   */
  public final TextView btnDelayedService;

  public final Button btnLater;

  public final CardView cardAccount;

  public final CardView cardMovements;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references in the
   * layout rather than to a single view.
   */
  public final Group cgBalanceSkeletons;

  /**
   * clDelayedService and clSecurityReminder are ConstraintLayout containers inside the root,
   * distinct from the root returned by getRoot.
   */
  public final ConstraintLayout clDelayedService;

  public final ConstraintLayout clSecurityReminder;

  /**
   * Binding of an included layout, not a view; the included root and its children are reached
   * through this object.
   */
  public final SkeletonLoaderBinding decSkLoader;

  /**
   * A plain View with no narrower type, so only View methods are available on it.
   */
  public final View divider;

  public final ImageButton ibVisibility;

  public final ImageView icEmptyState;

  public final ImageView icError;

  public final ImageView ivImage;

  public final LinearLayoutCompat llDecMovements;

  public final TextView msgDelayedServiceOne;

  /**
   * This field and the next three each hold a separate SkeletonLoaderBinding2, one per include id.
   */
  public final SkeletonLoaderBinding2 skBalance;

  public final SkeletonLoaderBinding2 skButtonAdd;

  public final SkeletonLoaderBinding2 skLink;

  public final SkeletonLoaderBinding2 skRegret;

  public final TextView tvAddLink;

  public final TextView tvBalance;

  /**
   * Despite the tv prefix, this is a PlainTextBinding wrapping an included layout, not a TextView.
   */
  public final PlainTextBinding tvBalanceError;

  public final TextView tvHeader;

  public final TextView tvMessage;

  public final TextView tvRegret;

  /**
   * Likewise a SingleTextBinding over an included layout rather than a view itself.
   */
  public final SingleTextBinding tvSecuritySnackbar;

  public final TextView tvTitle;

  public final TextView txtActivity;

  public final TextView txtMovementsDataErrorSub;

  public final TextView txtMovementsDataErrorTitle;

  public final TextView txtMovementsEmptyState;

  public final TextView txtSeeAllMovements;

  public final TextView txtWsErrorSubtitle;

  public final TextView txtWsErrorTitle;

  public final ConstraintLayout vgEmptyState;

  public final ConstraintLayout wsErrorView;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its lookup has succeeded; the values are stored without further checks.
   */
  private MyDecBinding(ConstraintLayout rootView, Button btnActivate,
      Button btnAddMoney, TextView btnDelayedService, Button btnLater,
      CardView cardAccount, CardView cardMovements,
      Group cgBalanceSkeletons, ConstraintLayout clDelayedService,
      ConstraintLayout clSecurityReminder, SkeletonLoaderBinding decSkLoader,
      View divider, ImageButton ibVisibility, ImageView icEmptyState,
      ImageView icError, ImageView ivImage,
      LinearLayoutCompat llDecMovements, TextView msgDelayedServiceOne,
      SkeletonLoaderBinding2 skBalance, SkeletonLoaderBinding2 skButtonAdd,
      SkeletonLoaderBinding2 skLink, SkeletonLoaderBinding2 skRegret,
      TextView tvAddLink, TextView tvBalance,
      PlainTextBinding tvBalanceError, TextView tvHeader,
      TextView tvMessage, TextView tvRegret,
      SingleTextBinding tvSecuritySnackbar, TextView tvTitle,
      TextView txtActivity, TextView txtMovementsDataErrorSub,
      TextView txtMovementsDataErrorTitle, TextView txtMovementsEmptyState,
      TextView txtSeeAllMovements, TextView txtWsErrorSubtitle,
      TextView txtWsErrorTitle, ConstraintLayout vgEmptyState,
      ConstraintLayout wsErrorView) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnAddMoney = btnAddMoney;
    this.btnDelayedService = btnDelayedService;
    this.btnLater = btnLater;
    this.cardAccount = cardAccount;
    this.cardMovements = cardMovements;
    this.cgBalanceSkeletons = cgBalanceSkeletons;
    this.clDelayedService = clDelayedService;
    this.clSecurityReminder = clSecurityReminder;
    this.decSkLoader = decSkLoader;
    this.divider = divider;
    this.ibVisibility = ibVisibility;
    this.icEmptyState = icEmptyState;
    this.icError = icError;
    this.ivImage = ivImage;
    this.llDecMovements = llDecMovements;
    this.msgDelayedServiceOne = msgDelayedServiceOne;
    this.skBalance = skBalance;
    this.skButtonAdd = skButtonAdd;
    this.skLink = skLink;
    this.skRegret = skRegret;
    this.tvAddLink = tvAddLink;
    this.tvBalance = tvBalance;
    this.tvBalanceError = tvBalanceError;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvRegret = tvRegret;
    this.tvSecuritySnackbar = tvSecuritySnackbar;
    this.tvTitle = tvTitle;
    this.txtActivity = txtActivity;
    this.txtMovementsDataErrorSub = txtMovementsDataErrorSub;
    this.txtMovementsDataErrorTitle = txtMovementsDataErrorTitle;
    this.txtMovementsEmptyState = txtMovementsEmptyState;
    this.txtSeeAllMovements = txtSeeAllMovements;
    this.txtWsErrorSubtitle = txtWsErrorSubtitle;
    this.txtWsErrorTitle = txtWsErrorTitle;
    this.vgEmptyState = vgEmptyState;
    this.wsErrorView = wsErrorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view that bind received as the layout root.
    return rootView;
  }

  public static MyDecBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  public static MyDecBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root even when a parent is
    // given; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_dec, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyDecBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path,
    // with id left at the lookup that failed. Reordering the checks changes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.btnActivate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnAddMoney;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btnDelayedService;
      TextView btnDelayedService = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayedService == null) {
        break missingId;
      }

      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // Ids in the layout mix snake case and camel case; each lookup must use the exact id, here
      // card_account for the cardAccount field.
      id = R.id.card_account;
      CardView cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.card_movements;
      CardView cardMovements = ViewBindings.findChildViewById(rootView, id);
      if (cardMovements == null) {
        break missingId;
      }

      id = R.id.cgBalanceSkeletons;
      Group cgBalanceSkeletons = ViewBindings.findChildViewById(rootView, id);
      if (cgBalanceSkeletons == null) {
        break missingId;
      }

      id = R.id.clDelayedService;
      ConstraintLayout clDelayedService = ViewBindings.findChildViewById(rootView, id);
      if (clDelayedService == null) {
        break missingId;
      }

      id = R.id.clSecurityReminder;
      ConstraintLayout clSecurityReminder = ViewBindings.findChildViewById(rootView, id);
      if (clSecurityReminder == null) {
        break missingId;
      }

      id = R.id.decSkLoader;
      // The include is fetched as a plain View because its root type belongs to the included
      // layout; the child binding is built from it below.
      View decSkLoader = ViewBindings.findChildViewById(rootView, id);
      if (decSkLoader == null) {
        break missingId;
      }
      // SkeletonLoaderBinding.bind runs only after the null check, so it always receives a
      // non-null included root.
      SkeletonLoaderBinding binding_decSkLoader = SkeletonLoaderBinding.bind(decSkLoader);

      // divider is checked like any other child; a layout without it fails bind even though it is
      // stored only as a plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibVisibility;
      ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R.id.ic_empty_state;
      ImageView icEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyState == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_dec_movements;
      LinearLayoutCompat llDecMovements = ViewBindings.findChildViewById(rootView, id);
      if (llDecMovements == null) {
        break missingId;
      }

      id = R.id.msgDelayedServiceOne;
      TextView msgDelayedServiceOne = ViewBindings.findChildViewById(rootView, id);
      if (msgDelayedServiceOne == null) {
        break missingId;
      }

      // Four includes share the SkeletonLoaderBinding2 type, so each is looked up under its own id
      // and bound separately.
      id = R.id.skBalance;
      View skBalance = ViewBindings.findChildViewById(rootView, id);
      if (skBalance == null) {
        break missingId;
      }
      // Each skeleton include is wrapped right after its own null check, so a later missing id
      // still throws and the bindings already made are discarded.
      SkeletonLoaderBinding2 binding_skBalance = SkeletonLoaderBinding2.bind(skBalance);

      id = R.id.skButtonAdd;
      View skButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (skButtonAdd == null) {
        break missingId;
      }
      SkeletonLoaderBinding2 binding_skButtonAdd = SkeletonLoaderBinding2.bind(skButtonAdd);

      id = R.id.skLink;
      View skLink = ViewBindings.findChildViewById(rootView, id);
      if (skLink == null) {
        break missingId;
      }
      SkeletonLoaderBinding2 binding_skLink = SkeletonLoaderBinding2.bind(skLink);

      id = R.id.skRegret;
      View skRegret = ViewBindings.findChildViewById(rootView, id);
      if (skRegret == null) {
        break missingId;
      }
      SkeletonLoaderBinding2 binding_skRegret = SkeletonLoaderBinding2.bind(skRegret);

      id = R.id.tvAddLink;
      TextView tvAddLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLink == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Found as a plain View because it is an include root; the PlainTextBinding built from it is
      // what gets stored in the field.
      id = R.id.tvBalanceError;
      View tvBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceError == null) {
        break missingId;
      }
      PlainTextBinding binding_tvBalanceError = PlainTextBinding.bind(tvBalanceError);

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRegret;
      TextView tvRegret = ViewBindings.findChildViewById(rootView, id);
      if (tvRegret == null) {
        break missingId;
      }

      id = R.id.tvSecuritySnackbar;
      // Same pattern as tvBalanceError: the include root is only an intermediate, and the stored
      // field is the SingleTextBinding built from it.
      View tvSecuritySnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSecuritySnackbar == null) {
        break missingId;
      }
      SingleTextBinding binding_tvSecuritySnackbar = SingleTextBinding.bind(tvSecuritySnackbar);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_movements_data_error_sub;
      TextView txtMovementsDataErrorSub = ViewBindings.findChildViewById(rootView, id);
      if (txtMovementsDataErrorSub == null) {
        break missingId;
      }

      id = R.id.txt_movements_data_error_title;
      TextView txtMovementsDataErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMovementsDataErrorTitle == null) {
        break missingId;
      }

      id = R.id.txt_movements_empty_state;
      TextView txtMovementsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtMovementsEmptyState == null) {
        break missingId;
      }

      id = R.id.txt_see_all_movements;
      TextView txtSeeAllMovements = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllMovements == null) {
        break missingId;
      }

      id = R.id.txt_ws_error_subtitle;
      TextView txtWsErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWsErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_ws_error_title;
      TextView txtWsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWsErrorTitle == null) {
        break missingId;
      }

      id = R.id.vg_emptyState;
      ConstraintLayout vgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vgEmptyState == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.ws_error_view;
      ConstraintLayout wsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (wsErrorView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new MyDecBinding((ConstraintLayout) rootView, btnActivate, btnAddMoney,
          btnDelayedService, btnLater, cardAccount, cardMovements, cgBalanceSkeletons,
          clDelayedService, clSecurityReminder, binding_decSkLoader, divider, ibVisibility,
          icEmptyState, icError, ivImage, llDecMovements, msgDelayedServiceOne, binding_skBalance,
          binding_skButtonAdd, binding_skLink, binding_skRegret, tvAddLink, tvBalance,
          binding_tvBalanceError, tvHeader, tvMessage, tvRegret, binding_tvSecuritySnackbar, tvTitle,
          txtActivity, txtMovementsDataErrorSub, txtMovementsDataErrorTitle, txtMovementsEmptyState,
          txtSeeAllMovements, txtWsErrorSubtitle, txtWsErrorTitle, vgEmptyState, wsErrorView);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so a missing
    // skLink yields a message ending in id/skLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
