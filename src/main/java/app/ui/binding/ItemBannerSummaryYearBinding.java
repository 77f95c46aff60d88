/*
 * Binds a card-rooted list item that holds a single image view, content. inflate builds the card
 * and bind checks for its one required child. There is no one-argument inflate, so callers always
 * pass a parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemBannerSummaryYearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView content;

  private ItemBannerSummaryYearBinding(@NonNull CardView rootView, @NonNull ImageView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSummaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the inflater is told not to attach, and the card is added manually;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_summary_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSummaryYearBinding bind(@NonNull View rootView) {
    // With a single required child the id is used directly, with no label block. A miss is turned
    // into a named NullPointerException before the CardView cast runs.
    ImageView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBannerSummaryYearBinding((CardView) rootView, content);
  }
}
