/*
 * Displays a scrolling list of account sections inside a motion layout, driven through
 * FutureSectionView callbacks. showSections must run first because it creates fwAdapter; each add*
 * method then inserts one section into that adapter at a caller-given position, registers the
 * matching listener, and notifies the RecyclerView of that single insertion. The view binding
 * exists from createBinding until onDestroyView, and every access in between goes through
 * checkNotNull, so a call after the view is destroyed throws. Toast text, the toolbar title and
 * the motion scene are set directly on binding views.
 */
package com.alretia.jpm.view.fragment

import app.alrarel.adapter.SectionAdapter
import android.graphics.Typeface
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider as FontManager
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.BrasaVexBinding
import app.brasavex.FutureSectionView
import androidx.viewbinding.ViewBinding
import app.account.AccountActionView
import app.account.AccountBalanceView
import app.account.AccountDetailView
import app.account.AccountScreen
import app.account.AccountView
import app.cp.sections.BaseSection
import app.cp.sections.CPMembershipSection
import app.cp.sections.CaptionLabelSection
import app.cp.sections.ParkingSessionVM
import app.cp.sections.ParkingTimesSection
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class BrasaVexFragment : BaseMvpFragment<Any?>(), FutureSectionView
{
	// Throws IllegalStateException when read outside the createBinding to onDestroyView window,
	// instead of returning null.
	private val binding get() = checkNotNull(_binding)
	private var _binding: BrasaVexBinding? = null
	
	// Assigned only in showSections; any add* call before that throws
	// UninitializedPropertyAccessException.
	lateinit var fwAdapter: SectionAdapter
	
	private fun applyWindowInsets(view: View) {
		// When the fragment has no activity, no padding is applied at all.
		activity?.window?.let { window -> // Apply padding once the view has been laid out
			view.post { applyWindowInsetsNow(window, view) }
		}
	}
	
	// Apply window insets on the provided view
	private fun applyWindowInsetsNow(window: Window, view: View) {
		StatusBarHelper.applyStatusBarPadding(window, view)
	}
	
	override fun scrollToPosition(position: Int) {
		binding.mainList.scrollToPosition(position)
	}
	
	override fun transitionToEnd() {
		// The second argument to transitionToState is the duration, here 1, so the move to the end
		// state is almost immediate.
		binding.motionRoot.transitionToState(R.id.end, 1)
	}
	
	override fun showMessage(show: Boolean, title: String, subTitle: String) {
		with(binding.toastLayerBinding) {
			// An empty string keeps the previous text, so a caller can toggle visibility alone by
			// passing empty title and subtitle.
			if (title.isNotEmpty()) descriptionText.text = title
			if (subTitle.isNotEmpty()) descriptionText2.text = subTitle
			
			container.setGoneIf(!show)
		}
	}

	override fun addCoupon(couponCard: CPMembershipSection, position: Int, couponCallbacks: AccountView) {
		// Insert followed by notify keeps the adapter data and the RecyclerView in step; without
		// notifyItemInserted the list would keep showing the old rows.
		fwAdapter.insertItem(position, couponCard)
		fwAdapter.setCpMembershipListener(couponCallbacks)
		fwAdapter.notifyItemInserted(position)
	}

	override fun addItem(item: CaptionLabelSection, position: Int, callBack: AccountBalanceView) {
		fwAdapter.insertItem(position, item)
		fwAdapter.setTermsListener(callBack)
		fwAdapter.notifyItemInserted(position)
	}
	
	override fun setSceneLayout(idScene: Int) {
		binding.motionRoot.loadLayoutDescription(idScene)
	}
	
	override fun addNextBooking(position: Int, fwNextBookingSection: BaseSection) {
		fwAdapter.insertItem(position, fwNextBookingSection)
		fwAdapter.notifyItemInserted(position)
	}
	
	override fun addChargeHistory(historyCard: ParkingSessionVM, position: Int,
	                              chargeActivityCallback: AccountActionView) {
		fwAdapter.insertItem(position, historyCard)
		fwAdapter.notifyItemInserted(position)
		fwAdapter.setChargerListener(chargeActivityCallback)
	}
	
	override fun getTypeface(): Typeface {
    	return FontManager.getBold(requireContext())
	}

	override fun addActivityCard(activityCard: ParkingTimesSection, position: Int, bikeCallbacks: AccountScreen) {
		fwAdapter.insertItem(position, activityCard)
		fwAdapter.setCardListener(bikeCallbacks)
		fwAdapter.notifyItemInserted(position)
	}

	override fun createBinding(): ViewBinding {
		_binding = BrasaVexBinding.inflate(layoutInflater)
		return binding
	}
	
	override fun setupViews() {
		applyWindowInsets(binding.toolbarLayout)
		applyWindowInsets(binding.statusBarPadding)
		
		addFragmentClickListeners(
			binding.mapButton,
			binding.backButton,
			binding.toastLayerBinding.serviceButton
		)
	}
	
	override fun showSections(sections: List<BaseSection>, listener: AccountDetailView) {
		// A new adapter replaces the one the list was showing, so sections added earlier through
		// the add* methods are no longer displayed.
		fwAdapter = SectionAdapter(listener).also {
			it.addAllItems(sections)
		}
		binding.mainList.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = fwAdapter
		}
	}
	
	
	override fun setTitle(title: String) {
		binding.toolbarTitle.text = title
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Releasing the binding lets the destroyed view hierarchy be collected while the fragment
		// instance itself survives.
		_binding = null
	}
}
