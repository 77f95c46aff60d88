/*
 * Binds the fragment_monobici_animation layout to typed fields: a GIF view, title and description
 * text, a bottom advice bar with icon and text, a button, a divider and an included loading block.
 * That block is wrapped in its own BikeSpotLoadingBinding. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each id in order and throws NullPointerException naming
 * the first one missing, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMonobiciAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomAdvice;

  @NonNull
  public final Button btnBikeClosed;

  @NonNull
  public final View divGreen;

  /**
   * A GifImageView from the pl.droidsonroids.gif library; the id must belong to that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView gifAnimation;

  @NonNull
  public final ImageView icBottomAdvice;

  /**
   * Nested binding whose root is the view under layoutBikeSpotLoading; the views inside that block
   * are reached through its fields.
   */
  @NonNull
  public final BikeSpotLoadingBinding layoutBikeSpotLoading;

  @NonNull
  public final TextView txtAnimLoaderDescription;

  @NonNull
  public final TextView txtAnimLoaderTitle;

  @NonNull
  public final TextView txtBottomAdvice;

  private FragmentMonobiciAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomAdvice, @NonNull Button btnBikeClosed, @NonNull View divGreen,
      @NonNull GifImageView gifAnimation, @NonNull ImageView icBottomAdvice,
      @NonNull BikeSpotLoadingBinding layoutBikeSpotLoading,
      @NonNull TextView txtAnimLoaderDescription, @NonNull TextView txtAnimLoaderTitle,
      @NonNull TextView txtBottomAdvice) {
    this.rootView = rootView;
    this.bottomAdvice = bottomAdvice;
    this.btnBikeClosed = btnBikeClosed;
    this.divGreen = divGreen;
    this.gifAnimation = gifAnimation;
    this.icBottomAdvice = icBottomAdvice;
    this.layoutBikeSpotLoading = layoutBikeSpotLoading;
    this.txtAnimLoaderDescription = txtAnimLoaderDescription;
    this.txtAnimLoaderTitle = txtAnimLoaderTitle;
    this.txtBottomAdvice = txtBottomAdvice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonobiciAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonobiciAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_monobici_animation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonobiciAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with id naming the view not found.
    missingId: {
      id = R.id.bottom_advice;
      ConstraintLayout bottomAdvice = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdvice == null) {
        break missingId;
      }

      id = R.id.btn_bike_closed;
      Button btnBikeClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeClosed == null) {
        break missingId;
      }

      id = R.id.div_green;
      // Typed as plain View, so any view class under div_green is accepted.
      View divGreen = ViewBindings.findChildViewById(rootView, id);
      if (divGreen == null) {
        break missingId;
      }

      id = R.id.gif_animation;
      GifImageView gifAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gifAnimation == null) {
        break missingId;
      }

      id = R.id.ic_bottom_advice;
      ImageView icBottomAdvice = ViewBindings.findChildViewById(rootView, id);
      if (icBottomAdvice == null) {
        break missingId;
      }

      id = R.id.layoutBikeSpotLoading;
      View layoutBikeSpotLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutBikeSpotLoading == null) {
        break missingId;
      }
      // The included layout's bind may throw for its own missing view. This happens before the
      // three text views below are checked, so its error is reported first.
      BikeSpotLoadingBinding binding_layoutBikeSpotLoading = BikeSpotLoadingBinding.bind(layoutBikeSpotLoading);

      id = R.id.txt_anim_loader_description;
      TextView txtAnimLoaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimLoaderDescription == null) {
        break missingId;
      }

      id = R.id.txt_anim_loader_title;
      TextView txtAnimLoaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimLoaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_bottom_advice;
      TextView txtBottomAdvice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomAdvice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new FragmentMonobiciAnimationBinding((ConstraintLayout) rootView, bottomAdvice,
          btnBikeClosed, divGreen, gifAnimation, icBottomAdvice, binding_layoutBikeSpotLoading,
          txtAnimLoaderDescription, txtAnimLoaderTitle, txtBottomAdvice);
    }
    // The message carries the full resource name of the failed id, for example that of
    // txt_bottom_advice when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
