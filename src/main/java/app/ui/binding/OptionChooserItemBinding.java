/*
 * Wraps one row of the generic option chooser dialog, where the inflated root is itself a TextView
 * and there are no child views to look up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class OptionChooserItemBinding implements ViewBinding {
  private final TextView root;

  private OptionChooserItemBinding(TextView root) {
    this.root = root;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static OptionChooserItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_generic_option_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only rejects a null view and casts it; any root that is not a TextView throws
   * ClassCastException.
   */
  public static OptionChooserItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OptionChooserItemBinding((TextView) rootView);
  }
}
