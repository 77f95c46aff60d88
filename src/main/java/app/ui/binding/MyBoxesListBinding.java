/*
 * Wraps the fragment_my_boxes_list layout in an object that holds fourteen required child views as
 * final fields. The fields cover header and bottom containers, a start-booking button, a boxes
 * RecyclerView, error image and texts, two ConstraintLayout Groups for the empty and network-error
 * states, and two shadow views. Both inflate overloads end in bind. bind resolves the children in
 * a fixed order and returns a binding only when all are present, otherwise throwing with the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class MyBoxesListBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomView;

  public final Button startBoxesButton;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references, so one call can show or hide the whole empty state.
   */
  public final Group emptyStateGroup;

  /**
   * Like emptyStateGroup, toggles the views it references together, here for the network-error
   * state.
   */
  public final Group networkErrorStateGroup;

  public final ConstraintLayout grayLayout;

  public final ConstraintLayout headerView;

  public final ImageView backButton;

  public final ImageView errorImage;

  public final RecyclerView boxesList;

  public final TextView errorSubtitle;

  public final TextView errorTitle;

  public final TextView topTitle;

  /**
   * Held as plain View with no cast, so its concrete type in the layout does not matter.
   */
  public final View shadowView;

  public final View shadowUpView;

  private MyBoxesListBinding(ConstraintLayout rootView, ConstraintLayout bottomView,
      Button startBoxesButton, Group emptyStateGroup, Group networkErrorStateGroup,
      ConstraintLayout grayLayout, ConstraintLayout headerView, ImageView backButton,
      ImageView errorImage, RecyclerView boxesList, TextView errorSubtitle, TextView errorTitle,
      TextView topTitle, View shadowView, View shadowUpView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.startBoxesButton = startBoxesButton;
    this.emptyStateGroup = emptyStateGroup;
    this.networkErrorStateGroup = networkErrorStateGroup;
    this.grayLayout = grayLayout;
    this.headerView = headerView;
    this.backButton = backButton;
    this.errorImage = errorImage;
    this.boxesList = boxesList;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.topTitle = topTitle;
    this.shadowView = shadowView;
    this.shadowUpView = shadowUpView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  public static MyBoxesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyBoxesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_boxes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyBoxesListBinding bind(View rootView) {
    int id;
    // Every step records the id first, so the code after this block knows which lookup failed. For
    // example, a layout lacking cgEmptyState finds bottom_view and btn_start_boxes_booking, then
    // breaks with id equal to R.id.cgEmptyState.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_start_boxes_booking;
      Button startBoxesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startBoxesButton == null) {
        break missingId;
      }

      id = R.id.cgEmptyState;
      // Typed casts such as this one throw ClassCastException if the view with that id is a
      // different class, separate from the missing-view error.
      Group emptyStateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.cgNetworkErrorState;
      Group networkErrorStateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (networkErrorStateGroup == null) {
        break missingId;
      }

      id = R.id.clGray;
      ConstraintLayout grayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (grayLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.rv_boxes_list;
      RecyclerView boxesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (boxesList == null) {
        break missingId;
      }

      id = R.id.tvErrorSubtitle;
      TextView errorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // No cast is needed because the field type is View; only absence fails here.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.viewShadowUp;
      View shadowUpView = ViewBindings.findChildViewById(rootView, id);
      if (shadowUpView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element. It runs only after all fourteen
      // children are found.
      return new MyBoxesListBinding((ConstraintLayout) rootView, bottomView, startBoxesButton,
          emptyStateGroup, networkErrorStateGroup, grayLayout, headerView, backButton, errorImage,
          boxesList, errorSubtitle, errorTitle, topTitle, shadowView, shadowUpView);
    }
    // In the cgEmptyState example, the thrown message reads "Missing required view with ID:
    // <package>:id/cgEmptyState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
