/*
 * Binds one page of an onboarding carousel that has a divider, a background image, a description
 * and a title. inflate creates the page from its layout, attaches it only when attachToParent is
 * set, and then calls bind, which looks the four children up in field order. bind returns a
 * binding only when all four exist. Otherwise it stops at the first missing one, leaves later
 * views unchecked and throws with that view's resource name.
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

import com.alretia.jpm.R;

/**
 * Item of the my-team onboarding carousel.
 */
public final class OnboardingMyTeamCarrouselBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOnboardingItemBg;

  @NonNull
  public final TextView txtOnboardingItemDescription;

  @NonNull
  public final TextView txtOnboardingItemTitle;

  private OnboardingMyTeamCarrouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivOnboardingItemBg,
      @NonNull TextView txtOnboardingItemDescription, @NonNull TextView txtOnboardingItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivOnboardingItemBg = ivOnboardingItemBg;
    this.txtOnboardingItemDescription = txtOnboardingItemDescription;
    this.txtOnboardingItemTitle = txtOnboardingItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMyTeamCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params during inflation even though
    // attaching waits until below, so the same root reaches bind either way; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_my_team_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMyTeamCarrouselBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      // divider stays an untyped View, so any view class with this id satisfies the lookup.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_item_bg;
      ImageView ivOnboardingItemBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingItemBg == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_description;
      TextView txtOnboardingItemDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_title;
      TextView txtOnboardingItemTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItemTitle == null) {
        break missingId;
      }

      // All four references are final, so the binding reflects the tree at bind time and holds no
      // state beyond these views.
      return new OnboardingMyTeamCarrouselBinding((ConstraintLayout) rootView, divider,
          ivOnboardingItemBg, txtOnboardingItemDescription, txtOnboardingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the title is absent, the three earlier lookups succeed and the message
    // names txt_onboarding_item_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
