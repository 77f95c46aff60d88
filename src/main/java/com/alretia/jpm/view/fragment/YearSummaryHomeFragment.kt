/*
 * Year summary screen built from a MotionLayout header, a RecyclerView of Section items, a toast
 * layer with a service button, and a scroll view that recolors the status bar. showRoutes creates
 * the SectionAdapter; setSelectedIndex, showTransfer and setRefreshing reach it only after that
 * and do nothing before. Toolbar and status-bar padding is applied once the views attach, using
 * the activity window.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertScreen
import app.transfers.TransfersView
import app.ui.binding.YearSummaryHomeBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.yearsummary.SectionAdapter
import com.alretia.jpm.R
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.Flow
import androidx.viewbinding.ViewBinding
import sections.Section

class YearSummaryHomeFragment : BaseMvpFragment<Any>(),
    TransfersView {

    private var _binding: YearSummaryHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until showRoutes runs, and replaced on every later showRoutes call.
     */
    private var adapter: SectionAdapter? = null
    override fun createBinding(): ViewBinding {
        _binding = YearSummaryHomeBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.bgToolbar.applyInsetsWhenAttached()
        binding.viewPaddingStatusBar.applyInsetsWhenAttached()
        addFragmentClickListeners(this, binding.btnBack, binding.toastLayer.serviceButton)

        // Status bar stays transparent only while the content is scrolled to the top
        binding.svContent.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            if (scrollY == 0) {
                // Only scrollY decides the color, so any downward offset, even 1 pixel, switches
                // to colorPrimaryDark.
                activity?.window?.statusBarColor = ContextCompat.getColor(
                    activity?.baseContext!!, R.color.transparent
                )
            } else {
                activity?.window?.statusBarColor = ContextCompat.getColor(
                    activity?.baseContext!!, R.color.colorPrimaryDark
                )
            }
        }
    }

    private fun View.applyInsetsWhenAttached() {
        // With no activity window the padding is skipped; post delays the work until the view is
        // attached.
        val window = activity?.window ?: return
        post { applyWindowInsets(window, this) }
    }

    private fun applyWindowInsets(window: Window, view: View) {
        StatusBarHelper.applyStatusBarPadding(window, view)
    }

    override fun setPosition(idScene: Int) {
        binding.motionLayout.loadLayoutDescription(idScene)
    }

    override fun setSelectedIndex(sectionPosition: Int) {
        adapter?.removeItem3(sectionPosition)

    }

    override fun showTransfer(yearSummaryInfo:Section,  position: Int) {
        adapter?.updateSection(yearSummaryInfo,  position)

    }

    override fun showTransferDetails(title: String, subTitle: String, textButtom: String) {
        with(binding.toastLayer) {
            // Both texts are made visible first so that a view hidden by an earlier empty string
            // comes back. For example, an empty title with subTitle "Hi" leaves only
            // descriptionText2 shown.
            descriptionText.setVisibility(View.VISIBLE)
            descriptionText2.setVisibility(View.VISIBLE)
            if (title.isEmpty()) {
                descriptionText.makeGone()
            }
            if (subTitle.isEmpty()) {
                descriptionText2.makeGone()
            }
            // An empty textButtom keeps whatever label the button already had.
            if (textButtom.isNotEmpty()) {
                serviceButton.setText(textButtom)
            }
            descriptionText.setText(title)
            descriptionText2.setText(subTitle)
            container.makeVisible()
        }
    }

    override fun showEmptyTransfers() {
        // A duration of 1 moves to the end state almost at once.
        binding.motionLayout.transitionToState(R.id.end, 1)
    }

    override fun showAccountPicker(flow: Flow<Any?>, callback: (Any?) -> Any?) {
        // The lambda passes each value it receives from collectFlow to callback and discards
        // callback's result.
        collectFlow(flow) { callback(it) }
    }

    override fun setRefreshing(show: Boolean) {
        adapter?.setAllExpanded(show)
    }

    override fun showRoutes(data: List<Section>, yearSummaryDataInterface:AlertScreen) {
        adapter = SectionAdapter(data, yearSummaryDataInterface)
        binding.rvYearData.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would refer to the RecyclerView property, so the
            // fragment field is named explicitly.
            adapter = this@YearSummaryHomeFragment.adapter
        }
    }

    override fun hideRoutes() {
        binding.toastLayer.container.makeGone()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
