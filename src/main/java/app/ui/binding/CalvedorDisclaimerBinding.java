/*
 * Inflating the section goes through inflate, which builds the layout detached and passes its root
 * to bind. bind finds the single text child under the root and casts the root to ConstraintLayout.
 * A missing child ends in a NullPointerException naming the resource, and a root of another type
 * fails the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_calvedor_disclaimer_section, holding one text view besides the root.
 */
public final class CalvedorDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCalvedorDisclaimer;

  private CalvedorDisclaimerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView txtCalvedorDisclaimer) {
    this.rootView = rootView;
    this.txtCalvedorDisclaimer = txtCalvedorDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvedorDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand because inflating with
    // true would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_calvedor_disclaimer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvedorDisclaimerBinding bind(@NonNull View rootView) {
    // Resolve the child view; if it is missing, report it by its resource name.
    int id;
    missingId: {
      // If the text view is absent, the break skips the return and this id is the one named in the
      // exception.
      id = R.id.txt_calvedor_disclaimer;
      TextView txtCalvedorDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCalvedorDisclaimer == null) {
        break missingId;
      }

      return new CalvedorDisclaimerBinding((ConstraintLayout) rootView, txtCalvedorDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
