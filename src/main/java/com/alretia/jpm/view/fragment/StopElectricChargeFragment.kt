/*
 * Hosts Compose screens for stopping an electric charge inside a view-binding layout's
 * ComposeView. The presenter either calls showChargingStation with a Flow of StopElectricChargeVM
 * states, or calls showError. The error screen's callback then finishes the whole activity. Each
 * call replaces the whole composition, so an error screen stops the state collection. When the
 * binding is created, top and bottom system-bar insets become root padding, but only if the
 * activity has a navHost whose top padding is zero.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentStopElectricChargerBinding
import chargingstation.ChargingStationView
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.charginstation.FadeOutBlueFeedBackScreen
import com.alretia.jpm.view.composable.charginstation.StopElectricCharge
import com.alretia.jpm.view.composable.charginstation.StopElectricChargeVM
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.Flow

class StopElectricChargeFragment : BaseMvpFragment<Any>(), ChargingStationView {
    override fun setupViews() {
    }

    private var _binding: FragmentStopElectricChargerBinding? = null
    /**
     * Throws if used before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FragmentStopElectricChargerBinding.inflate(layoutInflater)
        // Must run after inflate, because the insets listener is attached to binding.root.
        applyWindowInsets()
        return binding
    }

    private fun applyWindowInsets() {
        // If there is no activity or no view with this id, no listener is installed and the root
        // keeps its layout padding.
        val navHost = activity?.window?.decorView?.findViewById<View>(R.id.navHost)
        if (navHost != null && !hasTopPadding(navHost)) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                applyInsetsPadding(view, insets)
            }
        }
    }

    // True when the nav host already has a top padding.
    private fun hasTopPadding(navHost: View): Boolean {
        // If the nav host already has top padding, inset padding is skipped so the root is not
        // padded a second time.
        return navHost.paddingTop > 0
    }

    private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Keeps the left and right padding and replaces top and bottom. For example, a 24px status
        // bar and a 48px navigation bar give top 24 and bottom 48.
        view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, systemBars.bottom)
        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }

    private fun setComposeContent(
        composable: @Composable () -> Unit,
    ) = binding.composeViewCharger.setContent {
        Surface(modifier = Modifier.fillMaxWidth()) {
            composable()
        }
    }

    override fun showChargingStation(
        viewState: Flow<StopElectricChargeVM>,
        defaultData: StopElectricChargeVM,
    ) {
        setComposeContent {
            // Shows defaultData until the flow first emits, then recomposes StopElectricCharge on
            // each new state. Collection stops when this content leaves the composition.
            val state by viewState.collectAsState(initial = defaultData)
            StopElectricCharge(state)
        }
    }

    override fun finishScreen() {
        // Ends the host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showError(text: String) {
        setComposeContent {
            // The feedback screen's callback closes the activity through finishScreen.
            FadeOutBlueFeedBackScreen(text) {
                finishScreen()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }
}
