/*
 * Minimal activity that only supplies GroupInvitationBinding as its content view; it implements no
 * view interface and does not override getNavGraphId.
 */
package com.alretia.jpm.view.activity

import androidx.viewbinding.ViewBinding
import app.ui.binding.GroupInvitationBinding
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class GroupInvitationActivity : BaseMvpActivity() {

    lateinit var binding: GroupInvitationBinding
    override fun createContentView(): ViewBinding {
        binding = GroupInvitationBinding.inflate(layoutInflater)
        return binding
    }
}
