/*
 * Binds a payment summary row of four AppCompat text views, holding an amount and a description
 * for both the total and the instalment, inside a ConstraintLayout root. inflate builds the row
 * and passes it to bind. bind resolves the four children in a fixed order and constructs the
 * holder only if all are present; otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemTotalPymtFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInstallmentAmount;

  @NonNull
  public final AppCompatTextView tvInstallmentDesc;

  private ItemTotalPymtFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvInstallmentAmount, @NonNull AppCompatTextView tvInstallmentDesc) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInstallmentDesc = tvInstallmentDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalPymtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params at inflation. When attachToParent is true the row is added
    // to parent by hand, so a null parent fails there.
    View root = inflater.inflate(R.layout.item_total_pymt_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalPymtFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The order is tvAmount, tvDesc, tvInstallmentAmount, tvInstallmentDesc, and a break leaves id
    // on the first one not found. For example, with both instalment views missing, the message
    // names tvInstallmentAmount.
    missingId: {
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInstallmentAmount;
      AppCompatTextView tvInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.tvInstallmentDesc;
      AppCompatTextView tvInstallmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentDesc == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, and a different
      // root type throws ClassCastException.
      return new ItemTotalPymtFeedbackBinding((ConstraintLayout) rootView, tvAmount, tvDesc,
          tvInstallmentAmount, tvInstallmentDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
