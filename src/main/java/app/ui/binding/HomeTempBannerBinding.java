/*
 * Gives typed access to the eight child views of the home banner item inside a ConstraintLayout
 * root: a divider, a card, a banner image and a placeholder image, a text label, a skeleton
 * loader, and a subtitle and a title. inflate builds the item and hands it to bind. bind finds the
 * children in a fixed order and either returns them all together or throws on the first id that
 * has no matching view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class HomeTempBannerBinding implements ViewBinding {
  /**
   * Not found by id: this is the view given to bind, cast to ConstraintLayout once all eight
   * children have been found.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View blueDiv;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView bannerText;

  /**
   * The lookup returns a generic View type, and the assignment casts it to this app widget. A view
   * with this id that has another class would fail there with a ClassCastException.
   */
  @NonNull
  public final YPFSkeletonLoader skeletonLoader;

  @NonNull
  public final AppCompatTextView bannerSubtitle;

  @NonNull
  public final AppCompatTextView bannerTitle;

  private HomeTempBannerBinding(@NonNull ConstraintLayout root, @NonNull View blueDiv,
      @NonNull CardView bannerCard, @NonNull ImageView bannerImage,
      @NonNull ImageView placeholderImage, @NonNull TextView bannerText,
      @NonNull YPFSkeletonLoader skeletonLoader, @NonNull AppCompatTextView bannerSubtitle,
      @NonNull AppCompatTextView bannerTitle) {
    this.root = root;
    this.blueDiv = blueDiv;
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
    this.placeholderImage = placeholderImage;
    this.bannerText = bannerText;
    this.skeletonLoader = skeletonLoader;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeTempBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's root is the same view that addView attached, so callers can use
    // getRoot to reach the view in the hierarchy.
    View root = inflater.inflate(R.layout.item_home_temp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTempBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Worked case: if img_placeholder is absent, blue_div, the card and img_home_banner are found
    // first, and the break leaves id set to img_placeholder. The message then ends with that id's
    // full resource name in package:id/entry form.
    missingId: {
      id = R.id.blue_div;
      View blueDiv = ViewBindings.findChildViewById(rootView, id);
      if (blueDiv == null) {
        break missingId;
      }

      id = R.id.card_home_temp_banner;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.img_home_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.lbl_banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      YPFSkeletonLoader skeletonLoader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoader == null) {
        break missingId;
      }

      id = R.id.txt_banner_subtitle;
      AppCompatTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new HomeTempBannerBinding((ConstraintLayout) rootView, blueDiv, bannerCard,
          bannerImage, placeholderImage, bannerText, skeletonLoader, bannerSubtitle, bannerTitle);
    }
    // Runs only after a break, because the successful path returns from inside the labelled block.
    // getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
