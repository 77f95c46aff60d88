/*
 * Shows a screen with an underlined help link and a close icon, both handed to the shared click
 * helper. The ToolbarView callbacks fill in the title and subtitle text. The binding lives from
 * createBinding until onDestroyView clears it.
 */
package app.ui.fragments

import android.graphics.Paint
import androidx.viewbinding.ViewBinding
import app.account2.ToolbarView
import app.ui.binding.ResendEmailBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class HelpFragment : BaseMvpFragment<Any>(), ToolbarView {

    private var binding: ResendEmailBinding? = null

    private fun getBinding(): ResendEmailBinding = this.binding!!

    override fun createBinding(): ViewBinding {
        binding = ResendEmailBinding.inflate(layoutInflater)
        return this.getBinding()
    }

    override fun setupViews() {
        // ORs in the underline flag so that any flags already on the text paint are kept.
        getBinding().txtHelp.paintFlags = getBinding().txtHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        addFragmentClickListeners(
            this,
            getBinding().txtHelp,
            getBinding().imgClose,
        )
    }

    override fun setToolbarTitle(title: String) {
        getBinding().labelResendMailTitle.setText(title)
    }

    override fun setToolbarSubtitle(description: String) {
        getBinding().txtAlmostDoneMsg.setText(description)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
