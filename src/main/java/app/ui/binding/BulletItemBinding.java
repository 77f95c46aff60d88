/*
 * Binds an existing list-bullet layout, a text label plus a check image, to two typed fields on a
 * ConstraintLayout root. There is no inflate method; callers pass an already-inflated root to
 * bind, which looks up both children and throws a NullPointerException naming the first one it
 * can't find.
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

public final class BulletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletText;

  @NonNull
  public final ImageView checkIcon;

  private BulletItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulletText,
      @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.bulletText = bulletText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The text is looked up before the icon, so if both are missing, the error names
      // bullet_text.
      id = R.id.bullet_text;
      TextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // Field names don't have to match resource ids: the view with id ic_check is exposed as
      // checkIcon.
      id = R.id.ic_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a different root type fails here with a
      // ClassCastException.
      return new BulletItemBinding((ConstraintLayout) rootView, bulletText, checkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
