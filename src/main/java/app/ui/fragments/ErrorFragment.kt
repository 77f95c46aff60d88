/*
 * Shows an error screen with a title, a message and two buttons, and hands those buttons to the
 * shared fragment click helper. setupViews sets the title first, from the fragment arguments. The
 * DialogView callbacks can then replace the title or the message text. createBinding must run
 * before setupViews or any callback, because the accessor asserts non-null.
 */
package app.ui.fragments

import androidx.viewbinding.ViewBinding
import app.blockeduser.DialogView
import app.ui.binding.IdentityErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ErrorFragment : BaseMvpFragment<Any>(), DialogView {

    private var binding: IdentityErrorBinding? = null

    private fun getBinding(): IdentityErrorBinding = this.binding!!

    private fun setupHelpButtons() {
        addFragmentClickListeners(
            this,
            getBinding().imgClose,
            getBinding().btnErrorHelp,
        )
    }

    override fun createBinding(): ViewBinding {
        binding = IdentityErrorBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            // The flag defaults to false when the argument is missing, so the layout's own title
            // stays.
            if (getFragmentArgs().getBoolean("MENSSAGE_V2", false)) {
                txtErrorTitle.setText(R.string.user_already_reg_error_title2)
            }
            setupHelpButtons()
        }
    }

    /**
     * A later showError call overwrites the title chosen from the arguments.
     */
    override fun showError(title: String) {
        getBinding().txtErrorTitle.setText(title)
    }

    override fun setTitle(title: Int) {
        getBinding().txtErrorTitle.setText(title)
    }

    override fun showMessage(description: String) {
        getBinding().txtErrorMsg.setText(description)
    }
}
