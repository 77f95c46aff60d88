/*
 * Shows a screen with a single action button. When the binding is created, it may pad the root by
 * the system bar insets. The padding listener is installed only when the activity's navHost view
 * exists and has no top padding. This keeps content clear of the status and navigation bars
 * without padding twice.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.action.presenter.ActionView
import app.ui.binding.UnlockChargerBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class UnLockChargerFragment : BaseMvpFragment<Any>(), ActionView {

    // Pads the root with the window insets unless the host view already has a top padding
    private fun setupWindowInsets() {
        // Comparing to false means the listener is installed only when navHost is found; if the
        // activity, window, decor view or navHost is null, the chain yields null and nothing is
        // installed. For example, a paddingTop of 0 gives hasTopPadding false, and the listener is
        // added.
        if (activity?.window?.decorView?.findViewById<View>(R.id.navHost)?.hasTopPadding == false) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    top = insets.top,
                    bottom = insets.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        }
    }

    private val View.hasTopPadding: Boolean
        get() {
            // Any padding above zero counts, so even 1 px suppresses the inset listener.
            return paddingTop > 0
        }

    private var _binding: UnlockChargerBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = UnlockChargerBinding.inflate(layoutInflater)
        // Must follow the assignment of _binding, because setupWindowInsets reads binding.root.
        setupWindowInsets()
        return binding
    }

    override fun setupViews() {
        with(binding) {
            addFragmentClickListeners(
                btnAction
            )

        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
