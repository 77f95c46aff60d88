/*
 * Dialog that shows a group invitation and lets an InvitationGroupPresenter drive it through the
 * InvitationGroupView callbacks for its title and loading state. createBinding inflates the
 * layout, and the other methods reach that layout through getBinding. setupClickListeners sends
 * both the accept button and the close icon to a single handler.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import app.ui.binding.DialogInvitationGroupBinding;
import com.alretia.jpm.presentation.ms.invitationgroup.InvitationGroupPresenter;
import com.alretia.jpm.presentation.ms.invitationgroup.InvitationGroupView;
import com.alretia.jpm.utils.extensions.view.ViewUtils;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

public final class MSInvitationGroupDialog
        extends BaseDialog<InvitationGroupPresenter, DialogInvitationGroupBinding>
        implements InvitationGroupView {

    static {
        new Companion();
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_Dialog;
    }

    @Override
    public void setDialogTitle(String title) {
        getBinding().textDialogTitle.setText(title);
    }

    @Override
    protected void setupClickListeners() {
        DialogInvitationGroupBinding binding = getBinding();
        View[] views = new View[2];
        Button acceptInvitation = binding.acceptInvitation;
        views[0] = acceptInvitation;
        ImageView closeBtn = binding.closeBtn;
        views[1] = closeBtn;
        // Both views are handed to the same helper together with this dialog, so one handler gets
        // both clicks and must tell them apart by view.
        ViewUtils.setClickListeners(this, views);
    }

    @Override
    public DialogInvitationGroupBinding createBinding() {
        return DialogInvitationGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        ConstraintLayout layout = getBinding().containerLoadingInvitationGroup.getRoot();
        // The flag is inverted because the helper takes "gone": isVisible true gives gone false,
        // which shows the loading overlay.
        ViewUtils.setGone(layout, !isVisible);
    }

    public static final class Companion {
        private Companion() {}
    }
}
