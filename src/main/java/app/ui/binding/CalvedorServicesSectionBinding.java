/*
 * Builds the services-section binding in two steps. inflate creates the view tree and passes its
 * root to bind, which resolves the label, the RecyclerView and the two text views by ID before
 * calling the private constructor. If any child is missing, no binding is created. Instead an
 * exception names the first ID that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Holds typed references to the views of item_calvedor_services_section. The root is a
 * ConstraintLayout with four non-null children.
 */
public final class CalvedorServicesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblOurServices;

  @NonNull
  public final RecyclerView rvEServices;

  @NonNull
  public final TextView txtServicesDisclaimer;

  @NonNull
  public final TextView txtTyc;

  private CalvedorServicesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblOurServices, @NonNull RecyclerView rvEServices,
      @NonNull TextView txtServicesDisclaimer, @NonNull TextView txtTyc) {
    this.rootView = rootView;
    this.lblOurServices = lblOurServices;
    this.rvEServices = rvEServices;
    this.txtServicesDisclaimer = txtServicesDisclaimer;
    this.txtTyc = txtTyc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvedorServicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root with the parent's
    // layout parameters without adding it. Attaching is done separately below, and only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calvedor_services_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvedorServicesSectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: label, RecyclerView, disclaimer, then txt_tyc. Each null
    // result breaks to the shared error path, so only the first missing ID is reported even if
    // several are absent.
    missingId: {
      id = R.id.lbl_our_services;
      TextView lblOurServices = ViewBindings.findChildViewById(rootView, R.id.lbl_our_services);
      if (lblOurServices == null) {
        break missingId;
      }

      id = R.id.rv_e_services;
      RecyclerView rvEServices = ViewBindings.findChildViewById(rootView, R.id.rv_e_services);
      if (rvEServices == null) {
        break missingId;
      }

      id = R.id.txt_services_disclaimer;
      TextView txtServicesDisclaimer = ViewBindings.findChildViewById(rootView, R.id.txt_services_disclaimer);
      if (txtServicesDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_tyc;
      TextView txtTyc = ViewBindings.findChildViewById(rootView, R.id.txt_tyc);
      if (txtTyc == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups. A root of a different type surfaces as
      // ClassCastException rather than a missing-view message.
      return new CalvedorServicesSectionBinding((ConstraintLayout) rootView, lblOurServices,
          rvEServices, txtServicesDisclaimer, txtTyc);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, which makes
    // the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
