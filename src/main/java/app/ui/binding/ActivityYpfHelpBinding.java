/*
 * Wraps the inflated activity_ypf_help layout, whose only bound child is an included toolbar,
 * exposed as a nested ToolbarBinding. Both inflate methods inflate the layout and pass the root to
 * bind, which finds the include by id or throws an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ActivityYpfHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityYpfHelpBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYpfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityYpfHelpBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the explicit addView is the only
    // attachment. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ypf_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpfHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped by ToolbarBinding.bind, so the nested binding is kept
      // rather than the raw view.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      return new ActivityYpfHelpBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
