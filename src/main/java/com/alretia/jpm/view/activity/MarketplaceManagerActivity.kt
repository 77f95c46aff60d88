/*
 * Hosts the marketplace navigation container. createContentView inflates the marketplace layout
 * and keeps its binding, and getNavGraphId returns navHostMarketplace.
 */
package com.alretia.jpm.view.activity

import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.MarketplaceBinding
import androidx.viewbinding.ViewBinding

class MarketplaceManagerActivity : BaseMvpActivity() {
    private lateinit var binding: MarketplaceBinding

    override fun createContentView(): ViewBinding = MarketplaceBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun getNavGraphId(): Int = R.id.navHostMarketplace
}
