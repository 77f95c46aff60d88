/*
 * Binds the ad item card, exposing the card, its image and a skeleton loader widget. Only the
 * inflate form with a parent exists, and bind requires both children to be present under the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/**
 * View binding for {@link R.layout#item_ads}.
 *
 * @see R.layout#item_ads
 */
public final class ItemAdsBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final CardView card;

  public final ImageView image;

  public final YPFSkeletonLoader skeleton;

  private ItemAdsBinding(CardView root, CardView card, ImageView image,
      YPFSkeletonLoader skeleton) {
    this.root = root;
    this.card = card;
    this.image = image;
    this.skeleton = skeleton;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static ItemAdsBinding bind(View view) {
    // The root is cast to CardView before any lookup, so a wrong root type fails at once with a
    // ClassCastException and never reaches the missing-ID report. card and getRoot() are this same
    // view.
    CardView card = (CardView) view;

    int id;
    missingId: {
      id = R.id.img_ads;
      ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      YPFSkeletonLoader skeleton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (skeleton == null) {
        break missingId;
      }

      return new ItemAdsBinding((CardView) view, card, image, skeleton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs. The inflater itself never attaches, so
    // bind always gets the card root.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
