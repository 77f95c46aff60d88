/*
 * Binds the fragment_splash layout, exposing an image view, a Lottie animation view and the root
 * ConstraintLayout again under the name container. bind looks up the two children by id, takes
 * container from the root by cast and then builds the binding; a missing child ends in a
 * NullPointerException naming its id.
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

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivYpfIcon;

  /**
   * LottieAnimationView comes from the Lottie library; the lookup casts to it, so the layout must
   * declare that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Same object as root, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivYpfIcon,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.ivYpfIcon = ivYpfIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_ypf_icon;
      ImageView ivYpfIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYpfIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // No lookup and no id assignment here, so this step cannot trigger the missing-view path; id
      // still holds R.id.lottieAnimationView until the return.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new SplashBinding((ConstraintLayout) rootView, ivYpfIcon, lottieAnimationView,
          container);
    }
    // Example: if the first lookup fails, id equals R.id.iv_ypf_icon at the break and
    // lottieAnimationView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
