/*
 * Wraps the charger states layout in an object with typed references to its header, back button,
 * list and title. Inflating always goes through bind, which looks up each child by ID and refuses
 * to build the binding if any is absent. The references are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_charger_states}.
 *
 * @see R.layout#fragment_charger_states
 */
public final class ChargerStatesBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout header;

  public final ImageButton back;

  public final RecyclerView items;

  public final TextView title;

  private ChargerStatesBinding(ConstraintLayout root, ConstraintLayout header, ImageButton back,
      RecyclerView items, TextView title) {
    this.root = root;
    this.header = header;
    this.back = back;
    this.items = items;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks the four IDs in the order header, back button, list, title. The first absent one is the
   * ID left in id when the labeled block is exited, and its resource name goes into the thrown
   * NullPointerException. A root that is not a ConstraintLayout fails at the cast.
   */
  public static ChargerStatesBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout header = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton back = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView items = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new ChargerStatesBinding((ConstraintLayout) view, header, back, items, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached.
   */
  public static ChargerStatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChargerStatesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charger_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
