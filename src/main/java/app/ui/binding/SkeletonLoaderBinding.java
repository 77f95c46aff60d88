/*
 * Binds an already inflated LinearLayout that holds three YPFSkeletonLoader views. No inflate
 * method is offered, so callers must supply a root they created or included themselves. bind
 * requires all three children, and the root cast happens only after they are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

public final class SkeletonLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YPFSkeletonLoader skeleton1;

  @NonNull
  public final YPFSkeletonLoader skeleton2;

  @NonNull
  public final YPFSkeletonLoader skeleton3;

  private SkeletonLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull YPFSkeletonLoader skeleton1, @NonNull YPFSkeletonLoader skeleton2,
      @NonNull YPFSkeletonLoader skeleton3) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLoaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    // The order is sk1, sk2, sk3. The first null breaks out, so the error names only the earliest
    // missing loader.
    missingId: {
      id = R.id.sk1;
      YPFSkeletonLoader skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.sk2;
      YPFSkeletonLoader skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.sk3;
      YPFSkeletonLoader skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new SkeletonLoaderBinding((LinearLayout) rootView, skeleton1, skeleton2, skeleton3);
    }
    // For example, if sk2 is missing, id holds R.id.sk2, and the message ends with id/sk2; sk3 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
