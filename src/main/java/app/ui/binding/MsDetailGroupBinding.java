/*
 * Inflates or wraps item_ms_detail_group and holds its ConstraintLayout root plus six children: an
 * action container, a CircleImageView profile icon, a divider, a member name and two action text
 * views. inflate passes the new tree to bind, which looks the children up in a fixed order and
 * builds the holder only when all six are found. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MsDetailGroupBinding implements ViewBinding {

  public final ConstraintLayout actionLayout;

  public final CircleImageView profileIcon;

  /**
   * Typed as plain View, so any view class carrying the rowDivider id satisfies the lookup.
   */
  public final View rowDivider;

  public final TextView leaveAction;

  public final TextView memberName;

  public final TextView transferAction;

  private final ConstraintLayout rootView;

  private MsDetailGroupBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout,
      @NonNull CircleImageView profileIcon,
      @NonNull View rowDivider,
      @NonNull TextView leaveAction,
      @NonNull TextView memberName,
      @NonNull TextView transferAction
  ) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.profileIcon = profileIcon;
    this.rowDivider = rowDivider;
    this.leaveAction = leaveAction;
    this.memberName = memberName;
    this.transferAction = transferAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDetailGroupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // The parent supplies layout params for the root while attachToRoot stays false; attaching
    // happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.item_ms_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDetailGroupBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookups run in the order cl_action, myProfileIcon, rowDivider, tv_member_leave_action,
    // tv_member_name, tv_member_transfer_action. If, say, the first three are found and
    // tv_member_leave_action is not, id is left at that id and the later two are never searched.
    missingId:
    {
      id = R.id.cl_action;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.myProfileIcon;
      CircleImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tv_member_leave_action;
      TextView leaveAction = ViewBindings.findChildViewById(rootView, id);
      if (leaveAction == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.tv_member_transfer_action;
      TextView transferAction = ViewBindings.findChildViewById(rootView, id);
      if (transferAction == null) {
        break missingId;
      }

      return new MsDetailGroupBinding((ConstraintLayout) rootView, actionLayout, profileIcon,
          rowDivider, leaveAction, memberName, transferAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
