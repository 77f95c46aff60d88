/*
 * Hosts a QR reader navigation graph under a toolbar whose title and loading state are set through
 * this view. The back arrow is wired in onCreate, after the base setup has assigned binding.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.QrReaderManagerBinding
import app.feature.qr.QrReaderContract
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf

class QrReaderManagerActivity : BaseMvpActivity(), QrReaderContract {

    private lateinit var binding: QrReaderManagerBinding

    override fun createContentView(): ViewBinding {
        binding = QrReaderManagerBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHost

    override fun usesLoadingLayout(): Boolean = true

    override fun setLoading(show: Boolean) {
        // Loading shows the toolbar's included layout and hides it otherwise.
        binding.toolbar.layout.setGoneIf(!show)
    }

    override fun setTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    //region override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivityClickListeners(binding.toolbar.icBackArrow)
    }

    //endregion
}
