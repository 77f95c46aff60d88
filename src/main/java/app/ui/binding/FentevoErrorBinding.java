/*
 * Binds fragment_fentevo_error to typed references for an exit button, a header container with its
 * image, and title and message texts. inflate turns the layout resource into views and passes the
 * root to bind. bind walks five ids in order, stops at the first absent one and turns that id into
 * a resource name for its exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Typed view references for fragment_fentevo_error. Construction goes only through bind, which
 * throws instead of leaving a field null.
 */
public final class FentevoErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitFentevo;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the argument order in bind; swapping two parameters of the same type,
   * such as tvMsg and tvTitle, would still compile and would bind the wrong views.
   */
  private FentevoErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExitFentevo,
      @NonNull LinearLayout headerContainer, @NonNull ImageView imgHeader, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExitFentevo = btnExitFentevo;
    this.headerContainer = headerContainer;
    this.imgHeader = imgHeader;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentevoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentevoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // params; addView below attaches explicitly and throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_fentevo_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentevoErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break leaves the block with id set to the lookup that returned null; reaching the
    // return skips the throw entirely.
    missingId: {
      id = R.id.btnExitFentevo;
      Button btnExitFentevo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExitFentevo == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FentevoErrorBinding((ConstraintLayout) rootView, btnExitFentevo, headerContainer,
          imgHeader, tvMsg, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvMsg yields a message
    // ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
