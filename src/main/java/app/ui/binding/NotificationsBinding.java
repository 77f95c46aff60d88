/*
 * Wraps the fragment_notifications layout, including a nested ToolbarBinding built from the view
 * under id toolbar. inflate creates the root and passes it to bind, which looks up each required
 * child in a fixed order and throws with the resource name of the first missing id. The toolbar is
 * first found as a plain View and then handed to ToolbarBinding.bind, so that nested bind runs in
 * the middle of this sequence. Only a fully resolved set reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NotificationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDelete;

  public final ConstraintLayout clHeaderMessage;

  public final ImageView ivHeaderIcon;

  public final LinearLayout llEmptyState;

  public final RecyclerView rvNotifications;

  /**
   * Holds the nested binding rather than the view; this class keeps no direct field for the view
   * found under id toolbar.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvActivate;

  public final TextView tvUndo;

  private NotificationsBinding(ConstraintLayout rootView,
      ConstraintLayout clDelete, ConstraintLayout clHeaderMessage,
      ImageView ivHeaderIcon, LinearLayout llEmptyState,
      RecyclerView rvNotifications, ToolbarBinding toolbar,
      TextView tvActivate, TextView tvUndo) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clHeaderMessage = clHeaderMessage;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llEmptyState = llEmptyState;
    this.rvNotifications = rvNotifications;
    this.toolbar = toolbar;
    this.tvActivate = tvActivate;
    this.tvUndo = tvUndo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clHeaderMessage;
      ConstraintLayout clHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderMessage == null) {
        break missingId;
      }

      id = R.id.ivHeaderIcon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvActivate and tvUndo are searched, so any exception thrown by
      // ToolbarBinding.bind propagates from here, ahead of a missing view later in the order, and
      // does not pass through the missingId block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvActivate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      return new NotificationsBinding((ConstraintLayout) rootView, clDelete, clHeaderMessage,
          ivHeaderIcon, llEmptyState, rvNotifications, binding_toolbar, tvActivate, tvUndo);
    }
    // id is still R.id.toolbar here only when the toolbar view itself was absent; a failure thrown
    // inside the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
