/*
 * Binds the activity_store_boxes layout, exposing only its root ConstraintLayout because it
 * declares no child view fields. bind does no id lookups: it rejects a null root with
 * NullPointerException and casts, so a root of another type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class CynoVoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CynoVoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CynoVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CynoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CynoVoBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView before the cast, and casting null would silently
    // produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CynoVoBinding((ConstraintLayout) rootView);
  }
}
