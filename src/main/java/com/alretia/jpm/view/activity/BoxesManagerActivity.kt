/*
 * Hosts the container with id R.id.navHost and requests a full-screen layout; the inflated binding
 * is not kept because the activity reads no views itself.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.boxes.BoxesManagerView
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.ActivityBoxesManagerBinding
import androidx.viewbinding.ViewBinding

class BoxesManagerActivity : BaseMvpActivity(), BoxesManagerView {

    override fun createContentView(): ViewBinding = ActivityBoxesManagerBinding.inflate(layoutInflater)

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
