/*
 * Wraps the footer_item_store_my_order layout: a ConstraintLayout root holding two LinearLayouts,
 * a top line view, and a total-amount title and value. inflate builds the tree and hands its root
 * to bind. bind resolves each child by ID and either returns the filled holder or throws naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FooterItemStoreMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout benefitsContainerButton;

  @NonNull
  public final LinearLayout benefitsView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  private FooterItemStoreMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitsContainerButton, @NonNull LinearLayout benefitsView,
      @NonNull View topLine, @NonNull TextView totalAmount, @NonNull TextView totalAmountTitle) {
    this.rootView = rootView;
    this.benefitsContainerButton = benefitsContainerButton;
    this.benefitsView = benefitsView;
    this.topLine = topLine;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This three-argument form is the only inflate entry point here, so every caller passes a parent
   * (null is allowed) and decides whether to attach.
   */
  @NonNull
  public static FooterItemStoreMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only contributes layout parameters; addView below does the
    // attaching. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.footer_item_store_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemStoreMyOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // IDs are checked in the order written. When several are absent, the message names
      // benefitsContainerButton before any of the others.
      id = R.id.benefitsContainerButton;
      LinearLayout benefitsContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainerButton == null) {
        break missingId;
      }

      id = R.id.benefits_view;
      LinearLayout benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountTitle;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException at this
      // cast.
      return new FooterItemStoreMyOrderBinding((ConstraintLayout) rootView,
          benefitsContainerButton, benefitsView, topLine, totalAmount, totalAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
