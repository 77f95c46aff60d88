package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import s3.a_2;
import s3.b_2;

/**
 * There are no inflate methods. Instances come only from bind, on a view that was already inflated
 * elsewhere.
 */
public final class TitleBarBinding implements a_2 {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.buttonBack = buttonBack;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.buttonBack;
      ImageView buttonBack = (ImageView) b_2.a(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // container is the root itself, taken between the two lookups. It needs no lookup and cannot
      // fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.title;
      TextView title = (TextView) b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, buttonBack, container, title);
    }
    // If buttonBack is missing, title is never looked up, so only buttonBack is reported even when
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
