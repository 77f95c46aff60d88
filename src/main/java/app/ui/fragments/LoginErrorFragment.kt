/*
 * Shows a login error message built from two string resources, with the second one in bold. Both
 * the close icon and the confirm button finish the fragment. The fragment is itself the click
 * listener and chooses the action by view id. The confirm button first asks the fragment component
 * to open sign-up.
 */
package app.ui.fragments

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.UnregisteredLoginErrorBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class LoginErrorFragment : BaseInjectFragment(), View.OnClickListener {

    private var binding: UnregisteredLoginErrorBinding? = null

    private fun getBinding(): UnregisteredLoginErrorBinding = this.binding!!

    override fun createBinding(): ViewBinding {
        binding = UnregisteredLoginErrorBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            imgClose.setOnClickListener(this@LoginErrorFragment)
            btnUnderstood.setOnClickListener(this@LoginErrorFragment)
            // Example: if the description is 10 characters long, they fill indices 0 to 9, the
            // space sits at index 10 and the app name starts at 11, which is where the bold span
            // begins.
            val string =
                SpannableString(
                    getString(R.string.label_unregistered_login_error_descr) +
                            " " +
                            getString(R.string.lbl_app_ypf),
                )
            // Bold the app name that follows the description and the separating space
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                getString(R.string.label_unregistered_login_error_descr).length + 1,
                getString(R.string.label_unregistered_login_error_descr).length + 1 +
                        getString(R.string.lbl_app_ypf).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            txtMessage.setText(string)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnUnderstood -> {
                // If fragmentComponent is null, nothing opens, but finish still runs below.
                fragmentComponent?.openSignUpManager(null)
            }

            R.id.imgClose -> {}

            else -> return
        }
        // Only the two known ids reach this line; any other view returns early and leaves the
        // fragment open.
        finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
