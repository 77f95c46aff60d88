/*
 * Hosts the help screens under a toolbar with its own title, loading layout and back arrow,
 * supplying its content binding and navigation host id to the base activity. The StatusView
 * callbacks set the toolbar title and toggle the loading layout.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.viewbinding.ViewBinding
import app.feature.login.StatusView
import app.ui.binding.ActivityYpfHelpBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class YpfHelpManagerActivity : BaseMvpActivity(), StatusView {
    private lateinit var binding: ActivityYpfHelpBinding

    override fun setToolbarTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun createContentView(): ViewBinding {
        binding = ActivityYpfHelpBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun setLoading(show: Boolean) {
        // show true makes the toolbar layout visible; false makes it gone.
        binding.toolbar.layout.setGoneIf(!show)
    }

    override fun showError(title: String) {
        // Writes the error text into the toolbar title, replacing the current title.
        binding.toolbar.toolbarTitle.text = title
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the navigation pop animations apply to this closing
        // activity.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read after super.onCreate, so createContentView must have run by then.
        addActivityClickListeners(this, binding.toolbar.icBackArrow)
    }

}
