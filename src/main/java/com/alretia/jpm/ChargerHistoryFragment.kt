/*
 * Fragment screen that lists charger parking sessions in a RecyclerView and can show a toast-style
 * confirmation layer, all through a view binding created in createBinding. Every method reads
 * binding, so createBinding must run before any of them.
 */
package com.alretia.jpm

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.charger.ChargerListAdapter
import app.cp.sections.ParkingSessionVM
import app.chargingstation.ChargingStationView
import app.ui.binding.FragmentChargerHistoryBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ChargerHistoryFragment : BaseMvpFragment<Any>(), ChargingStationView {

     /**
      * Holds the inflated binding and stays null until createBinding runs.
      */
     private var binding2: FragmentChargerHistoryBinding? = null
    /**
     * Non-null view of binding2 that throws a NullPointerException if read before createBinding.
     */
    private val binding get() = binding2!!

    override fun showStations(activities: List<*>) {

        binding.rcChargerActivity.apply {
            layoutManager = LinearLayoutManager(context)
            // Items that are not ParkingSessionVM are silently dropped. Each call replaces the
            // layout manager set in setupViews and the previous adapter with new ones.
            adapter = ChargerListAdapter(activities.filterIsInstance<ParkingSessionVM>())
        }
    }

    override fun showConfirmation(show: Boolean, title: String, subTitle: String) {

        binding.toastLayer.apply {
            // An empty title or subtitle keeps the text already shown rather than clearing it.
            if(title.isNotEmpty())
                this.descriptionText.text= title

            if(subTitle.isNotEmpty())
                this.descriptionText2.text= subTitle

            setGoneIf(container, !show)
        }
    }

    override fun createBinding(): ViewBinding {
        binding2 =  FragmentChargerHistoryBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {

        binding.apply {
            rcChargerActivity.layoutManager = LinearLayoutManager(requireContext())

            addFragmentClickListeners(this@ChargerHistoryFragment, includeToolbar.icBackArrow,toastLayer.serviceButton)
        }
    }

    override fun showError(title: String) {
        binding.includeToolbar.toolbarTitle.setText(title)
    }
}
