/*
 * Activity implementing LockerRoomView: it inflates ActivityLockerRoomBinding, reports navHost as
 * its nav graph id, lays the window out fullscreen and lets its caller recolor the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityLockerRoomBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import lockerroom.LockerRoomView

class LockerRoomActivity : BaseMvpActivity(), LockerRoomView {

    lateinit var binding: ActivityLockerRoomBinding
    override fun createContentView(): ViewBinding {
        binding = ActivityLockerRoomBinding.inflate(layoutInflater)
        return binding
    }

    override fun setStatusBarColor(color: Int) {
        // color must be a color resource id, not an ARGB value; ContextCompat.getColor resolves it
        // against baseContext before it is applied.
        window.statusBarColor = ContextCompat.getColor(this.baseContext, color)
    }

    override fun getNavGraphId(): Int = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

}
