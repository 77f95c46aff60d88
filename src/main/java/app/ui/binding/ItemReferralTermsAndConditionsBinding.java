/*
 * Binds a row that holds one label view inside a ConstraintLayout root. inflate creates the row
 * and bind requires the lbl_referrals_t_and_c child, throwing with that id's resource name if it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemReferralTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblReferralsTAndC;

  private ItemReferralTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblReferralsTAndC) {
    this.rootView = rootView;
    this.lblReferralsTAndC = lblReferralsTAndC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself. With attachToParent true it is added to
    // parent explicitly, so parent must not be null.
    View root = inflater.inflate(R.layout.item_referral_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A single required child needs no shared id variable. The miss is reported before the root
    // cast below is attempted.
    TextView lblReferralsTAndC = ViewBindings.findChildViewById(rootView, R.id.lbl_referrals_t_and_c);
    if (lblReferralsTAndC == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lbl_referrals_t_and_c);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemReferralTermsAndConditionsBinding((ConstraintLayout) rootView, lblReferralsTAndC);
  }
}
