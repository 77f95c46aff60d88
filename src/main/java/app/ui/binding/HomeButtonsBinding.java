/*
 * Holds typed references to the child views of the home button panel layout and to its
 * ConstraintLayout root, so callers reach them through fields instead of repeated lookups. inflate
 * creates the tree and delegates to bind, which resolves thirty-one IDs in a fixed order. bind
 * stops at the first ID that is missing and throws a NullPointerException naming that resource.
 * Beyond these final references the binding keeps no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class HomeButtonsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object returned by getRoot. clDecRoot refers to this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCvuDecHome;

  @NonNull
  public final ImageView btnCvuDecHomeBig;

  @NonNull
  public final ImageView btnTransferDecHome;

  @NonNull
  public final ConstraintLayout clDecText;

  /**
   * Not looked up by ID: bind assigns the root view itself here. This field and getRoot() are
   * therefore the same ConstraintLayout, and changes made through either one affect both.
   */
  @NonNull
  public final ConstraintLayout clDecRoot;

  @NonNull
  public final CardView cvPanelButton;

  /**
   * Typed as ConstraintLayout, unlike cvSCPointsBg, which is a CardView. The layout's element must
   * match this type, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvSCPoints;

  @NonNull
  public final CardView cvSCPointsBg;

  /**
   * A ConstraintLayout helper that takes its position from the edges of the views it references.
   * It is still a View in the tree, which is why the child lookup in bind can find it.
   */
  @NonNull
  public final Barrier decCardActionsTopBarrier;

  @NonNull
  public final ConstraintLayout decHomeCard;

  /**
   * A ConstraintLayout helper that applies its visibility to every view it references, so changing
   * it shows or hides several views at once.
   */
  @NonNull
  public final Group decHomeConnectGroup;

  @NonNull
  public final ConstraintLayout decTransparentCard;

  @NonNull
  public final ConstraintLayout decTransparentCardInnerContent;

  @NonNull
  public final ImageView dotsAnimation;

  @NonNull
  public final ConstraintLayout gActions;

  @NonNull
  public final ImageView ibDecAsterik;

  @NonNull
  public final ImageButton ibVisibility;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final ImageView icChevronSvc;

  @NonNull
  public final ImageView icHomeDecLink;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSpecialDate;

  /**
   * Only the RecyclerView reference is held here. Nothing in this binding sets an adapter or a
   * layout manager, so the caller must configure both.
   */
  @NonNull
  public final RecyclerView rvHomeButtons;

  @NonNull
  public final ImageView skeletonDecHome;

  @NonNull
  public final TextView tvMyScKms;

  @NonNull
  public final TextView tvMyScTitle;

  @NonNull
  public final TextView tvMyScTitleBold;

  @NonNull
  public final TextView txtAmountSymbol;

  @NonNull
  public final TextView txtDecBalance;

  @NonNull
  public final TextView txtDecCardError1;

  @NonNull
  public final TextView txtDecHomeCard;

  @NonNull
  public final TextView txtDecLink;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It stores references only and performs no lookups.
   */
  private HomeButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCvuDecHome,
      @NonNull ImageView btnCvuDecHomeBig, @NonNull ImageView btnTransferDecHome,
      @NonNull ConstraintLayout clDecText, @NonNull ConstraintLayout clDecRoot,
      @NonNull CardView cvPanelButton, @NonNull ConstraintLayout cvSCPoints,
      @NonNull CardView cvSCPointsBg, @NonNull Barrier decCardActionsTopBarrier,
      @NonNull ConstraintLayout decHomeCard, @NonNull Group decHomeConnectGroup,
      @NonNull ConstraintLayout decTransparentCard,
      @NonNull ConstraintLayout decTransparentCardInnerContent, @NonNull ImageView dotsAnimation,
      @NonNull ConstraintLayout gActions, @NonNull ImageView ibDecAsterik,
      @NonNull ImageButton ibVisibility, @NonNull ImageView icChevron,
      @NonNull ImageView icChevronSvc, @NonNull ImageView icHomeDecLink,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivSpecialDate,
      @NonNull RecyclerView rvHomeButtons, @NonNull ImageView skeletonDecHome,
      @NonNull TextView tvMyScKms, @NonNull TextView tvMyScTitle,
      @NonNull TextView tvMyScTitleBold, @NonNull TextView txtAmountSymbol,
      @NonNull TextView txtDecBalance, @NonNull TextView txtDecCardError1,
      @NonNull TextView txtDecHomeCard, @NonNull TextView txtDecLink) {
    this.rootView = rootView;
    this.btnCvuDecHome = btnCvuDecHome;
    this.btnCvuDecHomeBig = btnCvuDecHomeBig;
    this.btnTransferDecHome = btnTransferDecHome;
    this.clDecText = clDecText;
    this.clDecRoot = clDecRoot;
    this.cvPanelButton = cvPanelButton;
    this.cvSCPoints = cvSCPoints;
    this.cvSCPointsBg = cvSCPointsBg;
    this.decCardActionsTopBarrier = decCardActionsTopBarrier;
    this.decHomeCard = decHomeCard;
    this.decHomeConnectGroup = decHomeConnectGroup;
    this.decTransparentCard = decTransparentCard;
    this.decTransparentCardInnerContent = decTransparentCardInnerContent;
    this.dotsAnimation = dotsAnimation;
    this.gActions = gActions;
    this.ibDecAsterik = ibDecAsterik;
    this.ibVisibility = ibVisibility;
    this.icChevron = icChevron;
    this.icChevronSvc = icChevronSvc;
    this.icHomeDecLink = icHomeDecLink;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSpecialDate = ivSpecialDate;
    this.rvHomeButtons = rvHomeButtons;
    this.skeletonDecHome = skeletonDecHome;
    this.tvMyScKms = tvMyScKms;
    this.tvMyScTitle = tvMyScTitle;
    this.tvMyScTitleBold = tvMyScTitleBold;
    this.txtAmountSymbol = txtAmountSymbol;
    this.txtDecBalance = txtDecBalance;
    this.txtDecCardError1 = txtDecCardError1;
    this.txtDecHomeCard = txtDecHomeCard;
    this.txtDecLink = txtDecLink;
  }

  /**
   * Returns the view the caller should add to a hierarchy or hand to a host. It is the same object
   * as clDecRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the panel's own root, which is the
    // tree bind must search. The parent, if any, still provides layout params during inflation.
    View root = inflater.inflate(R.layout.item_home_botonera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView and builds the binding, or throws as soon as
   * one ID has no matching descendant.
   */
  @NonNull
  public static HomeButtonsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it names the view that was
    // not found.
    int id;
    // break missingId jumps past the return to the error path. The block is left normally only
    // through that return.
    missingId: {
      id = R.id.btnCVUDecHome;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the local's type, so a view of another class with this ID throws ClassCastException
      // here instead of reaching the error path.
      ImageView btnCvuDecHome = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. For example, if both ic_chevron and ivHeaderBg were
      // absent, only ic_chevron would be reported.
      if (btnCvuDecHome == null) {
        break missingId;
      }

      id = R.id.btnCVUDecHomeBig;
      ImageView btnCvuDecHomeBig = ViewBindings.findChildViewById(rootView, id);
      if (btnCvuDecHomeBig == null) {
        break missingId;
      }

      id = R.id.btnTransferDecHome;
      ImageView btnTransferDecHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferDecHome == null) {
        break missingId;
      }

      id = R.id.cl_dec_text;
      ConstraintLayout clDecText = ViewBindings.findChildViewById(rootView, id);
      if (clDecText == null) {
        break missingId;
      }

      // The root is taken directly instead of searched, because the child lookup never matches the
      // root view's own ID. This cast also fails if the layout root is not a ConstraintLayout.
      ConstraintLayout clDecRoot = (ConstraintLayout) rootView;

      id = R.id.cvPanelButton;
      CardView cvPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (cvPanelButton == null) {
        break missingId;
      }

      id = R.id.cvSCPoints;
      ConstraintLayout cvSCPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvSCPoints == null) {
        break missingId;
      }

      id = R.id.cvSCPointsBg;
      CardView cvSCPointsBg = ViewBindings.findChildViewById(rootView, id);
      if (cvSCPointsBg == null) {
        break missingId;
      }

      id = R.id.dec_card_actions_top_barrier;
      Barrier decCardActionsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (decCardActionsTopBarrier == null) {
        break missingId;
      }

      id = R.id.dec_home_card;
      ConstraintLayout decHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (decHomeCard == null) {
        break missingId;
      }

      id = R.id.dec_home_connect_group;
      Group decHomeConnectGroup = ViewBindings.findChildViewById(rootView, id);
      if (decHomeConnectGroup == null) {
        break missingId;
      }

      id = R.id.dec_transparent_card;
      ConstraintLayout decTransparentCard = ViewBindings.findChildViewById(rootView, id);
      if (decTransparentCard == null) {
        break missingId;
      }

      id = R.id.dec_transparent_card_inner_content;
      ConstraintLayout decTransparentCardInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (decTransparentCardInnerContent == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.g_actions;
      ConstraintLayout gActions = ViewBindings.findChildViewById(rootView, id);
      if (gActions == null) {
        break missingId;
      }

      id = R.id.ib_dec_asterik;
      ImageView ibDecAsterik = ViewBindings.findChildViewById(rootView, id);
      if (ibDecAsterik == null) {
        break missingId;
      }

      id = R.id.ibVisibility;
      ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.ic_chevron_svc;
      ImageView icChevronSvc = ViewBindings.findChildViewById(rootView, id);
      if (icChevronSvc == null) {
        break missingId;
      }

      id = R.id.ic_home_dec_link;
      ImageView icHomeDecLink = ViewBindings.findChildViewById(rootView, id);
      if (icHomeDecLink == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_special_date;
      ImageView ivSpecialDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialDate == null) {
        break missingId;
      }

      id = R.id.rv_home_buttons;
      RecyclerView rvHomeButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeButtons == null) {
        break missingId;
      }

      id = R.id.skeleton_dec_home;
      ImageView skeletonDecHome = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDecHome == null) {
        break missingId;
      }

      id = R.id.tvMyScKms;
      TextView tvMyScKms = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScKms == null) {
        break missingId;
      }

      id = R.id.tvMyScTitle;
      TextView tvMyScTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScTitle == null) {
        break missingId;
      }

      id = R.id.tvMyScTitle_bold;
      TextView tvMyScTitleBold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScTitleBold == null) {
        break missingId;
      }

      id = R.id.txt_amount_symbol;
      TextView txtAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountSymbol == null) {
        break missingId;
      }

      id = R.id.txt_dec_balance;
      TextView txtDecBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDecBalance == null) {
        break missingId;
      }

      id = R.id.txt_dec_card_error_1;
      TextView txtDecCardError1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDecCardError1 == null) {
        break missingId;
      }

      id = R.id.txt_dec_home_card;
      TextView txtDecHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDecHomeCard == null) {
        break missingId;
      }

      id = R.id.txt_dec_link;
      TextView txtDecLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDecLink == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The root is cast again for the rootView
      // field, giving it the same object as clDecRoot.
      return new HomeButtonsBinding((ConstraintLayout) rootView, btnCvuDecHome, btnCvuDecHomeBig,
          btnTransferDecHome, clDecText, clDecRoot, cvPanelButton, cvSCPoints, cvSCPointsBg,
          decCardActionsTopBarrier, decHomeCard, decHomeConnectGroup, decTransparentCard,
          decTransparentCardInnerContent, dotsAnimation, gActions, ibDecAsterik, ibVisibility,
          icChevron, icChevronSvc, icHomeDecLink, ivHeaderBg, ivSpecialDate, rvHomeButtons,
          skeletonDecHome, tvMyScKms, tvMyScTitle, tvMyScTitleBold, txtAmountSymbol, txtDecBalance,
          txtDecCardError1, txtDecHomeCard, txtDecLink);
    }
    // getResourceName returns the full package:type/entry name, so a missing txt_dec_link gives a
    // message ending in id/txt_dec_link. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failing lookup are discarded, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
