/*
 * Hosts a navigation container as the home screen. It inflates its binding for the base activity,
 * gives navHost as the container id and lets content draw behind the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.CalvedorHomeBinding2

class CalvedorHomeActivity : BaseMvpActivity() {

    override fun getNavGraphId(): Int = R.id.navHost

    override fun createContentView(): ViewBinding {
        binding = CalvedorHomeBinding2.inflate(layoutInflater)
        return binding
    }

    lateinit var binding: CalvedorHomeBinding2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.run {
            // Plain assignment replaces any other system UI flags on the decor view.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
