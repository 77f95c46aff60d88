/*
 * Binds R.layout.fragment_send_group_invite: a ConstraintLayout root with a button, a
 * YPFCustomEditTextView, a text view and an included toolbar wrapped in its own ToolbarBinding.
 * The inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * checks four ids in order, binds the include's root through ToolbarBinding.bind, and then casts
 * the root. The first id not found is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class SendGroupInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnContinue;

  public final YPFCustomEditTextView edDniNumber;

  /**
   * This is a nested binding, not a View. Its views are reached through its own fields, and it is
   * built from the view found under R.id.includeToolbar.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvSendInvite;

  private SendGroupInviteBinding(ConstraintLayout rootView, Button btnContinue,
      YPFCustomEditTextView edDniNumber, ToolbarBinding toolbar,
      TextView tvSendInvite) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edDniNumber = edDniNumber;
    this.toolbar = toolbar;
    this.tvSendInvite = tvSendInvite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SendGroupInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SendGroupInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SendGroupInviteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The snake_case id ed_dni_number maps to the field edDniNumber.
      id = R.id.ed_dni_number;
      YPFCustomEditTextView edDniNumber = ViewBindings.findChildViewById(rootView, id);
      if (edDniNumber == null) {
        break missingId;
      }

      // The include is found under R.id.includeToolbar, and its root is then handed to
      // ToolbarBinding. Views missing inside the toolbar fail in ToolbarBinding.bind, not with
      // this method's message.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv_send_invite is looked up, so an error inside the
      // toolbar is raised even when tv_send_invite is also missing.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.tv_send_invite;
      TextView tvSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvite == null) {
        break missingId;
      }

      // The cast runs after every lookup and the toolbar bind, so a root of the wrong type fails
      // only once all views were found.
      return new SendGroupInviteBinding((ConstraintLayout) rootView, btnContinue, edDniNumber,
          toolbar, tvSendInvite);
    }
    // Only a null from one of the four direct lookups reaches this point. id then holds that
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
