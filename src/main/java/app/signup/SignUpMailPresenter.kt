/*
 * Offers a new and an existing email address for the user to pick from, then forwards the choice.
 * onStart reads both addresses from the navigation arguments, shows them and registers
 * emailSelected as the checked-change listener. btn_continue puts selectedMail and existingMail
 * into an ArgumentsBuilder and hands it to the view's router.
 */
package app.signup

import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class SignUpMailPresenter @Inject constructor() : BasePresenter<SignUpView>() {

    /**
     * Set only in onStart; onViewClicked reads existingMail, so it relies on onStart having run
     * first.
     */
    private lateinit var newMail: String
    private lateinit var existingMail: String

    /**
     * Empty until the checked-change listener fires, so continuing without a pick sends an empty
     * string.
     */
    private var selectedMail: String = ""

    fun emailSelected(mail: String) {
        selectedMail = mail
    }

    override fun onStart() {
        view?.apply {
            navigationEvents?.apply {
                newMail = getString("ARG_ERROR_NEW_MAIL", "")
                existingMail = getString("ARG_ERROR_MAIL", "")
            }
            setNewEmail(newMail)
            this.setExistingEmail(existingMail)
            // Enabled straight away, so continue can be pressed before any address is chosen.
            setSubmitEnabled(true)

            setCheckedChangeListener(this@SignUpMailPresenter::emailSelected)
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_continue -> {
                val builder = ArgumentsBuilder().apply {
                    requestCode = -1
                    putString("SIGNUP_SELECTED_MAIL", selectedMail)
                    putString("OFUSCATED_MAIL", existingMail)
                }
                view?.setRouter(builder)
            }
            R.id.btn_back -> {
                view?.finishScreen()
            }
        }
    }
}
