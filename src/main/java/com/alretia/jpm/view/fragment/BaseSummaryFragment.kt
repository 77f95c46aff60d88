/*
 * Drives a benefits summary screen: BenefitsView callbacks fill two lists, toggle groups of views,
 * show a loading panel held in a ViewStub and open exit dialogs. Each list gets its adapter only
 * when showCategories or showBenefitList runs, and the refresh methods merely notify those
 * adapters, so a refresh before the matching show call does nothing. The loading panel's binding
 * appears only after the stub first inflates. Loading methods that touch the panel's children
 * therefore depend on the stub having been made visible.
 */
package com.alretia.jpm.view.fragment

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.benefits2.BenefitsView
import app.model.parcelable.LorveVoListener
import app.lorvevo.PurchaseBenefitsAdapter
import app.model.parcelable.BaseRewardItem
import app.ui.binding.BaseSummaryBinding
import app.ui.binding.DisclaimerLoadingBinding
import app.ui.listener.PositionListener
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import dialogs.DialogBase
import dialogs.LoadingState
import redemption.RedemptionAdapter

open class BaseSummaryFragment : BaseMvpFragment<Any>(),
    BenefitsView {

    private var _binding: BaseSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * Adapter of the benefit categories list.
     */
    private var benefitsAdapter: RedemptionAdapter? = null

    private var offersAdapter: PurchaseBenefitsAdapter? = null

    /**
     * Binding of the loading view, set once its stub is inflated.
     */
    private var loadingBinding: DisclaimerLoadingBinding? = null

    override fun createBinding(): ViewBinding =
        BaseSummaryBinding.inflate(layoutInflater).also { _binding = it }

    override fun setupViews() = with(binding) {
        addFragmentClickListeners(
            this@BaseSummaryFragment,
            btnConfirm,
            btnCancel,
            clBenefitBtn
        )

        // A ViewStub inflates once, the first time it is made visible; this listener captures the
        // inflated views so later calls can reach them through loadingBinding.
        vsLoading.setOnInflateListener { _, inflatedView ->
            loadingBinding = DisclaimerLoadingBinding.bind(inflatedView)
        }
    }

    override fun showBenefitList(list: ArrayList<*>, listener: LorveVoListener) {
        // The cast is unchecked, so a list holding other element types passes here and fails only
        // when the adapter reads an item.
        offersAdapter = PurchaseBenefitsAdapter(
            items = @Suppress("UNCHECKED_CAST") (list as ArrayList<BaseRewardItem>),
            listener = listener
        )
        binding.rvItems.adapter = offersAdapter
    }

    override fun setEmptyStateGroupVisible(isVisible: Boolean) {
        with(binding.groupEmptyStateBenefits) { setGoneIf(!isVisible) }
    }

    // ======= Benefits list =======
    override fun setBenefitsGroupVisible(isVisible: Boolean) {
        binding.groupBenefits.setGoneIf(!isVisible)
    }

    override fun setLoadingGroupVisible(isVisible: Boolean) {
        binding.groupLoadingBenefits.setGoneIf(!isVisible)
    }

    override fun enableCvBenefits(enabled: Boolean, color: Int) = with(binding) {
        clBenefitBtn.isEnabled = enabled
        // color is a color resource id resolved against the context, and requireContext throws if
        // the fragment is detached.
        imgTicketPercent.setColorFilter(ContextCompat.getColor(requireContext(), color))
    }

    override fun showLoading(show: Boolean, data: LoadingState) = with(binding) {
        // Making the stub visible inflates it the first time and fires the listener in setupViews,
        // so loadingBinding is normally set before the block below; the detail container is hidden
        // while loading is shown, and shown again when it is not.
        vsLoading.setGoneIf(show.not())
        loadingBinding?.apply {
            titleText.setText(data.titleRes)
            messageText.setText(data.messageRes)
            // The disclaimer shows only for cancelable loading states.
            disclaimerContainer.setGoneIf(!data.cancelable)
            rootLayout.setGoneIf(!show)
        }
        containerDetail.setGoneIf(show)
    }

    override fun showFooter(stationName: String) {
        binding.txtStationAddress.text = stationName
    }

    override fun refreshCategories() {
        benefitsAdapter?.notifyDataSetChanged()
    }

    override fun setAccumulationDisclaimerVisible(show: Boolean) {
        binding.cvAccumulationDisclaimer.setGoneIf(show.not())
    }

    /**
     * Shows the loading view with only its title, anchored to the bottom of the panel.
     */
    override fun showLoadingTitleOnly(): Unit = with(binding) {
        vsLoading.makeVisible()
        loadingBinding?.apply {
            messageText.makeGone()
            titleText.typeface = TypefaceProvider.getSemiBold(requireContext())
            // Clones the current constraints, pins the title's bottom to the parent's bottom and
            // applies them again, so with the message gone the title sits at the foot of the
            // layout.
            val set = ConstraintSet()
            set.clone(contentLayout)
            set.connect(R.id.tv_title_loading, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(contentLayout)
        }
    }

    override fun showCategories(list: List<*>, listener: PositionListener) {
        // Replaced on each call, so refreshCategories notifies whichever adapter was set last.
        benefitsAdapter = RedemptionAdapter(items = list, listener = listener)
        binding.rvRedemption.adapter = benefitsAdapter
    }

    override fun setDetailDescriptionVisible(show: Boolean) {
        binding.txtDetailDescription.setGoneIf(show.not())
    }

    override fun showHeader(title: String) {
        binding.txtDetailTitle.text = title
    }

    override fun onRetryClicked(listener: () -> Any?) {
        DialogUtils.showExitFentevoDialog(
            requireActivity(),
            listener,
            getString(R.string.fentevo_btn_txt_dialog)
        )
    }

    override fun refreshBenefitList() {
        offersAdapter?.notifyDataSetChanged()
    }

    override fun showAcaLogo() {
        binding.ivAcaLogo.makeVisible()
    }

    override fun showAccumulatePoints() = with(binding) {
        ivBrandLogo.setImageResource(R.drawable.ypf_yer)
        vgAccumulatePoints.makeVisible()
        // Clears the empty state so it does not show alongside the points group.
        setEmptyStateGroupVisible(false)
    }

    override fun setBenefitCardVisible(isVisible: Boolean) {
        // The transition runs to its end state whatever isVisible is; only the card's visibility
        // follows the flag.
        binding.clCvBenefit.transitionToEnd()
        with(binding.cvBenefit) { setGoneIf(!isVisible) }
    }

    override fun showBenefit(dialogData: DialogBase) {
        DialogUtils.showExitFentevoDialogWithText(
            requireActivity(),
            dialogData.onCancel,
            getString(dialogData.buttonRes),
            getString(dialogData.messageRes),
            getString(dialogData.titleRes)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapters as well turns later refresh calls into no-ops instead of touching
        // the views of a destroyed layout.
        _binding = null
        loadingBinding = null
        benefitsAdapter = null
        offersAdapter = null
    }
}
