/*
 * Attaches typed references to an already inflated disclaimer loading screen. It offers only bind,
 * so the caller must hold the inflated root first. bind checks nine child IDs in sequence,
 * including ConstraintLayout helpers such as a Barrier, and returns a binding holding them
 * together with the root. The first child that cannot be found aborts with a NullPointerException
 * naming its resource, and a root that is not a ConstraintLayout fails a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisclaimerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view type carries baseTextName.
   */
  @NonNull
  public final View baseText;

  /**
   * A Barrier is a ConstraintLayout helper whose position derives from the views it references. It
   * is still a View in the tree, so findChildViewById finds it like any other child.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout disclaimerContainer;

  /**
   * Alias of rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Distinct from rootLayout: this is the child with ID content, found by lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView decorationIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private DisclaimerLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View baseText,
      @NonNull Barrier buttonsBarrier, @NonNull ConstraintLayout disclaimerContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView decorationIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView messageText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.baseText = baseText;
    this.buttonsBarrier = buttonsBarrier;
    this.disclaimerContainer = disclaimerContainer;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.decorationIcon = decorationIcon;
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.baseTextName;
      View baseText = ViewBindings.findChildViewById(rootView, id);
      if (baseText == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.clDisclaimer;
      ConstraintLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException here
      // only if baseTextName, buttons_barrier and clDisclaimer were all found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icDecMovement;
      ImageView decorationIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorationIcon == null) {
        break missingId;
      }

      id = R.id.loading_animation_nach;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_loading;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // object, so rootView and rootLayout are identical.
      return new DisclaimerLoadingBinding((ConstraintLayout) rootView, baseText, buttonsBarrier,
          disclaimerContainer, rootLayout, contentLayout, decorationIcon, loadingAnimation,
          messageText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
