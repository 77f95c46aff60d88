/*
 * Binds a ConstraintLayout-rooted layout that holds a logo ImageView and a Lottie animation.
 * inflate creates the tree, optionally adds it to a parent and passes the root to bind. bind
 * fetches the two children by ID and fails with a NullPointerException naming the first absent
 * one. The fields are final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRefreshTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Same object as rootView: bind casts the root a second time instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  private ActivityRefreshTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoIcon, @NonNull LottieAnimationView lottieAnimation,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
    this.lottieAnimation = lottieAnimation;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refresh_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshTokenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_ypf_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // both child lookups have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ActivityRefreshTokenBinding((ConstraintLayout) rootView, logoIcon, lottieAnimation,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
