/*
 * Shows an icon, a title and a description that the presenter supplies through showFormError, with
 * one action button wired once the content is ready. The presenter drives this view, and
 * onContentReady hands actionButton to addDialogClickListeners together with the dialog.
 */
package app.dialogs

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.login.security.ChangePasswordView
import app.login.security.DialogPresenter
import app.ui.binding.DialogAccountVerificationErrorBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

class IconMessageDialog: MvpDialogFragment<DialogPresenter, DialogAccountVerificationErrorBinding>(), ChangePasswordView {

    override fun inflateBinding() =
        DialogAccountVerificationErrorBinding.inflate(layoutInflater)

    override fun showFormError(icon: Int, title: String, description: String) {
        binding.run {
            errorIcon.setImageDrawable(VectorDrawableCompat.create(resources, icon, null))

            with(errorIcon) {
                // Replaces the icon's layout params with a fixed 195 by 180 dp box pinned to the
                // parent's top, start and end. This centres it horizontally, 48 dp below the top.
                layoutParams = ConstraintLayout.LayoutParams(FormatUtils.dpToPx(195), FormatUtils.dpToPx(180)).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    topMargin = FormatUtils.dpToPx(48)
                }
            }

            messageText.text = title
            descriptionText.text = description
        }
    }

    override fun onContentReady() {
        binding.run {
            addDialogClickListeners(
                this@IconMessageDialog,
                actionButton,
            )
        }
    }
}
