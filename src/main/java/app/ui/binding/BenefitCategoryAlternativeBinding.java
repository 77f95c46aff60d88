/*
 * Wraps one inflated row layout so callers reach its background frame, icon and name label as
 * typed fields instead of repeated lookups. inflate builds the view tree from the layout resource,
 * attaches it only when asked, and hands the root to bind. bind finds each child by id and either
 * returns a complete binding or throws naming the first absent view. The fields are final, so a
 * binding keeps the views it found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretia.jpm.R;

public final class BenefitCategoryAlternativeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout benefitBackground;

  @NonNull
  public final ImageView iconBenefit;

  @NonNull
  public final TextView tvName;

  private BenefitCategoryAlternativeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout benefitBackground, @NonNull ImageView iconBenefit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.benefitBackground = benefitBackground;
    this.iconBenefit = iconBenefit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitCategoryAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done below, so both paths give bind the same root.
    View root = inflater.inflate(R.layout.item_benefit_category_alternative, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitCategoryAlternativeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.benefitBackground;
      FrameLayout benefitBackground = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (benefitBackground == null) {
        break missingId;
      }

      id = R.id.iconBenefit;
      ImageView iconBenefit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconBenefit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type fails with
      // ClassCastException rather than the missing-view error.
      return new BenefitCategoryAlternativeBinding((LinearLayout) rootView, benefitBackground,
          iconBenefit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
