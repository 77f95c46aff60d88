/*
 * Binds the reward payment feedback item, a LinearLayout root with two AppCompatTextViews for an
 * amount and a description. bind looks both up by id, amount first, and throws a
 * NullPointerException naming the first missing one. inflate creates the layout detached,
 * optionally attaches it, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardPaymentFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView amount;

  public final AppCompatTextView description;

  private RewardPaymentFeedbackBinding(final LinearLayout rootView,
      final AppCompatTextView amount, final AppCompatTextView description) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RewardPaymentFeedbackBinding bind(final View rootView) {
    int id;
    missingId: {
      // The id name tvAmount is also looked up by DiscountItemBinding. bind only searches under
      // the root it is given, so the same id in another layout does not interfere.
      id = R.id.tvAmount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view message.
      return new RewardPaymentFeedbackBinding((LinearLayout) rootView, amount, description);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RewardPaymentFeedbackBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached returns the LinearLayout itself for bind; parent must be non-null if
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_reward_pymt_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
