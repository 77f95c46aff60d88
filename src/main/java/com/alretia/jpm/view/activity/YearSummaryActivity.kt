/*
 * Hosts the year summary's navigation graph at R.id.navHost. After the base onCreate it sets one
 * flag so the content is laid out behind the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.YearSummaryBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class YearSummaryActivity : BaseMvpActivity() {

    private lateinit var binding: YearSummaryBinding
    override fun createContentView() = YearSummaryBinding.inflate(layoutInflater).also { binding = it }
    override fun getNavGraphId() = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            // This assignment replaces every other system UI flag on the decor view.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
