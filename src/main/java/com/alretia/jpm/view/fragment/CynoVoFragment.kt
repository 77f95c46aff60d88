/*
 * Drives a store screen from presenter calls: a horizontal image gallery, a header, up to three
 * summary buttons, a pending-booking banner and a tooltip. setupViews wires the click handlers and
 * builds the gallery adapter, whose item callbacks lead back into the presenter. The presenter
 * then fills the screen through the view methods. binding is assigned in createBinding, so every
 * method that touches a view needs createBinding to have run first, and showTabs needs setupViews
 * for its adapter to exist.
 */
package com.alretia.jpm.view.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ImageGalleryAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.FragmentStoreBinding
import app.util.view.addFragmentClickListeners
import app.util.view.applyTopInsetMargin
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.mvp.cynovo.CynoVoInfoView
import com.alretia.jpm.mvp.cynovo.CynoVoMainView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class CynoVoFragment : BaseMvpFragment<CynoVoInfoView>(), CynoVoMainView {

    private var adapter: ImageGalleryAdapter? = null
    /**
     * Holds the last list passed to showTabs.
     */
    private var boxes: List<String>? = null
    /**
     * Accessing this before createBinding runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStoreBinding

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = FragmentStoreBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.statusBarReference.applyTopInsetMargin()
        // OR-ing adds the underline and keeps whatever paint flags the text already had.
        binding.searchMap.paintFlags = binding.searchMap.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Horizontal and not reversed, so items run left to right.
        binding.rvStore.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Routes clicks on these views to the fragment's shared click handling.
        addFragmentClickListeners(
            binding.icBackArrow,
            binding.btnViewAll,
            binding.searchMap,
            binding.tooltip,
            binding.viewTooltipTapExit,
            binding.viewTooltipTapExit,
            binding.btnCloseCard,
            binding.cvBoxesPendingTurn,
            binding.cvFullstoreOrder,
            binding.ivFullStoreOrders
        )

        // The first lambda passes the item value it receives to presenter.showInfoTitle, and the
        // second only asks for the info dialog; the skeleton config shows 3 placeholder rows using
        // the item_store layout.
        adapter = ImageGalleryAdapter(
            {
               presenter.showInfoTitle(it)
            },
            {
                presenter.showInfoDialog()
            },
            SkeletonConfig.Builder()
                .skeletonNumber(3)
                .skeletonLayout(R.layout.item_store)
                .orientation(2)
                .build()
        )
        binding.rvStore.adapter = adapter
    }

    /**
     * adapter is null until setupViews runs, so a call made earlier stores the list but fills
     * nothing.
     */
    override fun showTabs(list : List<String>) {
        boxes = list
        adapter?.setItems(list)
        // Reassigns the same adapter to the RecyclerView after its items change.
        binding.rvStore.adapter = adapter
    }

    override fun hideContent() {
    }

    override fun onActivityResultOk() {
        // A successful result from another screen reruns the presenter's resume logic to refresh
        // the content.
        presenter.onResume()
    }

    override fun hideBanner() {
        // Applies setGoneIf with the negation of the fragment's isVisible, so the tooltip group's
        // state follows whether the fragment is currently visible.
        binding.tooltipGroup.setGoneIf(!isVisible)
    }

    override fun showSubtitleText(message: String) {
        // The pending-orders card is revealed before its text is set.
        binding.cvFullstoreOrder.makeVisible()
        binding.txtPendingOrders.text = message
    }

    override fun showNoBoxes() {
        binding.cvBoxesPendingTurn.makeGone()
    }

    override fun showStoreSummary(
        id: Int,
        text: String,
        show: Boolean,
        leftIcon: Int,
        rightIcon: Int
    ) {
        // Any id other than first_button or middle_button falls through to lastButton, so an
        // unknown id updates the last button.
        val btn = when (id) {
            R.id.first_button -> binding.firstButton
            R.id.middle_button -> binding.middleButton
            else -> binding.lastButton
        }
        btn.setGoneIf(!show)
        btn.text = text
        // leftIcon and rightIcon are drawable resource ids; 0 for top and bottom means no drawable
        // there.
        btn.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, rightIcon, 0)
        // Click listeners are registered again on each call for the chosen button.
        addFragmentClickListeners(btn)
    }

    override fun showCounterInfo(
        title: String,
        showStoreBag: Boolean,
        headerBg: Int,
        btnAllDraw: Int,
        footer: String
    ) {
        binding.fragmentTitle.text =title
        binding.ivFullStoreOrders.setGoneIf(!showStoreBag)
        // headerBg and btnAllDraw are drawable resource ids, and requireContext throws if the
        // fragment is detached.
        binding.topView.background = ContextCompat.getDrawable(requireContext(), headerBg)

        binding.btnViewAll.background = ContextCompat.getDrawable(requireContext(), btnAllDraw)

        binding.searchMap.text = footer
    }

    override fun showBannerDetails(
        serviceImage: Int,
        serviceType: String?,
        serviceColor: Int,
        date: String?,
        time: String?
    ) {
        binding.cvBoxesPendingTurn.makeVisible()
        binding.ivServiceType.setImageResource(serviceImage)
        binding.txtServiceType.text = serviceType
        binding.txtDate.text = date
        binding.txtTime.text = time

        // When the fragment has no context, the texts are still set but the colours and tints are
        // skipped; serviceColor is a colour resource id that is resolved here.
        context?.let { ctx ->
            binding.txtServiceType.setTextColor(ContextCompat.getColor(ctx, serviceColor))
            binding.icCalendar.tintIcon(ctx, serviceColor)
            binding.icTime.tintIcon(ctx, serviceColor)
        }
    }

    /**
     * Tints the icon with one colour for every state by wrapping the resolved colour in a
     * ColorStateList.
     */
    private fun ImageView.tintIcon(context: Context, color: Int) {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }

}
