/*
 * Gives typed access to the views of the fragment_base_section layout, so callers avoid their own
 * ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child, wraps the included toolbar in a ToolbarBinding and hands everything to the
 * private constructor. An instance exists only after every child was found, so its final fields
 * never hold null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BaseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub footer;

  @NonNull
  public final ViewStub footerErrorService;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a view: the toolbar's children are reached through it, as
   * includeToolbar.toolbarTitle and so on.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final View sectionTopShadow;

  private BaseSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub footer,
      @NonNull ViewStub footerErrorService, @NonNull Guideline guideline,
      @NonNull ToolbarBinding includeToolbar, @NonNull RecyclerView rvSections,
      @NonNull View sectionTopShadow) {
    this.rootView = rootView;
    this.footer = footer;
    this.footerErrorService = footerErrorService;
    this.guideline = guideline;
    this.includeToolbar = includeToolbar;
    this.rvSections = rvSections;
    this.sectionTopShadow = sectionTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build matching layout
    // params. addView below does the attaching, so attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.footer;
      // findChildViewById searches below rootView, not rootView itself; the lookups run in this
      // fixed order, so with two views absent only the earlier one is named.
      ViewStub footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_error_service;
      ViewStub footerErrorService = ViewBindings.findChildViewById(rootView, id);
      if (footerErrorService == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before rv_sections is checked, so a child missing inside the toolbar is reported
      // by ToolbarBinding.bind, not by this method.
      ToolbarBinding bindingIncludeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.section_top_shadow;
      View sectionTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException, after all children were found.
      return new BaseSectionBinding((ConstraintLayout) rootView, footer, footerErrorService,
          guideline, bindingIncludeToolbar, rvSections, sectionTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
