/*
 * Binds a ConstraintLayout root holding two included loading containers, each wrapped in its own
 * nested binding rather than exposed as a raw view. inflate inflates
 * activity_main_purchase_flow_manager and passes its root to bind. bind finds each container by
 * id, hands it to the matching nested binding's bind, and builds an instance from both results.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PurchaseFlowManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LoadingAccumulationBinding.bind from the view with id container_loading_accumulation.
   */
  @NonNull
  public final LoadingAccumulationBinding accumulationLoading;

  @NonNull
  public final ContainerLoadingBinding intuitiveLoading;

  private PurchaseFlowManagerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LoadingAccumulationBinding accumulationLoading,
      @NonNull ContainerLoadingBinding intuitiveLoading) {
    this.rootView = rootView;
    this.accumulationLoading = accumulationLoading;
    this.intuitiveLoading = intuitiveLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFlowManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFlowManagerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for layout params. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_purchase_flow_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFlowManagerBinding bind(@NonNull View rootView) {
    // Each step records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_loading_accumulation;
      View accumulationLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (accumulationLoadingView == null) {
        break missingId;
      }
      // Built before the second lookup, so if container_loading_intuitive is missing, this binding
      // is discarded and the throw names the intuitive id. An exception raised inside this call
      // passes straight out, since only a null lookup leaves the block.
      LoadingAccumulationBinding accumulationLoading = LoadingAccumulationBinding.bind(
          accumulationLoadingView);
      id = R.id.container_loading_intuitive;
      View intuitiveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (intuitiveLoadingView == null) {
        break missingId;
      }
      ContainerLoadingBinding intuitiveLoading = ContainerLoadingBinding.bind(
          intuitiveLoadingView);
      return new PurchaseFlowManagerBinding((ConstraintLayout) rootView, accumulationLoading,
          intuitiveLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
