/*
 * Wraps the fragment_intuitive_init_flow layout, exposing its required children and a nested
 * ContainerLoadingBinding. inflate creates the root, adds it to the parent only when
 * attachToParent is true, and calls bind. bind checks eight ids in a fixed order. The view under
 * container_loading_intuitive is found as a plain View and passed to ContainerLoadingBinding.bind
 * before the later lookups run. The first missing id is reported by resource name; otherwise the
 * private constructor receives everything, so every view field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VelvoNoFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  /**
   * Typed as a plain View, so any view class under id btnContainer is accepted.
   */
  public final View btnContainer;

  public final Button btnUnderstood;

  public final ConstraintLayout clContainerInitFlowView;

  /**
   * Filled from id container_loading_intuitive, not an id matching this field's name; it holds the
   * nested binding rather than the found view.
   */
  public final ContainerLoadingBinding loadingContainer;

  public final ImageView ivPaymentMethod;

  public final View middleBar;

  public final TextView tvIntuitiveSelectPaymentMethodTitle;

  private VelvoNoFlowBinding(ConstraintLayout rootView, Button btnCancel,
      View btnContainer, Button btnUnderstood,
      ConstraintLayout clContainerInitFlowView,
      ContainerLoadingBinding loadingContainer, ImageView ivPaymentMethod,
      View middleBar, TextView tvIntuitiveSelectPaymentMethodTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContainer = btnContainer;
    this.btnUnderstood = btnUnderstood;
    this.clContainerInitFlowView = clContainerInitFlowView;
    this.loadingContainer = loadingContainer;
    this.ivPaymentMethod = ivPaymentMethod;
    this.middleBar = middleBar;
    this.tvIntuitiveSelectPaymentMethodTitle = tvIntuitiveSelectPaymentMethodTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VelvoNoFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelvoNoFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intuitive_init_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelvoNoFlowBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here mix underscore and camel-case forms, such as btn_cancel next to btnContainer,
      // so each field's id must be read from its own line, not derived from the field name.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.cl_container_init_flow_view;
      ConstraintLayout clContainerInitFlowView = ViewBindings.findChildViewById(rootView, id);
      if (clContainerInitFlowView == null) {
        break missingId;
      }

      id = R.id.container_loading_intuitive;
      View containerLoadingIntuitive = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingIntuitive == null) {
        break missingId;
      }
      // Bound before iv_payment_method, middle_bar and the title are searched, so an exception
      // from ContainerLoadingBinding.bind propagates here, ahead of any later missing view, and
      // bypasses the resource-name message below.
      ContainerLoadingBinding loadingContainer = ContainerLoadingBinding.bind(containerLoadingIntuitive);

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.middle_bar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.tv_intuitive_select_payment_method_title;
      TextView tvIntuitiveSelectPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntuitiveSelectPaymentMethodTitle == null) {
        break missingId;
      }

      return new VelvoNoFlowBinding((ConstraintLayout) rootView, btnCancel, btnContainer,
          btnUnderstood, clContainerInitFlowView, loadingContainer, ivPaymentMethod, middleBar,
          tvIntuitiveSelectPaymentMethodTitle);
    }
    // For example, if only middle_bar is absent, the six lookups before it and the nested bind
    // succeed, and id holds R.id.middle_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
