/*
 * Gives typed access to the coupon detail screen built from fragment_my_coupons_detail. It holds a
 * scroll container, the coupon number with a copy button and copy toast, titles, an image list and
 * a WebView for content. inflate produces the tree and passes it to bind, which resolves twelve
 * children in the listed order. bind returns the binding only when all twelve are present;
 * otherwise it throws naming the first missing id. The root is a ConstraintLayout distinct from
 * the inner mainContainer child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView couponNumber;

  /**
   * Looked up under the id cupon_copy_container and its title under cupon_copy_container_titile,
   * so these field names do not match the layout ids; search the layout by id when changing them.
   */
  @NonNull
  public final LinearLayout couponCopyContainer;

  @NonNull
  public final TextView couponCopyContainerTitle;

  @NonNull
  public final TextView detailBenefitTitle;

  /**
   * A child found by id, not the root; the root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCopyToast;

  @NonNull
  public final WebView webviewContent;

  private CouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView container,
      @NonNull TextView copyButton, @NonNull TextView couponNumber,
      @NonNull LinearLayout couponCopyContainer, @NonNull TextView couponCopyContainerTitle,
      @NonNull TextView detailBenefitTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView rvImages, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView tvCopyToast, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.container = container;
    this.copyButton = copyButton;
    this.couponNumber = couponNumber;
    this.couponCopyContainer = couponCopyContainer;
    this.couponCopyContainerTitle = couponCopyContainerTitle;
    this.detailBenefitTitle = detailBenefitTitle;
    this.mainContainer = mainContainer;
    this.rvImages = rvImages;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCopyToast = tvCopyToast;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when attachToParent is set,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupons_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the order of the constructor arguments, so when several children are absent
      // the message names the earliest in this sequence, for example container before copyButton.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.couponNumber;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.cupon_copy_container;
      LinearLayout couponCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponCopyContainer == null) {
        break missingId;
      }

      id = R.id.cupon_copy_container_titile;
      TextView couponCopyContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCopyContainerTitle == null) {
        break missingId;
      }

      id = R.id.detail_benefit_title;
      TextView detailBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailBenefitTitle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCopyToast;
      TextView tvCopyToast = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyToast == null) {
        break missingId;
      }

      id = R.id.webviewContent;
      // This is the last lookup, so reaching the constructor call means all twelve children were
      // found under the root.
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The root cast is the only remaining check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new CouponDetailBinding((ConstraintLayout) rootView, container, copyButton, couponNumber,
          couponCopyContainer, couponCopyContainerTitle, detailBenefitTitle, mainContainer,
          rvImages, subtitle, title, tvCopyToast, webviewContent);
    }
    // getResourceName gives the full package:type/entry name of the id being searched when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
