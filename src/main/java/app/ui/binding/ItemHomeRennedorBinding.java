/*
 * Binds a card item whose content sits in a ConstraintLayout between two guidelines, with an
 * image, an amount text and a skeleton loader. inflate creates the card and passes it to bind.
 * bind resolves the six children in order and fills card from the root itself. The first child it
 * cannot find ends the walk with a named NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/**
 * Holds a typed reference to the views of R.layout.item_home_rennedor, and the root card is
 * exposed a second time as card.
 */
public final class ItemHomeRennedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout allComponents;

  @NonNull
  public final Guideline guideBannerEnd;

  @NonNull
  public final Guideline guideBannerStart;

  @NonNull
  public final ImageView imgRennedor;

  /**
   * The skeleton loader is a child of the card, found by id like the other views, not the root.
   */
  @NonNull
  public final YPFSkeletonLoader skeletonView;

  @NonNull
  public final TextView tvRennedorAmount;

  @NonNull
  public final CardView card;

  private ItemHomeRennedorBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout allComponents, @NonNull Guideline guideBannerEnd,
      @NonNull Guideline guideBannerStart, @NonNull ImageView imgRennedor,
      @NonNull YPFSkeletonLoader skeletonView, @NonNull TextView tvRennedorAmount,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.allComponents = allComponents;
    this.guideBannerEnd = guideBannerEnd;
    this.guideBannerStart = guideBannerStart;
    this.imgRennedor = imgRennedor;
    this.skeletonView = skeletonView;
    this.tvRennedorAmount = tvRennedorAmount;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRennedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The card is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_rennedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRennedorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if
    // guide_banner_start is missing, img_rennedor and the views after it are never searched.
    missingId: {
      id = R.id.all_components;
      ConstraintLayout allComponents = ViewBindings.findChildViewById(rootView, id);
      if (allComponents == null) {
        break missingId;
      }

      id = R.id.guide_banner_end;
      Guideline guideBannerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerEnd == null) {
        break missingId;
      }

      id = R.id.guide_banner_start;
      Guideline guideBannerStart = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerStart == null) {
        break missingId;
      }

      id = R.id.img_rennedor;
      ImageView imgRennedor = ViewBindings.findChildViewById(rootView, id);
      if (imgRennedor == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      YPFSkeletonLoader skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.tv_rennedor_amount;
      TextView tvRennedorAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRennedorAmount == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so card is cast from rootView
      // itself, and a non-CardView root throws ClassCastException here.
      CardView card = (CardView) rootView;

      return new ItemHomeRennedorBinding((CardView) rootView, allComponents, guideBannerEnd,
          guideBannerStart, imgRennedor, skeletonView, tvRennedorAmount, card);
    }
    // This line is reached only by a break, so id is the id of the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
