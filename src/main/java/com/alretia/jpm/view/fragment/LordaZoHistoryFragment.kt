/*
 * Shows a list of history entries under a toolbar title, with an error-style panel for detail
 * messages. showMapData must run first, because it creates the lateinit adapter that showStations
 * fills, and calling showStations earlier throws UninitializedPropertyAccessException.
 * showBikeDetails fills the embedded error view with an image, a coloured title and a coloured
 * message. It paints both that panel and the outer content layout with the same background colour.
 */
package com.alretia.jpm.view.fragment

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.bike.BikeView
import app.lordazo.LordaZoHistoryAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.FragmentLordaZoHistoryBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.util.view.makeGone
import app.util.view.makeVisible
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class LordaZoHistoryFragment: BaseMvpFragment<Any>(), BikeView {

    private var _binding: FragmentLordaZoHistoryBinding? = null
    private val binding get() = _binding!!
    lateinit var adapter: LordaZoHistoryAdapter

    /**
     * Resolves a colour resource to a colour int; requireContext throws if the fragment is not
     * attached.
     */
    private fun getColor(color: Int): Int {
        return ContextCompat.getColor(requireContext(), color)
    }

    override fun createBinding(): ViewBinding = FragmentLordaZoHistoryBinding.inflate(layoutInflater).also { _binding = it }

    override fun setupViews() {

        binding.bikeHistoryList.layoutManager = LinearLayoutManager(context)

        addFragmentClickListeners(
            binding.toolbar.icBackArrow
        )
    }

    override fun showTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun showStations(list: List<*>) {
        // The unchecked cast assumes every element is a lordazo.LordaZoHistoryViewModel; the
        // loading row is then turned off and the whole list redrawn.
        @Suppress("UNCHECKED_CAST") adapter.addHistory(list as List<lordazo.LordaZoHistoryViewModel>)
        adapter.setShowLoading(false)
        adapter.notifyDataSetChanged()
    }

    override fun setLoading(show: Boolean) {
        // The history list is hidden when show is false and shown when it is true.
        binding.bikeHistoryList.setGoneIf(!show)
    }

    override fun showBikeDetails(@DrawableRes imgHead: Int, title: String, @ColorRes titleColor: Int, msg: String, @ColorRes msgColor: Int, @ColorRes bgColor: Int) {
        binding.errorView.run {
            contentLayout.makeVisible()
            setHostTitleRes(R.string.label_dec_activity)
            actionButton.makeGone()
            closeImage.makeGone()
            image.setImageResource(imgHead)
            titleText.text = title
            titleText.setTextColor(getColor(titleColor))
            messageText.text = msg
            messageText.setTextColor(getColor(msgColor))
            setSeparatorVisible(false)

            contentLayout.setBackgroundColor(getColor(bgColor))
        }

        // The outer content layout gets the same bgColor as the panel.
        binding.contentLayout.setBackgroundColor(getColor(bgColor))
    }

    fun setSeparatorVisible(show: Boolean) {
        binding.errorView.separator.setGoneIf(!show)
    }

    override fun showMapData(skeletonConfig: SkeletonConfig) {
        adapter = LordaZoHistoryAdapter(skeletonConfig)
        binding.bikeHistoryList.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
