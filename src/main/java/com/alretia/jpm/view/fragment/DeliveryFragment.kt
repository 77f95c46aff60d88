/*
 * Shows two delivery options and a back arrow that acts like a system back press. One option logs
 * an event and opens a link read from device configuration. The other launches an installed app by
 * its package id. deviceUtils is injected and must be set before setupViews runs.
 */
package com.alretia.jpm.view.fragment

import com.alretia.jpm.view.fragment.base.BaseInjectFragment
import app.ui.binding.DeliveryBinding
import app.device.DeviceUtils
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import app.util.view.applyTopInsetMargin

class DeliveryFragment : BaseInjectFragment() {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private var _binding: DeliveryBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = DeliveryBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // Adds the top inset as a margin so the header sits below the status bar.
        binding.statusBarReference.applyTopInsetMargin()

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnPedidosYa.setOnClickListener {
            // The tap is tracked before the link opens, so it is logged even if opening fails.
            navigationHandler.trackEvent("btn_pedidos_ya", null)

            // Whatever value this config key holds is passed straight to openLink.
            val link = deviceUtils.getConfigValue("PEDIDOS_YA_APP_LINK")
            deviceUtils.openLink(link)
        }

        binding.btnRappi.setOnClickListener {
            deviceUtils.openInstalledApp("com.grability.rappi", null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
