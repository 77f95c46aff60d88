/*
 * Wraps the inflated activity_base_loading layout so callers reach its FrameLayout root and the
 * activityContainer child through typed fields instead of findViewById. inflate builds the view
 * tree and passes it to bind. bind can also be called directly on a root that was inflated
 * elsewhere; it checks for the one required child and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ActivityBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityContainer;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ActivityBaseLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false lets the parent supply layout params without adding the
    // view; the explicit addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoadingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    missingId: {
      id = R.id.activityContainer;
      FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ActivityBaseLoadingBinding((FrameLayout) rootView, activityContainer, rootLayout);
    }
    // For example, if activityContainer is absent, id still holds R.id.activityContainer and the
    // message ends with its full resource name, in the package:id/activityContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
