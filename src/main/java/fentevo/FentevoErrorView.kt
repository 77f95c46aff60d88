package fentevo

import com.alretia.jpm.mvp.base.BaseView

/** A vending machine's error screen: the texts of the error it is opened with. */
interface FentevoErrorView : BaseView {
    fun setTitle(title: String)
    fun setMessage(message: String)
    fun setButtonText(message: String)
}
