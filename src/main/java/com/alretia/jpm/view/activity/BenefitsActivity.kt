/*
 * Inflates the benefits layout without keeping a reference to the binding, and in onCreate
 * replaces the system UI flags with layout-fullscreen so content draws behind the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.mvp.factory.ExtendedView
import app.ui.binding.BenefitsBinding
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class BenefitsActivity : BaseMvpActivity(), ExtendedView {
    override fun createContentView(): BenefitsBinding {
        return BenefitsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
