/*
 * Binds the fragment_future_station layout, whose root is a MotionLayout. It exposes the toolbar,
 * header, list, shadow and padding views, plus a nested binding for the toast layer. inflate
 * creates the tree detached and passes it to bind. bind looks up thirteen child ids in a fixed
 * order and stops at the first one missing, reporting that id through a NullPointerException. The
 * binding is built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BrasaVexBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final ConstraintLayout toolbarLayout;

  public final ImageView backButton;

  public final TextView mapButton;

  public final View headerView;

  public final ConstraintLayout contentLayout;

  /**
   * This is the same object as rootView and getRoot(). It is taken from the root itself, not
   * looked up among the children.
   */
  public final MotionLayout motionRoot;

  public final ConstraintLayout actionViewLayout;

  public final RecyclerView mainList;

  public final View topShadowView;

  /**
   * MessageServiceBinding.bind creates this nested binding over the toastLayer child during this
   * class's bind. The views inside the toast layer are reached through this field, not by lookups
   * in this class.
   */
  public final MessageServiceBinding toastLayerBinding;

  public final TextView toolbarTitle;

  public final View topBarrier;

  public final View headerBackgroundView;

  public final LinearLayout statusBarPadding;

  private BrasaVexBinding(MotionLayout rootView, ConstraintLayout toolbarLayout,
      ImageView backButton, TextView mapButton, View headerView, ConstraintLayout contentLayout,
      MotionLayout motionRoot, ConstraintLayout actionViewLayout, RecyclerView mainList,
      View topShadowView, MessageServiceBinding toastLayerBinding, TextView toolbarTitle,
      View topBarrier, View headerBackgroundView, LinearLayout statusBarPadding) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.backButton = backButton;
    this.mapButton = mapButton;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.motionRoot = motionRoot;
    this.actionViewLayout = actionViewLayout;
    this.mainList = mainList;
    this.topShadowView = topShadowView;
    this.toastLayerBinding = toastLayerBinding;
    this.toolbarTitle = toolbarTitle;
    this.topBarrier = topBarrier;
    this.headerBackgroundView = headerBackgroundView;
    this.statusBarPadding = statusBarPadding;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static BrasaVexBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static BrasaVexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_future_station, parent, false);
    // parent is passed to the inflater only for layout params; addView does the attaching here.
    // addView throws if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrasaVexBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names exactly the view that was
    // missing. For example, if bg_toolbar, btn_back and btn_ep_map are found but clHeader is not,
    // the message names clHeader and no later id is searched.
    missingId: {
      id = R.id.bg_toolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_ep_map;
      // The generic lookup is cast on assignment. A view with this id that is not a TextView
      // throws ClassCastException rather than the missing-id error.
      TextView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.clHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.content_msg;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself is the motion layout. The
      // cast throws ClassCastException if the root is any other type.
      MotionLayout motionRoot = (MotionLayout) rootView;

      id = R.id.pe_map_action_view;
      ConstraintLayout actionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_full_work_main;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.section_top_shadow;
      View topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      id = R.id.toastLayer;
      View toastLayer = ViewBindings.findChildViewById(rootView, id);
      if (toastLayer == null) {
        break missingId;
      }
      // This method checks only that the toastLayer view is present; MessageServiceBinding.bind
      // handles what lies inside it.
      MessageServiceBinding toastLayerBinding = MessageServiceBinding.bind(toastLayer);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      View topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View headerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundView == null) {
        break missingId;
      }

      id = R.id.viewPaddingStatusBar;
      LinearLayout statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      return new BrasaVexBinding((MotionLayout) rootView, toolbarLayout, backButton, mapButton,
          headerView, contentLayout, motionRoot, actionViewLayout, mainList, topShadowView,
          toastLayerBinding, toolbarTitle, topBarrier, headerBackgroundView, statusBarPadding);
    }
    // This is reached only through a break, with id holding the failed lookup. The id is turned
    // into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
