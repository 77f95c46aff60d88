/*
 * Wraps an inflated item_benefit_catalog card so callers reach its root card and the nested
 * icBenefit layout through typed fields. inflate builds the view tree and passes the root to bind.
 * bind looks up the one required child, wraps it with BenefitItemBinding, and then either returns
 * the holder or throws an exception that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitCatalogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BenefitItemBinding icBenefit;

  private BenefitCatalogItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull BenefitItemBinding icBenefit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icBenefit = icBenefit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand afterwards so bind always gets the inflated root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitCatalogItemBinding bind(@NonNull View rootView) {
    // rootView and cardView end up as the same object. A root that is not a CardView fails here
    // with ClassCastException before any lookup runs.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.icBenefit;
      View icBenefit = ViewBindings.findChildViewById(rootView, id);
      if (icBenefit == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout passes straight out of this method.
      BenefitItemBinding binding_icBenefit = BenefitItemBinding.bind(icBenefit);

      return new BenefitCatalogItemBinding((CardView) rootView, cardView, binding_icBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
