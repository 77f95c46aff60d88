/*
 * Shows a team onboarding screen: a horizontal carousel that snaps one item at a time, an
 * indicator image that follows the snapped page, and an error toast and tutorial panel that the
 * view calls toggle. showBenefits stores the AccountCountView, which builds the adapter and
 * supplies the indicator image for each position. The snap helper is attached to the carousel when
 * items arrive and detached when the view is destroyed.
 */
package com.alretia.jpm.view.fragment

import app.account.AccountCountView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentMyTeamOnboardingBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.myteam.PeldavelView as MyTeamOnBoardingView
import app.adapter.ItemsAdapter
import items.ListItem
import snap.SnapOnScrollListener

class MyTeamOnBoardingFragment : BaseMvpFragment<Any>(), MyTeamOnBoardingView {
    private var _binding: FragmentMyTeamOnboardingBinding? = null
    /**
     * Set by showBenefits; until then setOnBoardingImage does nothing.
     */
    private var listener: AccountCountView? = null
    private lateinit var onBoardingAdapter: ItemsAdapter

    private val binding: FragmentMyTeamOnboardingBinding
        get() = _binding!!

    private fun setOnBoardingImage(position: Int) {
        // With no listener yet the method returns before touching the image; otherwise
        // getCount(position) supplies the drawable resource for that page.
        binding.ivCarrouselIndex.setImageResource(listener?.getCount(position) ?: return)
    }

    /**
     * Kept as a field so the same helper can be detached in onDestroyView; while attached, a swipe
     * settles on a single item.
     */
    private val snapHelper = PagerSnapHelper()

    override fun setEmptyState(show: Boolean) {
        binding.errorToast.root.setGoneIf(!show)
        binding.errorToast.tvErrorTitle.setGoneIf(!show)
    }

    override fun setRefreshing(show: Boolean) {
        binding.myTeamTutorial.root.setGoneIf(!show)
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            binding.btnCreateTeam,
            binding.ivMyTeamBack,
            binding.myTeamTutorial.buttonLayout,
            binding.errorToast.txtNetworkRetry
        )
    }

    override fun showBenefit(title: String, description: String, textBtn: String) {
        with(binding.errorToast) {
            tvErrorTitle.text = title
            tvErrorMessage.text = description
            txtNetworkRetry.text = textBtn
        }
    }

    override fun showBenefits(items: List<Any?>, listener: AccountCountView) {
        this.listener = listener
        // Updates the carousel indicator whenever the snapped page changes
        val snapHelperMonitor = SnapOnScrollListener(snapHelper) { setOnBoardingImage(it) }
        onBoardingAdapter = ItemsAdapter(listener)
        onBoardingAdapter.addAllItems(items as List<ListItem>)

        with(binding.rvOnBoardingTopCarrousel) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
            adapter = onBoardingAdapter
            addOnScrollListener(snapHelperMonitor)
        }
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = FragmentMyTeamOnboardingBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        // Detaching first removes the helper's listeners from the carousel while the binding still
        // exists, so this field no longer refers to the old RecyclerView.
        snapHelper.attachToRecyclerView(null)
        _binding = null
        super.onDestroyView()
    }
}
