/*
 * Inflates or wraps container_loading and resolves its two inner ConstraintLayouts and two
 * TextViews into fields. Callers can use either inflate overload or bind an already inflated view;
 * all three paths end in bind, which either returns a binding with every field set or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for container_loading, the loader with title, message and disclaimer that purchase flows include.
 */
public final class ContainerLoadingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is a different object from containerLoading, which is
   * found by id below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDisclaimer;

  @NonNull
  public final ConstraintLayout containerLoading;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ContainerLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDisclaimer, @NonNull ConstraintLayout containerLoading, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clDisclaimer = clDisclaimer;
    this.containerLoading = containerLoading;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root; the manual addView below is
    // what attaches it, so parent cannot be null if attachToParent is true.
    View root = inflater.inflate(R.layout.container_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before each lookup and read only after a break, which is why it
    // is declared outside the block.
    missingId: {
      id = R.id.clDisclaimer;
      ConstraintLayout clDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimer == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      ConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ContainerLoadingBinding((ConstraintLayout) rootView, clDisclaimer, containerLoading, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
