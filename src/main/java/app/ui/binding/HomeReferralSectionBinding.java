/*
 * Binds the referral banner item: an inner background container, a share icon and the banner text
 * under a ConstraintLayout root. inflate builds the tree and optionally attaches it, then bind
 * finds the three children in a fixed order. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class HomeReferralSectionBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  /**
   * A child container found by ID beneath the root, so it is a different object from the one
   * getRoot returns even though both are ConstraintLayouts.
   */
  public final ConstraintLayout containerBackground;

  public final ImageView shareIcon;

  public final TextView txtReferralBanner;

  private HomeReferralSectionBinding(ConstraintLayout root,
      ConstraintLayout containerBackground, ImageView shareIcon,
      TextView txtReferralBanner) {
    this.root = root;
    this.containerBackground = containerBackground;
    this.shareIcon = shareIcon;
    this.txtReferralBanner = txtReferralBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static HomeReferralSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the item's own root; with attach set to true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_home_referral_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeReferralSectionBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.container_background;
      ConstraintLayout containerBackground = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView shareIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txt_referral_banner;
      TextView txtReferralBanner = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtReferralBanner == null) {
        break missingId;
      }

      return new HomeReferralSectionBinding((ConstraintLayout) rootView, containerBackground,
          shareIcon, txtReferralBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
