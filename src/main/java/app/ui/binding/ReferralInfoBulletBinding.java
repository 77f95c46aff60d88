/*
 * Inflates or wraps item_referral_info_bullet and holds its ConstraintLayout root with a bullet
 * image and an info text view. inflate hands the tree to bind, which finds the bullet and then the
 * text by id, and throws, naming the first missing id, if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ReferralInfoBulletBinding implements ViewBinding {

  public final ImageView bullet;

  public final TextView infoText;

  private final ConstraintLayout rootView;

  private ReferralInfoBulletBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView bullet,
      @NonNull TextView infoText
  ) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralInfoBulletBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // The parent is given so the root gets layout params from it, but attachToRoot is false, so
    // the view is added to the parent only by the addView below.
    View root = inflater.inflate(R.layout.item_referral_info_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralInfoBulletBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId:
    {
      id = R.id.ic_bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // This lookup runs only after the bullet is found, so a missing bullet is reported even if
      // the text is also absent.
      id = R.id.txt_referral_info_bulllet;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new ReferralInfoBulletBinding((ConstraintLayout) rootView, bullet, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
