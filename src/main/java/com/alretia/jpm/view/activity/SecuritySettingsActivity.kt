/*
 * Hosts a navigation graph in R.id.navHost, wires the toolbar to its NavController, and implements
 * SecurityView by hiding or showing that toolbar. Up presses either pop one destination or, at the
 * start destination, finish the activity.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.binding.SecuritySettingBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.security.SecurityView
import app.util.view.setGoneIf

class SecuritySettingsActivity : BaseMvpActivity(), SecurityView {

    private lateinit var binding: SecuritySettingBinding
    private lateinit var navController: NavController

    override fun createContentView() = SecuritySettingBinding.inflate(layoutInflater).also { binding = it }

    override fun getNavGraphId() = R.id.navHost

    override fun setPasswordEnabled(show: Boolean) {
        binding.toolbar.setGoneIf(!show)
    }

    override fun usesLoadingLayout() = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The lookup comes after super.onCreate because findNavController needs the navHost view
        // to be present.
        navController = Navigation.findNavController(this, R.id.navHost)

        // With no top-level destinations the toolbar offers Up on every screen, and when the
        // controller cannot go up, the fallback calls onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>()).setOpenableLayout(null).setFallbackOnNavigateUpListener(::onSupportNavigateUp).build()
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = navController
        val navGraph = navController.currentDestination
        // A null current destination leads to popBackStack; if both routes are null they compare
        // equal and the activity finishes.
        if (navGraph != null && navController.graph.startDestinationRoute == navGraph.route) {
            finish()
        } else {
            navController.popBackStack()
        }
        return true
    }

}
