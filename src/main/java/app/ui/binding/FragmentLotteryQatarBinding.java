/*
 * Inflates or wraps fragment_lottery_qatar and resolves nine required views, one of which is an
 * included toolbar wrapped in its own ToolbarBinding. bind walks the ids in a fixed order,
 * stopping at the first absent view; the toolbar is bound as soon as it is found, between
 * dotsAnimation and snackBarError. The resulting fields are final and non-null, so callers can use
 * them without checks once bind has returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for fragment_lottery_qatar; the toolbar is the included toolbar layout.
 */
public final class FragmentLotteryQatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cardBannerLq;

  @NonNull
  public final ImageView dotsAnimation;

  /**
   * A nested binding for the included toolbar layout; its views are reached through it, not as
   * fields here.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Typed as a ConstraintLayout, so a view with this id must be one; the lookup's generic result
   * is cast on assignment.
   */
  @NonNull
  public final ConstraintLayout snackBarError;

  @NonNull
  public final TextView txtLinkTermConditionsQatar;

  @NonNull
  public final TextView txtPromotionsQuantity;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes each argument only after a
   * non-null check.
   */
  private FragmentLotteryQatarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull CardView cardBannerLq, @NonNull ImageView dotsAnimation, @NonNull ToolbarBinding includeToolbar, @NonNull ConstraintLayout snackBarError, @NonNull TextView txtLinkTermConditionsQatar, @NonNull TextView txtPromotionsQuantity, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardBannerLq = cardBannerLq;
    this.dotsAnimation = dotsAnimation;
    this.includeToolbar = includeToolbar;
    this.snackBarError = snackBarError;
    this.txtLinkTermConditionsQatar = txtLinkTermConditionsQatar;
    this.txtPromotionsQuantity = txtPromotionsQuantity;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryQatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryQatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent still
    // supplies layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lottery_qatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryQatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardBannerLq;
      CardView cardBannerLq = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerLq == null) {
        break missingId;
      }

      id = R.id.dotsAnimation;
      ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is first checked as a plain View, then passed to ToolbarBinding.bind; id stays
      // R.id.includeToolbar until the next assignment.
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates directly, not through the missing-id
      // message below.
      ToolbarBinding includeToolbar = ToolbarBinding.bind(includeToolbarView);

      id = R.id.snackBarError;
      ConstraintLayout snackBarError = ViewBindings.findChildViewById(rootView, id);
      if (snackBarError == null) {
        break missingId;
      }

      id = R.id.txtLinkTermConditionsQatar;
      TextView txtLinkTermConditionsQatar = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkTermConditionsQatar == null) {
        break missingId;
      }

      id = R.id.txtPromotionsQuantity;
      TextView txtPromotionsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionsQuantity == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentLotteryQatarBinding((ConstraintLayout) rootView, btnAction, cardBannerLq, dotsAnimation, includeToolbar, snackBarError, txtLinkTermConditionsQatar, txtPromotionsQuantity, txtSubTitle, txtTitle);
    }
    // Example: if txtSubTitle is missing, the first seven lookups succeed, id holds
    // R.id.txtSubTitle at the break, txtTitle is never searched, and the message ends in
    // id/txtSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
