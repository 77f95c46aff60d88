/*
 * Holds typed references to the views of the gift card detail layout, so callers can reach them
 * without repeated lookups. Either inflate method inflates the layout and hands its root to bind,
 * which finds each required child by ID in a fixed order and builds the instance. Callers may also
 * call bind directly on a root they already have. The toolbar is an included layout, so it is
 * wrapped in its own nested binding instead of being stored as a view. All fields are final and
 * set once in the private constructor, so the references never change after binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_app_benefit_gift_card_detail}.
 *
 * @see R.layout#fragment_app_benefit_gift_card_detail
 */
public final class AppBenefitGiftCardDetailBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the
   * includeToolbar ID.
   */
  public final ToolbarBinding toolbar;

  public final WebView benefit;

  public final LinearLayout emptyState;

  public final TextView couponCode;

  public final TextView description;

  public final RecyclerView images;

  public final View separator;

  private AppBenefitGiftCardDetailBinding(ConstraintLayout root, ToolbarBinding toolbar,
      WebView benefit, LinearLayout emptyState, TextView couponCode, TextView description,
      RecyclerView images, View separator) {
    this.root = root;
    this.toolbar = toolbar;
    this.benefit = benefit;
    this.emptyState = emptyState;
    this.couponCode = couponCode;
    this.description = description;
    this.images = images;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each lookup first stores its resource ID in id. When a view is absent, the break out of the
   * labeled block leaves id naming that view, and its resource name is then resolved and thrown in
   * a NullPointerException. Lookups run in the order shown, so only the first absent ID is
   * reported. The root must be a ConstraintLayout or the final cast fails.
   */
  public static AppBenefitGiftCardDetailBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.llEmptyState;
      LinearLayout emptyState = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView images = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView couponCode = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.wvBenefit;
      WebView benefit = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (benefit == null) {
        break missingId;
      }

      return new AppBenefitGiftCardDetailBinding((ConstraintLayout) view, toolbar, benefit,
          emptyState, couponCode, description, images, separator);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppBenefitGiftCardDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * always receives the layout's own root and not the parent. parent is still passed so the root
   * gets layout params from it. Passing true with a null parent fails at addView.
   */
  public static AppBenefitGiftCardDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_benefit_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
