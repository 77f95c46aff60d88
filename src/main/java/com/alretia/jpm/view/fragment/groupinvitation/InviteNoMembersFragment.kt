/*
 * A dialog for the case with no group members. It supplies its binding through MvpDialogFragment's
 * inflateBinding hook and uses AppDialogTheme. It forwards send-invite-link and close clicks
 * through addDialogClickListeners.
 */
package com.alretia.jpm.view.fragment.groupinvitation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.DialogInviteNoMembersBinding
import app.util.view.addDialogClickListeners
import stationdetail.DetailEmptyView

class InviteNoMembersFragment
    : MvpDialogFragment<LifecycleListener, DialogInviteNoMembersBinding>(), DetailEmptyView {
    override fun inflateBinding(): DialogInviteNoMembersBinding {
        return DialogInviteNoMembersBinding.inflate(layoutInflater)
    }

    override fun getThemeResId(): Int = R.style.AppDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the window is already set up. The dialog then spans
        // the full width with a height that wraps its content; if dialog or window is null, the
        // size is left unchanged.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        binding.also {
            addDialogClickListeners(this, it.btnSendInviteLink, it.imgInvClose)
        }
    }
}
