/*
 * A dialog driven by TipPresenter through PaymentTipView that hosts a Compose screen inside the
 * ComposeView of PaymentTipBinding. render sets the composable content, and PaymentTipScreen then
 * recomposes whenever viewState emits.
 */
package com.alretia.jpm.view.fragment.dialogs

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.tip.model.TipScreenData
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.paymenttip.PaymentTipScreen
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.PaymentTipBinding
import payment.tip.PaymentTipView
import payment.tip.TipPresenter
import kotlinx.coroutines.flow.Flow

class PaymentTipDialog : MvpDialogFragment<TipPresenter, PaymentTipBinding>(),
    PaymentTipView {

    override fun inflateBinding() = PaymentTipBinding.inflate(layoutInflater)

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun render(viewState: Flow<TipScreenData>, defaultData: TipScreenData) {
        binding.composeViewTip.setContent {
            // defaultData is shown until the flow emits for the first time.
            val tipScreenData by viewState.collectAsState(defaultData)
            PaymentTipScreen(tipScreenData)
        }
    }

}
