/*
 * Binds a carousel item made of a RecyclerView and a text under a ConstraintLayout root. inflate
 * creates the item, attaches it only on request, and passes it to bind. bind finds the list and
 * then the text, and throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

public final class YearSummaryCarrouselBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  /**
   * Only the view is bound here; an adapter and a layout manager must still be set on it before it
   * shows any items.
   */
  public final RecyclerView functionsRecycler;

  public final TextView moreFunctionText;

  private YearSummaryCarrouselBinding(ConstraintLayout root,
      RecyclerView functionsRecycler, TextView moreFunctionText) {
    this.root = root;
    this.functionsRecycler = functionsRecycler;
    this.moreFunctionText = moreFunctionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static YearSummaryCarrouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_yearsummary_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YearSummaryCarrouselBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.rv_functions_app;
      RecyclerView functionsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (functionsRecycler == null) {
        break missingId;
      }

      id = R.id.txt_more_function;
      TextView moreFunctionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreFunctionText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws after both children are
      // found.
      return new YearSummaryCarrouselBinding((ConstraintLayout) rootView, functionsRecycler,
          moreFunctionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
