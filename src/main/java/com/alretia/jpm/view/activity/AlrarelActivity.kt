/*
 * Activity implementing AlraRelView: it inflates AlraRelBinding as its content, reports navHost as
 * its nav graph id and lays the window out fullscreen.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.AlraRelBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import work.AlraRelView

class AlrarelActivity : BaseMvpActivity(), AlraRelView {

    override fun getNavGraphId(): Int = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and the assignment replaces any system UI flags set earlier
        // rather than adding to them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    lateinit var binding: AlraRelBinding
    override fun createContentView(): ViewBinding {
        binding = AlraRelBinding.inflate(layoutInflater)
        return binding
    }

}
