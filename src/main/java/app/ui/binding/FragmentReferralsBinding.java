/*
 * Binds the referrals screen: a scrolling content area with header image, title, description and
 * more-info texts, a share button inside its own container, two plain divider-style views, and
 * three included sub-layouts. inflate builds the tree and defers to bind. bind walks the required
 * ids in a fixed order, wraps each included sub-layout in its own binding type, and creates the
 * holder only when every view is found. A missing id stops the walk and is reported by its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final Button btnShareReferral;

  @NonNull
  public final ConstraintLayout containerButton;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final View greenDiv;

  @NonNull
  public final ImageView imgReferralHeader;

  /**
   * The field holds the nested binding of an included layout, not its raw view. Its children are
   * reached through this object, and the include's root view is that binding's root.
   */
  @NonNull
  public final ErrorBinding referralsEmptyState;

  /**
   * The field is filled in bind from the view found under skeleton_detail, which is passed to
   * SkeletonLayoutBinding.bind.
   */
  @NonNull
  public final SkeletonLayoutBinding skeletonDetail;

  /**
   * The view found under the toolbar id is the root of the included layout, and it is handed to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtReferralDescription;

  @NonNull
  public final TextView txtReferralTitle;

  private FragmentReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull Button btnShareReferral,
      @NonNull ConstraintLayout containerButton, @NonNull ScrollView contentView,
      @NonNull View greenDiv, @NonNull ImageView imgReferralHeader,
      @NonNull ErrorBinding referralsEmptyState, @NonNull SkeletonLayoutBinding skeletonDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtMoreInfo,
      @NonNull TextView txtReferralDescription, @NonNull TextView txtReferralTitle) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.btnShareReferral = btnShareReferral;
    this.containerButton = containerButton;
    this.contentView = contentView;
    this.greenDiv = greenDiv;
    this.imgReferralHeader = imgReferralHeader;
    this.referralsEmptyState = referralsEmptyState;
    this.skeletonDetail = skeletonDetail;
    this.toolbar = toolbar;
    this.txtMoreInfo = txtMoreInfo;
    this.txtReferralDescription = txtReferralDescription;
    this.txtReferralTitle = txtReferralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. The explicit addView below does the adding, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still naming
    // that view. For example, with btn_share_referral missing, the three include lookups after it
    // never run.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btn_share_referral;
      Button btnShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferral == null) {
        break missingId;
      }

      id = R.id.container_button;
      ConstraintLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDiv = ViewBindings.findChildViewById(rootView, id);
      if (greenDiv == null) {
        break missingId;
      }

      id = R.id.img_referral_header;
      ImageView imgReferralHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralHeader == null) {
        break missingId;
      }

      id = R.id.referrals_empty_state;
      View referralsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (referralsEmptyState == null) {
        break missingId;
      }
      // The include root is bound right after it is found, before the next id is searched. Only
      // the nested binding, never the raw view, is passed to the constructor.
      ErrorBinding binding_referralsEmptyState = ErrorBinding.bind(referralsEmptyState);

      id = R.id.skeleton_detail;
      View skeletonDetail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDetail == null) {
        break missingId;
      }
      // The same pattern applies: the raw skeleton_detail view is checked for null first and then
      // wrapped.
      SkeletonLayoutBinding binding_skeletonDetail = SkeletonLayoutBinding.bind(skeletonDetail);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way, and the local name binding_toolbar keeps it
      // apart from the raw view variable.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_more_info;
      TextView txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txt_referral_description;
      TextView txtReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralDescription == null) {
        break missingId;
      }

      id = R.id.txt_referral_title;
      TextView txtReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentReferralsBinding((ConstraintLayout) rootView, bottomShadow,
          btnShareReferral, containerButton, contentView, greenDiv, imgReferralHeader,
          binding_referralsEmptyState, binding_skeletonDetail, binding_toolbar, txtMoreInfo,
          txtReferralDescription, txtReferralTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It is
    // reached only through a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
