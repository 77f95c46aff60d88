/*
 * Inflates item_box_service_spec and exposes an arrow icon, two divider views and two text views.
 * inflate builds the root detached, adds it to the parent on request and passes it to bind. bind
 * requires every child under the ConstraintLayout root, in a fixed order. The dividers are kept as
 * plain View, so they can be of any view class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDownArrow;

  @NonNull
  public final View specsBottomDiv;

  @NonNull
  public final View specsDiv;

  @NonNull
  public final TextView txtSpecTitle;

  @NonNull
  public final TextView txtTaskInSpec;

  private ServiceSpecBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icDownArrow, @NonNull final View specsBottomDiv,
      @NonNull final View specsDiv, @NonNull final TextView txtSpecTitle,
      @NonNull final TextView txtTaskInSpec) {
    this.rootView = rootView;
    this.icDownArrow = icDownArrow;
    this.specsBottomDiv = specsBottomDiv;
    this.specsDiv = specsDiv;
    this.txtSpecTitle = txtSpecTitle;
    this.txtTaskInSpec = txtTaskInSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSpecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's result the item root; true would hand back the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_box_service_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSpecBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First lookup; if ic_down_arrow and txt_task_in_spec are both missing, only ic_down_arrow
      // is named.
      id = R.id.ic_down_arrow;
      ImageView icDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDownArrow == null) {
        break missingId;
      }

      id = R.id.specs_bottom_div;
      // No cast here: any view with this id satisfies the lookup, so only its absence can fail.
      View specsBottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (specsBottomDiv == null) {
        break missingId;
      }

      id = R.id.specs_div;
      View specsDiv = ViewBindings.findChildViewById(rootView, id);
      if (specsDiv == null) {
        break missingId;
      }

      id = R.id.txt_spec_title;
      TextView txtSpecTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpecTitle == null) {
        break missingId;
      }

      id = R.id.txt_task_in_spec;
      TextView txtTaskInSpec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTaskInSpec == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null; a root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ServiceSpecBinding((ConstraintLayout) rootView, icDownArrow, specsBottomDiv,
          specsDiv, txtSpecTitle, txtTaskInSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
