/*
 * Binds a list-item layout with an amount text and a description text to two typed fields on a
 * LinearLayout root. The only inflate overload takes a parent and an attach flag, inflates the
 * layout resource and passes the root to bind. bind looks up both texts by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFeedbackItemBinding implements ViewBinding {
  /**
   * Named root rather than rootView; it holds the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView descriptionText;

  private ProductFeedbackItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView descriptionText) {
    this.root = root;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * There is no one-argument overload, so callers always pass a parent, or null, and an attach
   * flag. Inflating with the parent lets its layout params apply to the item.
   */
  @NonNull
  public static ProductFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_pymt_feedback, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return ProductFeedbackItemBinding.bind(root);
  }

  @NonNull
  public static ProductFeedbackItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids tvAmount and tvDesc are exposed as amountText and descriptionText. The amount is
      // looked up first, so if both are missing, tvAmount is reported.
      id = R.id.tvAmount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type passes both lookups and then fails here
      // with a ClassCastException.
      return new ProductFeedbackItemBinding((LinearLayout) rootView, amountText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
