/*
 * Wraps an already inflated options view whose RelativeLayout root holds camera, delete and
 * gallery labels. No inflate method is offered here, so the caller creates the view tree and
 * passes its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, so optionsLayout is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView galleryLabel;

  private PhotoOptionsBinding(@NonNull RelativeLayout rootView,
                              @NonNull RelativeLayout optionsLayout, @NonNull TextView cameraLabel,
                              @NonNull TextView deleteLabel, @NonNull TextView galleryLabel) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.cameraLabel = cameraLabel;
    this.deleteLabel = deleteLabel;
    this.galleryLabel = galleryLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing label can be reported.
      RelativeLayout optionsLayout = (RelativeLayout) rootView;

      id = R.id.txtCamera;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      // The gallery label is found under R.id.txtGaleria, so the field name and the id differ.
      id = R.id.txtGaleria;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      return new PhotoOptionsBinding((RelativeLayout) rootView, optionsLayout, cameraLabel,
          deleteLabel, galleryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
