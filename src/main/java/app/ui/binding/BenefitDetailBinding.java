/*
 * Binds the fragment_cynovo_benefit_detail layout, a ConstraintLayout root with 25 required child
 * views found by id, to typed final fields. Either inflate overload builds the tree and passes it
 * to bind, which looks the ids up one after another and stops at the first absent one, so a
 * binding only exists once every view was found. The root is stored twice, as the private rootView
 * returned by getRoot and as the public rootLayout. The lookup order in bind differs from the
 * field order, and that lookup order decides which id is named when several are missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.ProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_cynovo_benefit_detail. Field names do not always match the view
 * ids: linkDownloadContainer comes from linkDownLoadContainer, shadowView from shadowview,
 * vgCategory from vg_gategory and separatorView from viewSeparatorOfDescriptions.
 */
public final class BenefitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like bgTransitionBottom, btnContainer, btnContainerMotion, opaqueView, shadowView and
   * separatorView, this is typed as plain View: bind neither casts nor checks it, so any view
   * class at this id is accepted.
   */
  @NonNull
  public final View bgTransition;

  @NonNull
  public final View bgTransitionBottom;

  @NonNull
  public final View btnContainer;

  @NonNull
  public final View btnContainerMotion;

  /**
   * The cast in bind requires the view at btnRedeem to be this app's ProgressButton or a subclass;
   * a plain button there fails with ClassCastException.
   */
  @NonNull
  public final ProgressButton btnRedeem;

  /**
   * Group is a ConstraintLayout helper: visibility and elevation set on it are applied to every
   * view it references, so those views should be toggled through it rather than one by one.
   */
  @NonNull
  public final Group groupBtnRedeem;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView icBackArrow;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linkDownloadContainer;

  @NonNull
  public final WebView longDescWebView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes through either
   * reference reach the one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final View opaqueView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textViewShortDesc;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout vgCategory;

  private BenefitDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTransition,
      @NonNull View bgTransitionBottom, @NonNull View btnContainer,
      @NonNull View btnContainerMotion, @NonNull ProgressButton btnRedeem,
      @NonNull Group groupBtnRedeem, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView icBackArrow, @NonNull ImageView icShare, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linkDownloadContainer, @NonNull WebView longDescWebView,
      @NonNull ConstraintLayout rootLayout, @NonNull MotionLayout motionBase,
      @NonNull View opaqueView, @NonNull RecyclerView rvImages, @NonNull View separatorView,
      @NonNull View shadowView, @NonNull TextView textCategory, @NonNull TextView textLink,
      @NonNull TextView textViewShortDesc, @NonNull TextView textViewTerms,
      @NonNull TextView textViewTitle, @NonNull TextView txtMsg, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout vgCategory) {
    this.rootView = rootView;
    this.bgTransition = bgTransition;
    this.bgTransitionBottom = bgTransitionBottom;
    this.btnContainer = btnContainer;
    this.btnContainerMotion = btnContainerMotion;
    this.btnRedeem = btnRedeem;
    this.groupBtnRedeem = groupBtnRedeem;
    this.headerContainer = headerContainer;
    this.icBackArrow = icBackArrow;
    this.icShare = icShare;
    this.imgIcon = imgIcon;
    this.linkDownloadContainer = linkDownloadContainer;
    this.longDescWebView = longDescWebView;
    this.rootLayout = rootLayout;
    this.motionBase = motionBase;
    this.opaqueView = opaqueView;
    this.rvImages = rvImages;
    this.separatorView = separatorView;
    this.shadowView = shadowView;
    this.textCategory = textCategory;
    this.textLink = textLink;
    this.textViewShortDesc = textViewShortDesc;
    this.textViewTerms = textViewTerms;
    this.textViewTitle = textViewTitle;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.vgCategory = vgCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cynovo_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor; e.g. if only icShare is missing, eight lookups
    // pass, the ninth breaks, and the message ends in id/icShare.
    missingId: {
      id = R.id.bgTransition;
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
      ProgressButton btnRedeem = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.groupBtnRedeem;
      Group groupBtnRedeem = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBtnRedeem == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icBackArrow;
      ImageView icBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linkDownLoadContainer;
      LinearLayout linkDownloadContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkDownloadContainer == null) {
        break missingId;
      }

      id = R.id.longDescWebView;
      WebView longDescWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (longDescWebView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a ConstraintLayout this throws
      // ClassCastException after the first twelve lookups have already passed.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.motionBase;
      MotionLayout motionBase = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionBase == null) {
        break missingId;
      }

      id = R.id.opaqueView;
      View opaqueView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueView == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textLink;
      TextView textLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textViewShortDesc;
      TextView textViewShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewShortDesc == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vg_gategory;
      ConstraintLayout vgCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgCategory == null) {
        break missingId;
      }

      // Looked up last although its field sits among the others, so when this id and another are
      // both missing, the other one is reported.
      id = R.id.viewSeparatorOfDescriptions;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order, not lookup order: separatorView and
      // shadowView come right after rvImages, and the cast root fills both rootView and
      // rootLayout. Swapping two arguments of the same type would compile but bind the wrong
      // views.
      return new BenefitDetailBinding((ConstraintLayout) rootView, bgTransition, bgTransitionBottom,
          btnContainer, btnContainerMotion, btnRedeem, groupBtnRedeem, headerContainer, icBackArrow,
          icShare, imgIcon, linkDownloadContainer, longDescWebView, rootLayout2, motionBase,
          opaqueView, rvImages, separatorView, shadowView, textCategory, textLink,
          textViewShortDesc, textViewTerms, textViewTitle, txtMsg, txtTitle, vgCategory);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
