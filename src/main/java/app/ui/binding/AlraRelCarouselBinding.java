/*
 * Inflates or wraps the carousel item layout and exposes its views as final fields. inflate loads
 * item_full_work_top_carrousel without attaching it, optionally adds it to the parent, then hands
 * the root to bind. bind finds the index image and the recycler view beneath the root and throws
 * if either is absent. The root doubles as carouselContainer, so both fields point at the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlraRelCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final ImageView ivCarrouselIndex;

  @NonNull
  public final RecyclerView rvAlraRelTopCarrousel;

  private AlraRelCarouselBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout carouselContainer,
      @NonNull final ImageView ivCarrouselIndex,
      @NonNull final RecyclerView rvAlraRelTopCarrousel) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.ivCarrouselIndex = ivCarrouselIndex;
    this.rvAlraRelTopCarrousel = rvAlraRelTopCarrousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlraRelCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_full_work_top_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlraRelCarouselBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, so when both children are missing only iv_carrousel_index is
      // named in the exception.
      id = R.id.iv_carrousel_index;
      ImageView ivCarrouselIndex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarrouselIndex == null) {
        break missingId;
      }

      id = R.id.rv_full_work_top_carrousel;
      RecyclerView rvAlraRelTopCarrousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlraRelTopCarrousel == null) {
        break missingId;
      }

      return new AlraRelCarouselBinding((ConstraintLayout) rootView, carouselContainer,
          ivCarrouselIndex, rvAlraRelTopCarrousel);
    }
    // Reached only through a break; id still holds the last identifier tried, which becomes its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
