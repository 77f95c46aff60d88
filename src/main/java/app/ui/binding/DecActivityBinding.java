/*
 * Inflates or wraps the fragment_dec_activity layout and gives typed final fields for its child
 * views, plus a nested toolbar binding, so screen code needs no lookups of its own. Both inflate
 * overloads lead into bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up each required id under the root in a fixed order. It stops at the first
 * id that is absent and throws, so it never returns a partly filled binding. The layout root must
 * be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DecActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  private final ConstraintLayout root;

  public final Barrier barrierTop;

  /**
   * Holds the binding built from the c_toolbar child rather than a view, so toolbar views are
   * reached through this nested object.
   */
  public final ToolbarBinding toolbar;

  public final ConstraintLayout filterBar;

  public final ConstraintLayout errorView;

  public final LinearLayout filterContainer;

  public final ImageView errorIcon;

  /**
   * Holds the view with id pagination_error_btn, which is typed as an AppCompatTextView, not a
   * Button.
   */
  public final AppCompatTextView paginationErrorButton;

  public final ConstraintLayout paginationErrorView;

  /**
   * Holds the RecyclerView with id rv_actividad.
   */
  public final RecyclerView activityList;

  public final View separatorView;

  public final TextView filterTitleText;

  public final TextView activityErrorSubtitle;

  public final TextView activityErrorTitle;

  /**
   * Filled from the view with id txtNumFilters.
   */
  public final TextView filterCountText;

  public final TextView paginationErrorSubtitle;

  public final TextView paginationErrorTitle;

  /**
   * Filled from the view with id viewFilerBarShadow.
   */
  public final View filterBarShadow;

  /**
   * Only bind calls this, after every lookup has succeeded, and the arguments are stored without
   * further checks.
   */
  private DecActivityBinding(ConstraintLayout root, Barrier barrierTop, ToolbarBinding toolbar,
      ConstraintLayout filterBar, ConstraintLayout errorView, LinearLayout filterContainer,
      ImageView errorIcon, AppCompatTextView paginationErrorButton,
      ConstraintLayout paginationErrorView, RecyclerView activityList, View separatorView,
      TextView filterTitleText, TextView activityErrorSubtitle, TextView activityErrorTitle,
      TextView filterCountText, TextView paginationErrorSubtitle, TextView paginationErrorTitle,
      View filterBarShadow) {
    this.root = root;
    this.barrierTop = barrierTop;
    this.toolbar = toolbar;
    this.filterBar = filterBar;
    this.errorView = errorView;
    this.filterContainer = filterContainer;
    this.errorIcon = errorIcon;
    this.paginationErrorButton = paginationErrorButton;
    this.paginationErrorView = paginationErrorView;
    this.activityList = activityList;
    this.separatorView = separatorView;
    this.filterTitleText = filterTitleText;
    this.activityErrorSubtitle = activityErrorSubtitle;
    this.activityErrorTitle = activityErrorTitle;
    this.filterCountText = filterCountText;
    this.paginationErrorSubtitle = paginationErrorSubtitle;
    this.paginationErrorTitle = paginationErrorTitle;
    this.filterBarShadow = filterBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params are generated for the root and the caller
   * must add the view to a hierarchy itself.
   */
  @NonNull
  public static DecActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, lets parent supply layout params while
    // inflate still returns the layout root instead of parent, and bind needs that root. Attaching
    // happens on the next lines instead, and a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dec_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, and falling
    // through to the return means every lookup found a view.
    missingId: {
      id = R.id.barrierTop;
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // id. The result is cast to the declared type at assignment, so a view of another class
      // throws ClassCastException instead of breaking out.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.c_toolbar;
      // Fetched as a plain View and handed to ToolbarBinding.bind, whose result is stored in the
      // toolbar field.
      View cToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(cToolbar);

      id = R.id.clFilterBar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pagination_error_btn;
      AppCompatTextView paginationErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (paginationErrorBtn == null) {
        break missingId;
      }

      id = R.id.pagination_error_view;
      ConstraintLayout paginationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paginationErrorView == null) {
        break missingId;
      }

      id = R.id.rv_actividad;
      RecyclerView rvActividad = ViewBindings.findChildViewById(rootView, id);
      if (rvActividad == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_activity_error_subtitle;
      TextView txtActivityErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_activity_error_title;
      TextView txtActivityErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityErrorTitle == null) {
        break missingId;
      }

      id = R.id.txtNumFilters;
      TextView txtNumFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtNumFilters == null) {
        break missingId;
      }

      id = R.id.txt_pagination_error_subtitle;
      TextView txtPaginationErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaginationErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_pagination_error_title;
      TextView txtPaginationErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaginationErrorTitle == null) {
        break missingId;
      }

      id = R.id.viewFilerBarShadow;
      View viewFilerBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewFilerBarShadow == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, and any other root
      // type throws ClassCastException here.
      return new DecActivityBinding((ConstraintLayout) rootView, barrierTop, toolbar, filterBar,
          errorView, filterContainer, ivError, paginationErrorBtn, paginationErrorView, rvActividad,
          separatorView, tvFilterTitle, txtActivityErrorSubtitle, txtActivityErrorTitle,
          txtNumFilters, txtPaginationErrorSubtitle, txtPaginationErrorTitle, viewFilerBarShadow);
    }
    // For example, if iv_error is absent, the five lookups before it succeed and id holds
    // R.id.iv_error. getResourceName then gives that id's full name in package:type/entry form for
    // the message. Only the first missing id is reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
