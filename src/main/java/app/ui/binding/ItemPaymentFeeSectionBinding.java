/*
 * Binds the item_payment_fee_section layout, a ConstraintLayout root with one required text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentFeeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFeePlanSection;

  private ItemPaymentFeeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtFeePlanSection) {
    this.rootView = rootView;
    this.txtFeePlanSection = txtFeePlanSection;
  }

  /**
   * Returns the ConstraintLayout captured when bind succeeded.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFeeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for the root's layout params; a true attachToParent then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_fee_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFeeSectionBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, so a missing txt_fee_plan_section throws right here
    // with its full resource name.
    int id = R.id.txt_fee_plan_section;
    TextView txtFeePlanSection = ViewBindings.findChildViewById(rootView, id);
    if (txtFeePlanSection == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the given view is not a ConstraintLayout.
    return new ItemPaymentFeeSectionBinding((ConstraintLayout) rootView, txtFeePlanSection);
  }
}
