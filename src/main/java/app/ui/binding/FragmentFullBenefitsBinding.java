/*
 * Binds the fragment_full_benefits layout to five typed fields: a back button, a header view with
 * its title, a benefits list and a status-bar reference row. inflate builds the tree and passes
 * its root to bind. bind finds each id in order and throws NullPointerException for the first one
 * missing. Otherwise it returns an instance whose fields all point into that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final RecyclerView rvBenefits;

  /**
   * A LinearLayout looked up by the camel-case id statusBarReference; it must exist like every
   * other view here.
   */
  @NonNull
  public final LinearLayout statusBarReference;

  @NonNull
  public final TextView txtHeader;

  private FragmentFullBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout headerView,
      @NonNull RecyclerView rvBenefits, @NonNull LinearLayout statusBarReference,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerView = headerView;
    this.rvBenefits = rvBenefits;
    this.statusBarReference = statusBarReference;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, leaving id set to the view not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      // The list is only found here, so the caller must set an adapter and layout manager on
      // rvBenefits.
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.statusBarReference;
      LinearLayout statusBarReference = ViewBindings.findChildViewById(rootView, id);
      if (statusBarReference == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new FragmentFullBenefitsBinding((ConstraintLayout) rootView, btnBack, headerView,
          rvBenefits, statusBarReference, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example that of rv_benefits when the list
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
