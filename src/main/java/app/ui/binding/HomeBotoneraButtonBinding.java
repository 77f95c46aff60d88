/*
 * Binds item_home_botonera_button: a ConstraintLayout root with a Guideline, an ImageView and a
 * TextView. Either inflate overload builds the tree and calls bind, which resolves the three child
 * ids in order. bind also exposes the root a second time as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBotoneraButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is an invisible ConstraintLayout helper that only serves as an anchor for
   * constraints; it draws nothing.
   */
  @NonNull
  public final Guideline centerLine;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private HomeBotoneraButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerLine, @NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBotoneraButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBotoneraButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_botonera_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBotoneraButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_line;
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // The cast runs after the guideline lookup: a root that is not a ConstraintLayout throws
      // ClassCastException only once center_line has been found.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.ic_botonera_button;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_botonera_button;
      // Checked last, so this id is reported only when center_line and ic_botonera_button were
      // both found.
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new HomeBotoneraButtonBinding((ConstraintLayout) rootView, centerLine, rootLayout2,
          icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
