/*
 * Hosts the navigation graph at R.id.navHost inside the CynoVoBinding layout. After the base
 * onCreate it sets a flag so the content is laid out behind the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.CynoVoBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.cynovo.CynoVoView

class CynoVoActivity : BaseMvpActivity(), CynoVoView {

    private lateinit var binding: CynoVoBinding
    override fun createContentView() = CynoVoBinding.inflate(layoutInflater).also { binding = it }
    override fun getNavGraphId() = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            // This assignment replaces every system UI flag on the decor view, not only the one
            // named here.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
