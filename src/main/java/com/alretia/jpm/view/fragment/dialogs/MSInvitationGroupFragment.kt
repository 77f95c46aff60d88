/*
 * Fragment for a group invitation. showCode writes the given text into the title view, and
 * setProgress toggles the loading container. The accept and close buttons are handed to the
 * fragment click helper in setupViews. The binding exists only from createBinding until
 * onDestroyView clears it.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.ui.binding.FragmentMsInvitationGroupBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.invitation.PeldavelView
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class MSInvitationGroupFragment : BaseMvpFragment<Any>(),
    PeldavelView {
    private var _binding: FragmentMsInvitationGroupBinding? = null
    /**
     * Throws if any view callback arrives before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FragmentMsInvitationGroupBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(
                this@MSInvitationGroupFragment,
                acceptInvitation, closeBtn
            )
        }
    }

    override fun showCode(title: String) {
        // The value passed as title ends up in the invitation title view.
        binding.invitationTitle.text = title
    }

    override fun setProgress(show: Boolean) {
        // The loading container is shown only while show is true.
        binding.containerLoadingInvitationGroup.root.setGoneIf(!show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
