/*
 * Shows a full-screen announcement whose two buttons both close the screen with finish(). The
 * binding is created in createBinding, read in setupViews through the non-null accessor and
 * cleared in onDestroyView, so view access works only between those calls.
 */
package app.ui.fragments

import androidx.viewbinding.ViewBinding
import app.ui.binding.FullStoreAnnouncementBinding
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class DismissFragment : BaseInjectFragment() {

    private var binding: FullStoreAnnouncementBinding? = null

    /**
     * Throws if called before createBinding or after onDestroyView.
     */
    private fun getBinding(): FullStoreAnnouncementBinding = this.binding!!

    override fun createBinding(): ViewBinding {
        binding = FullStoreAnnouncementBinding.inflate(layoutInflater)
        return this.getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            understood.setOnClickListener {
                onBackClick()
            }

            link.setOnClickListener {
                onDismissClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onBackClick() {
        finish()
    }

    private fun onDismissClick() {
        finish()
    }
}
