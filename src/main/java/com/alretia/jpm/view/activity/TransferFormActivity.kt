/*
 * Hosts the transfer form's navigation graph at R.id.navHostTransferForm. After the base onCreate
 * it lays the content out behind the status bar and asks for dark status bar icons.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.TransferFormBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.transferform.TransferFormContract
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class TransferFormActivity : BaseMvpActivity(), TransferFormContract {

    private lateinit var binding: TransferFormBinding
    override fun createContentView() = TransferFormBinding.inflate(layoutInflater).also { binding = it }
    override fun getNavGraphId() = R.id.navHostTransferForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            // Both flags are set in one assignment, which replaces any other system UI flags on
            // the decor view.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
