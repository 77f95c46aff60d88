/*
 * Binds the views of R.layout.fragment_benefit_detail to typed public fields, so callers get them
 * without their own findViewById calls. Each inflate overload inflates the layout, attaches it to
 * the parent if asked, and hands the root to bind. bind looks up thirty-three required views by id
 * in a fixed order and casts the root to ConstraintLayout. It builds the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException that names the first id it could
 * not find. A binding holds only views it was given and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.ProgressButton;

public final class BenefitDetailBinding2 implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root
   * of another type fails with ClassCastException instead of producing a binding.
   */
  private final ConstraintLayout rootView;

  public final View bgTransition;

  public final View bgTransitionBottom;

  public final View btnContainer;

  public final View btnContainerMotion;

  public final ProgressButton btnRedeem;

  public final ConstraintLayout clToolbar;

  public final NestedScrollView contentView;

  public final ConstraintLayout emptyStateView;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Setting its visibility applies to the
   * views it references in the layout.
   */
  public final Group groupBtnRedeem;

  public final ImageView icBackArrow;

  public final ImageView icBenefitEmpty;

  public final ImageView icShare;

  public final ImageView imgIcon;

  public final LinearLayout linkDownLoadContainer;

  public final View loadingBgView;

  public final WebView longDescWebView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   * findChildViewById searches only below the root, so a lookup by the root's own id would find
   * nothing.
   */
  public final ConstraintLayout rootContainer;

  public final MotionLayout motionBase;

  public final View opaqueView;

  public final ProgressBar pbRedeem;

  public final RecyclerView rvImages;

  public final View shadowview;

  public final TextView textLink;

  public final TextView textViewTerms;

  public final TextView toolbarTitle;

  public final TextView tvBenefitName;

  public final TextView tvCategory;

  public final TextView tvSClubPoints;

  public final TextView txtEmptyStateSubtitle;

  public final TextView txtEmptyStateTitle;

  public final TextView txtMsg;

  public final TextView txtTitle;

  public final View viewSeparatorOfDescriptions;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field of a built
   * instance is null.
   */
  private BenefitDetailBinding2(ConstraintLayout rootView, View bgTransition,
      View bgTransitionBottom, View btnContainer,
      View btnContainerMotion, ProgressButton btnRedeem,
      ConstraintLayout clToolbar, NestedScrollView contentView,
      ConstraintLayout emptyStateView, Group groupBtnRedeem,
      ImageView icBackArrow, ImageView icBenefitEmpty, ImageView icShare,
      ImageView imgIcon, LinearLayout linkDownLoadContainer,
      View loadingBgView, WebView longDescWebView, ConstraintLayout rootContainer,
      MotionLayout motionBase, View opaqueView, ProgressBar pbRedeem,
      RecyclerView rvImages, View shadowview, TextView textLink,
      TextView textViewTerms, TextView toolbarTitle,
      TextView tvBenefitName, TextView tvCategory,
      TextView tvSClubPoints, TextView txtEmptyStateSubtitle,
      TextView txtEmptyStateTitle, TextView txtMsg, TextView txtTitle,
      View viewSeparatorOfDescriptions) {
    this.rootView = rootView;
    this.bgTransition = bgTransition;
    this.bgTransitionBottom = bgTransitionBottom;
    this.btnContainer = btnContainer;
    this.btnContainerMotion = btnContainerMotion;
    this.btnRedeem = btnRedeem;
    this.clToolbar = clToolbar;
    this.contentView = contentView;
    this.emptyStateView = emptyStateView;
    this.groupBtnRedeem = groupBtnRedeem;
    this.icBackArrow = icBackArrow;
    this.icBenefitEmpty = icBenefitEmpty;
    this.icShare = icShare;
    this.imgIcon = imgIcon;
    this.linkDownLoadContainer = linkDownLoadContainer;
    this.loadingBgView = loadingBgView;
    this.longDescWebView = longDescWebView;
    this.rootContainer = rootContainer;
    this.motionBase = motionBase;
    this.opaqueView = opaqueView;
    this.pbRedeem = pbRedeem;
    this.rvImages = rvImages;
    this.shadowview = shadowview;
    this.textLink = textLink;
    this.textViewTerms = textViewTerms;
    this.toolbarTitle = toolbarTitle;
    this.tvBenefitName = tvBenefitName;
    this.tvCategory = tvCategory;
    this.tvSClubPoints = tvSClubPoints;
    this.txtEmptyStateSubtitle = txtEmptyStateSubtitle;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.viewSeparatorOfDescriptions = viewSeparatorOfDescriptions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BenefitDetailBinding2 inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BenefitDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so both cases
    // take one path while the parent still supplies layout params. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitDetailBinding2 bind(View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labeled block leaves
    // it naming the first view that was not found. Later lookups are not tried.
    int id;
    missingId: {
      id = R.id.bgTransition;
      // findChildViewById searches the descendants of rootView, and returns null at once if
      // rootView is not a ViewGroup, which breaks here with bgTransition. Its generic result is
      // cast on assignment, so a view with the right id but the wrong class throws
      // ClassCastException rather than breaking out.
      View bgTransition = ViewBindings.findChildViewById(rootView, id);
      if (bgTransition == null) {
        break missingId;
      }

      id = R.id.bgTransitionBottom;
      View bgTransitionBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgTransitionBottom == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnContainerMotion;
      View btnContainerMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerMotion == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      ProgressButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields, so content_view becomes contentView
      // and empty_state_view becomes emptyStateView. A search by field name will not find these
      // ids.
      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      ConstraintLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.groupBtnRedeem;
      Group groupBtnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (groupBtnRedeem == null) {
        break missingId;
      }

      id = R.id.icBackArrow;
      ImageView icBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.ic_benefit_empty;
      ImageView icBenefitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icBenefitEmpty == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linkDownLoadContainer;
      LinearLayout linkDownLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkDownLoadContainer == null) {
        break missingId;
      }

      id = R.id.loading_bg_view;
      View loadingBgView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBgView == null) {
        break missingId;
      }

      id = R.id.longDescWebView;
      WebView longDescWebView = ViewBindings.findChildViewById(rootView, id);
      if (longDescWebView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is a ViewGroup but not a ConstraintLayout
      // throws here, after the first sixteen lookups have passed and before motionBase is
      // searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.motionBase;
      // motionBase is a MotionLayout found below the root, a different view from the root itself.
      MotionLayout motionBase = ViewBindings.findChildViewById(rootView, id);
      if (motionBase == null) {
        break missingId;
      }

      id = R.id.opaqueView;
      View opaqueView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueView == null) {
        break missingId;
      }

      id = R.id.pbRedeem;
      ProgressBar pbRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pbRedeem == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowview = ViewBindings.findChildViewById(rootView, id);
      if (shadowview == null) {
        break missingId;
      }

      id = R.id.textLink;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitName;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSClubPoints;
      TextView tvSClubPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSClubPoints == null) {
        break missingId;
      }

      id = R.id.txt_empty_state_subtitle;
      TextView txtEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_empty_state_title;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfDescriptions;
      View viewSeparatorOfDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfDescriptions == null) {
        break missingId;
      }

      // Arguments are matched by position, and many neighbours share a type, so a swap would still
      // compile. Adding a view means adding it at the same place in the fields, the constructor
      // parameters, the assignments and this call.
      return new BenefitDetailBinding2((ConstraintLayout) rootView, bgTransition,
          bgTransitionBottom, btnContainer, btnContainerMotion, btnRedeem, clToolbar, contentView,
          emptyStateView, groupBtnRedeem, icBackArrow, icBenefitEmpty, icShare, imgIcon,
          linkDownLoadContainer, loadingBgView, longDescWebView, rootView_, motionBase, opaqueView,
          pbRedeem, rvImages, shadowview, textLink, textViewTerms, toolbarTitle, tvBenefitName,
          tvCategory, tvSClubPoints, txtEmptyStateSubtitle, txtEmptyStateTitle, txtMsg, txtTitle,
          viewSeparatorOfDescriptions);
    }
    // This is reached only through a break. getResourceName returns the package:type/entry form,
    // so a missing btnRedeem gives "Missing required view with ID: <package>:id/btnRedeem". It
    // throws Resources.NotFoundException if id is not a resource known to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always thrown, never returned, so bind either returns a full binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
