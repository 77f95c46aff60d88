/*
 * Binds an existing toast view with an icon and a text view under a ConstraintLayout root; bind is
 * the only entry point and does no inflation. Both children must be present, or a
 * NullPointerException naming the first missing resource is thrown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericToastBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icGenericToast;

  @NonNull
  public final TextView tvGenericToast;

  private GenericToastBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icGenericToast, @NonNull final TextView tvGenericToast) {
    this.rootView = rootView;
    this.icGenericToast = icGenericToast;
    this.tvGenericToast = tvGenericToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericToastBinding2 bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The icon is looked up first, so a layout missing both children reports ic_generic_toast.
      id = R.id.ic_generic_toast;
      ImageView icGenericToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icGenericToast == null) {
        break missingId;
      }

      id = R.id.tv_generic_toast;
      TextView tvGenericToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenericToast == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // after both lookups have passed.
      return new GenericToastBinding2((ConstraintLayout) rootView, icGenericToast, tvGenericToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
