/*
 * Binds the dlg_fragment_payment_tip layout, whose ConstraintLayout root holds a plain view and a
 * ComposeView. inflate loads the layout, optionally adds it to a parent, then calls bind. bind
 * finds both children by id in order and throws a NullPointerException naming the first one that
 * is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackContainer;

  /**
   * Hosts Compose content; this binding only holds the reference and sets no content itself.
   */
  @NonNull
  public final ComposeView composeViewTip;

  private PaymentTipBinding(@NonNull ConstraintLayout rootView, @NonNull View blackContainer,
      @NonNull ComposeView composeViewTip) {
    this.rootView = rootView;
    this.blackContainer = blackContainer;
    this.composeViewTip = composeViewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dlg_fragment_payment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blackContainer;
      View blackContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackContainer == null) {
        break missingId;
      }

      // Looked up by compose_view_tip, which is the name that appears in the error message if the
      // view is absent.
      id = R.id.compose_view_tip;
      ComposeView composeViewTip = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTip == null) {
        break missingId;
      }

      return new PaymentTipBinding((ConstraintLayout) rootView, blackContainer, composeViewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
