/*
 * Inflates or wraps dialog_invitation_group and resolves its button, close image, title and an
 * included sub-layout. The include is found as a plain View by id and then handed to
 * RootLayoutBinding.bind, so its own views are reached through containerLoadingInvitationGroup
 * rather than through this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for dialog_invitation_group; the loader is the included root_layout.
 */
public final class DialogInvitationGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptInvitation;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final RootLayoutBinding containerLoadingInvitationGroup;

  @NonNull
  public final TextView textDialogTitle;

  private DialogInvitationGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptInvitation, @NonNull ImageView closeBtn, @NonNull RootLayoutBinding containerLoadingInvitationGroup, @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.acceptInvitation = acceptInvitation;
    this.closeBtn = closeBtn;
    this.containerLoadingInvitationGroup = containerLoadingInvitationGroup;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the dialog root; parent supplies layout params only, and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invitation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptInvitation;
      Button acceptInvitation = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitation == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.containerLoadingInvitationGroup;
      // Looked up as a plain View and checked for null before being wrapped, so the nested binding
      // is built only once the include is known to be present.
      View containerLoadingInvitationGroupView = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingInvitationGroupView == null) {
        break missingId;
      }
      // Runs before textDialogTitle is searched, so any exception thrown while binding the include
      // surfaces before a missing title would be reported.
      RootLayoutBinding containerLoadingInvitationGroup = RootLayoutBinding.bind(containerLoadingInvitationGroupView);

      id = R.id.textDialogTitle;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new DialogInvitationGroupBinding((ConstraintLayout) rootView, acceptInvitation, closeBtn, containerLoadingInvitationGroup, textDialogTitle);
    }
    // Example: with closeBtn absent, acceptInvitation is found, id becomes R.id.closeBtn, the
    // break skips the include and title, and the message ends in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
