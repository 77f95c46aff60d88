/*
 * Shows a list of vehicle services with a back button. The base fragment calls createBinding to
 * build the view. The adapter exists only after onFilterSelected supplies the click callback, and
 * showItems then pushes data into it. Both binding and adapter are cleared in onDestroyView, so
 * items sent before onFilterSelected or after the view is gone are dropped silently.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.abm.certificates.SettingsView
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import app.adapter2.VehicleServicesAdapter
import app.ui.binding.AbmCertificateListBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class CertificateListFragment : BaseMvpFragment<Any>(), SettingsView {
    private var binding: AbmCertificateListBinding? = null
    /**
     * Non-null accessor; throws if read before createBinding or after onDestroyView.
     */
    private val safeBinding get() = binding!!

    private var adapter: VehicleServicesAdapter? = null

    override fun createBinding(): ViewBinding {
        val binding = AbmCertificateListBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }


    override fun setupViews() {
        setupBackButton()
    }

    private fun setupBackButton() {
        safeBinding.apply {
            addFragmentClickListeners(ibBack)
        }
    }

    /**
     * Runs only while a context is attached; without one no adapter is created, and later
     * showItems calls do nothing.
     */
    override fun onFilterSelected(onCertificateClick: (AbmVehicleServicesDM) -> Unit) {
        context?.let {
            adapter = VehicleServicesAdapter(it, onCertificateClick)
            safeBinding.apply {
                val rv = rvCertificates
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context)
            }
        }

    }

    override fun showItems(abmList: List<AbmVehicleServicesDM>) {
        adapter?.updateItems(abmList)
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
