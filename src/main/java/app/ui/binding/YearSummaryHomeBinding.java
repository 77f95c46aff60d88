/*
 * Wraps fragment_year_summary_home, whose root is a MotionLayout. bind resolves eleven child views
 * in a fixed order, binds the toastLayer child as a nested MessageServiceBinding, and builds a
 * holder in which the root appears twice, as root and as motionLayout. inflate builds the tree
 * detached and, if asked, adds it to parent before binding. A missing child stops the build with a
 * NullPointerException naming that id, so the holder's fields are never null.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class YearSummaryHomeBinding implements ViewBinding {
  /**
   * This field is named root rather than rootView. getRoot returns it, and it is the same object
   * as motionLayout.
   */
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final ConstraintLayout bgToolbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View clHeader;

  @NonNull
  public final ConstraintLayout contentToast;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvYearData;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * This is a holder, not a view. The toastLayer view's children are reached through its fields,
   * and the view itself through toastLayer.getRoot().
   */
  @NonNull
  public final MessageServiceBinding toastLayer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topBarrier;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final LinearLayout viewPaddingStatusBar;

  private YearSummaryHomeBinding(@NonNull MotionLayout root, @NonNull ConstraintLayout bgToolbar,
      @NonNull ImageView btnBack, @NonNull View clHeader,
      @NonNull ConstraintLayout contentToast, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rvYearData, @NonNull NestedScrollView svContent,
      @NonNull MessageServiceBinding toastLayer, @NonNull TextView toolbarTitle,
      @NonNull View topBarrier, @NonNull View viewHeader,
      @NonNull LinearLayout viewPaddingStatusBar) {
    this.root = root;
    this.bgToolbar = bgToolbar;
    this.btnBack = btnBack;
    this.clHeader = clHeader;
    this.contentToast = contentToast;
    this.motionLayout = motionLayout;
    this.rvYearData = rvYearData;
    this.svContent = svContent;
    this.toastLayer = toastLayer;
    this.toolbarTitle = toolbarTitle;
    this.topBarrier = topBarrier;
    this.viewHeader = viewHeader;
    this.viewPaddingStatusBar = viewPaddingStatusBar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static YearSummaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root has no parent until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearSummaryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the MotionLayout root, so
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_year_summary_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearSummaryHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_toolbar;
      ConstraintLayout bgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clHeader;
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.content_toast;
      ConstraintLayout contentToast = ViewBindings.findChildViewById(rootView, id);
      if (contentToast == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a MotionLayout is only detected, by
      // ClassCastException, after the first four children are found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.rv_year_data;
      RecyclerView rvYearData = ViewBindings.findChildViewById(rootView, id);
      if (rvYearData == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toastLayer;
      View toastLayer = ViewBindings.findChildViewById(rootView, id);
      if (toastLayer == null) {
        break missingId;
      }
      // The nested bind throws on its own if toastLayer lacks btnMsgService, msgDescription or
      // msgDescription2, or is not a ConstraintLayout. Such an error surfaces here, before
      // toolbarTitle and the later ids are checked.
      MessageServiceBinding binding_toastLayer = MessageServiceBinding.bind(toastLayer);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      // topBarrier and viewHeader are typed as plain View, so any view with these ids satisfies
      // the lookup.
      View topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPaddingStatusBar;
      LinearLayout viewPaddingStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingStatusBar == null) {
        break missingId;
      }

      // The first argument and motionLayout are both rootView cast to MotionLayout.
      return new YearSummaryHomeBinding((MotionLayout) rootView, bgToolbar, btnBack, clHeader,
          contentToast, motionLayout, rvYearData, svContent, binding_toastLayer, toolbarTitle,
          topBarrier, viewHeader, viewPaddingStatusBar);
    }
    // The name comes from rootView's resources: a missing rv_year_data gives a message ending in
    // id/rv_year_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
