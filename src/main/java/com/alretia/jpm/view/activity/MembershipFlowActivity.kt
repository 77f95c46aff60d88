/*
 * Hosts the membership flow: inflates its binding for the base activity and reports
 * navHostMembership as the container that hosts navigation.
 */
package com.alretia.jpm.view.activity

import androidx.viewbinding.ViewBinding
import app.ui.binding.MembershipFlowBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseBindingActivity
import app.navigation2.NavigationHost

class MembershipFlowActivity : BaseBindingActivity(), NavigationHost {

    private lateinit var binding: MembershipFlowBinding

    /**
     * Stores the inflated binding before returning it.
     */
    override fun inflateBinding(): ViewBinding = MembershipFlowBinding.inflate(layoutInflater).also { binding = it }

    override fun getNavHostId()= R.id.navHostMembership
}
