/*
 * Wraps the view tree of the fragment_benefits_carousel_result layout, giving named access to its
 * back button, header, title text, top container and benefits list. inflate always finishes in
 * bind, and callers can also pass an already inflated tree straight to bind. bind resolves every
 * required child by ID before it builds the object. The first missing child stops it with an
 * exception that names that ID, so a built instance has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BenefitsCarouselResultBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBenefits;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  private BenefitsCarouselResultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView btnBack,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout headerView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvBenefits,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout topView,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerView = headerView;
    this.rvBenefits = rvBenefits;
    this.topView = topView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsCarouselResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout parameters from, so the root's
    // own layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsCarouselResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. When attachToParent is true the view is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_benefits_carousel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsCarouselResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw below.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If btn_back is found but header_view is not, the
      // error names header_view.
      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is always
      // reported before a wrong root class.
      return new BenefitsCarouselResultBinding((ConstraintLayout) rootView, btnBack, headerView,
          rvBenefits, topView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
