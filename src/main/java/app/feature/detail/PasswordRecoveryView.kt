package app.feature.detail

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import com.alretia.jpm.mvp.base.BaseView

/**
 * The "mail sent" screen of password recovery: the description with the address, the resend
 * countdown and the retry state.
 */
interface PasswordRecoveryView : BaseView {
    fun setDescription(text: SpannableStringBuilder)
    fun hideProgress()
    fun showRetry()
    fun observeState(liveData: LiveData<SpannableStringBuilder>)
}
