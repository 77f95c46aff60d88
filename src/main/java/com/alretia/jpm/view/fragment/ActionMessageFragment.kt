/*
 * Shows a title and a message in a notification-error layout with one action button, whose clicks
 * are registered through addFragmentClickListeners. The base fragment is expected to call
 * createBinding before setupViews, and showHeader and showFooter write into the bound views, so
 * they only work while the view exists.
 */
package com.alretia.jpm.view.fragment

import app.ratelimit.SplashView
import app.ui.binding.FragmentNotificationsErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding

class ActionMessageFragment : BaseMvpFragment<Any>(),
    SplashView {

   private  var _binding: FragmentNotificationsErrorBinding? = null
    /**
     * Non-null access to _binding; it throws if read before createBinding or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FragmentNotificationsErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.btnAction)
    }

    override fun showHeader(title: String) {
        binding.tvTitle.text = title
    }

    override fun showFooter(description: String) {
        binding.tvMessage.text = description
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
