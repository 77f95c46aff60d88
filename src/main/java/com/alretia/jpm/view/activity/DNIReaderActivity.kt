/*
 * Shows a reader screen that uses the base activity's loading layout. It inflates its binding when
 * the base asks for the content view and, after creation, routes the back icon's clicks to the
 * activity's shared click handling.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.DniReaderBinding
import app.util.view.addActivityClickListeners
import app.registration.dni.WalletView

class DNIReaderActivity : BaseMvpActivity(), WalletView {

    override fun usesLoadingLayout() = true

    lateinit var binding: DniReaderBinding

    override fun createContentView(): ViewBinding {
        binding = DniReaderBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivityClickListeners(
            this,
            binding.icBack
        )
    }
}
