/*
 * Binds a footer layout that holds a button, an AppCompatTextView and two plain Views named line
 * and wBg, all under a ConstraintLayout root. inflate creates the tree and hands its root to bind.
 * bind finds each child by ID and builds the binding only when all four are present. Otherwise it
 * throws with the name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class HelpContentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  @NonNull
  public final View wBg;

  private HelpContentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUs, @NonNull View line, @NonNull AppCompatTextView txtNeedHelp,
      @NonNull View wBg) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.line = line;
    this.txtNeedHelp = txtNeedHelp;
    this.wBg = wBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout parameters.
    // Attaching happens explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_content_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContentFooterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the fields. id is updated before each lookup so the error
    // path knows which view was absent.
    missingId: {
      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, R.id.btn_contact_us);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_need_help;
      AppCompatTextView txtNeedHelp = ViewBindings.findChildViewById(rootView, R.id.txt_need_help);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.w_bg;
      View wBg = ViewBindings.findChildViewById(rootView, R.id.w_bg);
      if (wBg == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root only fails here once every child has
      // been found.
      return new HelpContentFooterBinding((ConstraintLayout) rootView, btnContactUs, line,
          txtNeedHelp, wBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
