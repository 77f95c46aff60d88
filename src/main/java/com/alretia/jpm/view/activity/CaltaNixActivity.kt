package com.alretia.jpm.view.activity

import android.os.Bundle
import app.century.game.CaltaNixView
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.ActivityCaltaNixBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf

/**
 * Hosts the R.id.navHost container under a toolbar whose title and visibility the presenter sets.
 * The toolbar back arrow is wired to the activity's click handling.
 */
internal class CaltaNixActivity : BaseMvpActivity(), CaltaNixView {

    private lateinit var binding: ActivityCaltaNixBinding
    override fun createContentView(): ViewBinding =
        ActivityCaltaNixBinding.inflate(layoutInflater)
            .also { binding = it }

    override fun showTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun setMenuVisible(show: Boolean) {
        setGoneIf(binding.toolbar.layout, !show)
    }

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding right after super.onCreate, so the base class must call createContentView
        // within onCreate, or the lateinit access throws.
        addActivityClickListeners(this, binding.toolbar.icBackArrow)
    }
}
