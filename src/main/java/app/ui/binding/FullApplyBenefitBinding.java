/*
 * Binds the layout holding a benefit name and a close icon to typed fields. Either inflate
 * overload creates the tree and passes it to bind. bind looks up the close icon and then the name
 * text, and throws naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class FullApplyBenefitBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final TextView benefitName;

  public final ImageView closeIcon;

  /**
   * Parameters come in close icon then name order, unlike the field order, and bind passes them
   * that way, so both must change together.
   */
  private FullApplyBenefitBinding(ConstraintLayout root, ImageView closeIcon,
      TextView benefitName) {
    this.root = root;
    this.benefitName = benefitName;
    this.closeIcon = closeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FullApplyBenefitBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and nothing is
    // attached; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  public static FullApplyBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_apply_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullApplyBenefitBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.ic_close;
      ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.txt_benefit_name;
      TextView benefitName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      return new FullApplyBenefitBinding((ConstraintLayout) rootView, closeIcon, benefitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
