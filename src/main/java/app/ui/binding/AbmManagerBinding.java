/*
 * Binds the activity_abm_manager layout to typed references for a frame container, a toast row and
 * its text. inflate builds the view tree and hands the root to bind, which finds each required
 * child by id and either returns a binding holding all of them or throws naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class AbmManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAbmContainer;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to create an instance and every field is set once one exists.
   */
  private AbmManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAbmContainer, @NonNull LinearLayout llToast,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flAbmContainer = flAbmContainer;
    this.llToast = llToast;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for the root's layout params; attaching is
    // done explicitly below, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_abm_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.flAbmContainer;
      FrameLayout flAbmContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAbmContainer == null) {
        break missingId;
      }

      id = R.id.llToast;
      LinearLayout llToast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new AbmManagerBinding((ConstraintLayout) rootView, flAbmContainer, llToast, tvText);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing llToast,
    // for example, gives a message ending in its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
