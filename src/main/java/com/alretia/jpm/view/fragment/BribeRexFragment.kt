/*
 * Turns calls from a presenter into changes on a station screen: each StationsScreenView override
 * acts on the ServStationsBinding views, mostly by showing or hiding them with setGoneIf, changing
 * toolbar text or backgrounds, or opening dialogs. setupViews sets up the two horizontal lists,
 * the swipe callback and the click listeners. showOffer and showRouteOptions install the station
 * and filter adapters, and later calls such as showLocation, setTabPosition and showOffline act on
 * whichever adapter was installed last. The status legend and the tutorial are ViewStubs inflated
 * on demand. onDestroyView releases the binding, the station adapter and the tutorial view.
 */
package com.alretia.jpm.view.fragment

import android.content.Context
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BoxStatusBinding
import app.ui.binding.PeTutorialBinding
import app.ui.binding.ServStationsBinding
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.StationUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.utils.dpToPx
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.dialogs.FilterServicesDialog
import app.dialogs.SimpleInfoDialog
import filterlist.FilterAdapter
import filterlist.FilterCallback
import app.map.markers.StepList
import androidx.viewbinding.ViewBinding
import spans.ClickSpan
import app.listeners.StationListener
import stationlist.StationsAdapter
import app.stations.Refreshable
import app.stations.StationListView
import app.stations.StationsScreenView
import app.util.view.addFragmentClickListeners
import app.util.view.attachSwipeCallback
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.removeInsetListener
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll

/**
 * Open, and several helpers are open too, so a subclass can replace how loading, errors, the
 * status legend and the tutorial overlay are shown.
 */
open class BribeRexFragment : BaseMvpFragment<StationListView?>(), StationsScreenView {

    /**
     * Set in createBinding and cleared in onDestroyView. Reading binding outside that window
     * throws, because of the !! assertion.
     */
    private var _binding: ServStationsBinding? = null
    private val binding get() = _binding!!

    /*SERVICIOS*/
    private var servicesAdapter: FilterAdapter? = null
    /*ESTACIONES*/
    private var adapter: StationsAdapter? = null
    /**
     * Keeps the tutorial view inflated from viewStubTutor so later calls reuse it. A ViewStub can
     * be inflated only once.
     */
    private var tutorialView: View? = null

    override fun hideOffline() {
        binding.fabMyLocation.let {
            // applyMargins converts each value from dp, so the location FAB sits 24dp from the
            // right and bottom edges.
            it.layoutParams = it.applyMargins(0, 0, 24, 24)
        }
    }

    override fun setFilterSelected(state: Boolean) {
        // A selected filter is shown only through the map progress bar.
        setMapLoading(state)
    }

    /**
     * Readiness is inferred from rvBribeRex being VISIBLE, which setActionEnabled toggles.
     */
    override fun isMapReady(): Boolean
        = binding.rvBribeRex.visibility == android.view.View.VISIBLE

    open fun setMapLoading(visible: Boolean) {
        binding.pbMap.setGoneIf(!visible)
    }

    open fun setNetworkErrorVisible(visible: Boolean) {
        binding.includeToast.errorLayout.setGoneIf(!visible)
    }

    open fun setInfoFabVisible(visible: Boolean) {
        binding.fabMyInfo.setGoneIf(!visible)
    }

    override fun setActionEnabled(enabled: Boolean) {
        binding.rvBribeRex.setGoneIf(!enabled)
    }

    override fun setAlertVisible(visible: Boolean, totalFilters: String) {
        // The text is set on every call, even when the counter is then hidden.
        binding.txtNumFilters.let { it.setText(totalFilters).also { _ -> it.setGoneIf(!visible) } }
    }

    override fun openScreen(callBack: Refreshable, bundle: Bundle) {
        SimpleInfoDialog(callBack, bundle).show(
            /* manager = */ requireActivity().supportFragmentManager,
            /* tag = */ null,
        )
    }

    override fun showConfirm(@StringRes title: Int, @StringRes message: Int, onConfirm: () -> Unit) {
        DialogUtils.showUnderstoodDialog(
            requireActivity(),
            title,
            resources.getString(message),
            onConfirm,
        )
    }

    override fun showEmptyMessage() {
        DialogUtils.showBoxesTurnErrorDialog(
            activity,
            null,
        )
    }

    override fun showLocation(coordinates: Coordinates) {
        // The provider name is only a label. Only latitude and longitude are copied. If showOffer
        // has not created an adapter yet, nothing happens; otherwise notifyDataSetChanged rebinds
        // every row after setLocation.
        val location = Location("mLastKnownLocation")
        location.latitude = coordinates.latitude
        location.longitude = coordinates.longitude
        adapter?.let {
            it.setLocation(location)
            it.notifyDataSetChanged()
        }
    }

    override fun setTabPosition(position: Int, serviceSelected: Boolean) {
        binding.apply {
            adapter?.setSelection(position)

            // Only modes 1 and 2 tint the location icon
            val context: Context
            // Positions 1 and 2 reach the tint below unless the fragment is detached. Every other
            // position returns early. For example, position 4 with serviceSelected true rebuilds
            // the sub-toolbar constraints, shows the finder group, leaves the header height alone
            // and returns untinted.
            when (position) {
                1 -> {
                    // When detached, this returns before the finder group or header is touched.
                    context = this@BribeRexFragment.context ?: return
                    groupEessFinder.setGoneIf(!serviceSelected)
                    adjustHeaderHeight(serviceSelected)
                }

                2 -> {
                    // Unlike position 1, the header height is not adjusted here. The finder group
                    // is toggled before the detached check, so it changes even when the tint is
                    // skipped.
                    if (serviceSelected) buildSubToolbarConstraints()

                    groupEessFinder.setGoneIf(!serviceSelected)
                    context = this@BribeRexFragment.context ?: return
                }

                else -> {
                    // Only position 4 rebuilds the sub-toolbar. Positions 0, 3 and others only
                    // toggle the group and adjust the header.
                    if (position == 4 && serviceSelected) buildSubToolbarConstraints()

                    groupEessFinder.setGoneIf(!serviceSelected)
                    adjustHeaderHeight(serviceSelected)
                    return
                }
            }

            // requireContext is reached only after one of the context null checks above has
            // passed.
            imgIcon.setColorFilter(
                ContextCompat.getColor(
                    /* context = */ requireContext(),
                    /* id = */ R.color.bg_green_curve_end,
                ), PorterDuff.Mode.SRC_IN,
            )
        }
    }

    override fun showStationInfo(action: String, message: String) {
        binding.includeToast.apply {
            txtNetworkRetry.text = action
            tvErrorMessage.text = message
        }
    }

    override fun setSelectedIndex(idDrawable: Int) {
        binding.toolbarCustom.setBackgroundResource(idDrawable)
    }

    override fun showStationDetail(station: Stations) {
        StationUtils.openNavigation(
            context,
            station,
        )
    }

    override fun showError(title: String) {
        binding.txtTitle.text = title
    }

    override fun setMapVisible(visible: Boolean) {
        binding.apply {
            messageContain.setGoneIf(!visible)
            fabMyLocation.setGoneIf(visible)
        }
    }

    override fun setSaveEnabled(state: Boolean) {
        setInfoFabVisible(state)
    }

    override fun showOffer(
        mData: StepList,
        isFsTakeoutActive: Boolean,
        listener: StationListener,
    ) {
        // Replaces any earlier adapter.
        adapter = StationsAdapter(
            requireContext(),
            listener,
            mData,
            isFsTakeoutActive,
        )

        binding.rvBribeRex.adapter = adapter
    }

    override fun showFilteredStations(filterServices: ArrayList<android.os.Parcelable>) {
        // The dialog's selection callback passes the chosen services straight back to the
        // presenter's showStationList.
        FilterServicesDialog.newInstance(
            filterServices,
        ) { filterServicesSelected: ArrayList<android.os.Parcelable> ->
            presenter?.showStationList(filterServicesSelected)
        }.apply {
            // With no fragment manager, the dialog is built but never shown.
            val manager = this@BribeRexFragment.fragmentManager ?: return

            show(
                /* manager = */ manager,
                /* tag = */ FilterServicesDialog::class.java.name,
            )
        }
    }

    override fun setSwitchState(state: Boolean) {
        setNetworkErrorVisible(visible = state)
    }

    override fun showContent() {
        DialogUtils.showNetworkErrorDialog(
            parentFragmentManager,
        )
    }

    override fun setupViews() {
        binding.apply {
            // Any exception is logged and swallowed. A failure part way through leaves the later
            // steps, such as the click listeners, not done.
            try {
                toolbarCustom.removeInsetListener()

                rvFilters.apply {
                    layoutManager = LinearLayoutManager(
                        /* context = */ context,
                        /* orientation = */ LinearLayoutManager.HORIZONTAL,
                        /* reverseLayout = */ false,
                    )

                    itemAnimator = DefaultItemAnimator()
                }

                rvBribeRex.layoutManager = LinearLayoutManager(
                    /* context = */ rvBribeRex.context,
                    /* orientation = */ LinearLayoutManager.HORIZONTAL,
                    /* reverseLayout = */ false,
                )

                // Swiping the station list reports the new position to the presenter.
                rvBribeRex.attachSwipeCallback { pos: Int ->
                    presenter?.showStationCount(pos)
                }

                this@BribeRexFragment.addFragmentClickListeners(
                    txtActivateAction,
                    btnBack,
                    includeToast.txtNetworkRetry,
                    filterContainer,
                    fabMyLocation,
                    fabMyInfo,
                    imgIconEnd,
                    tvCurrentLocation,
                )
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
        }
    }

    override fun showTipMessage(locationName: String, start: Int) {
        context?.let {
            // The bold click span and the underline both cover start up to the end of
            // locationName. start must lie within the text, or setSpan throws. Example: "Madrid
            // Centro" with start 7 styles only "Centro".
            val spannable = SpannableStringBuilder()
            spannable.append(locationName)
            val typeface = TypefaceProvider.getBold(it)
            spannable.setSpan(
                /* what = */ ClickSpan(
                    /* typeFace = */ typeface,
                ),
                /* start = */ start,
                /* end = */ locationName.length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            spannable.setSpan(
                /* what = */ UnderlineSpan(),
                /* start = */ start,
                /* end = */ locationName.length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            binding.tvCurrentLocation.text = spannable
        }
    }

    override fun showAddress(
        boxLayout: Int,
        availableConnector: String,
        inUseConnector: String,
        outOfServiceConnector: String,
        unknownConnector: String,
    ) {
        // The four connector labels pass through unchanged, so a subclass overriding
        // inflateStatusLegend changes how they are shown.
        inflateStatusLegend(
            boxLayout, availableConnector, inUseConnector, outOfServiceConnector, unknownConnector,
        )
    }

    override fun showPriceDialog(
        status: Pair<Int, MutableList<String>>,
        onCloseClick: () -> Unit,
        postPayBlocked: Boolean,
    ) {
        showTutorialOverlay(
            data = status,
            closeBtn = onCloseClick,
            postPayBlocked = postPayBlocked,
        )
    }

    override fun showOffline() {
        servicesAdapter?.notifyDataSetChanged()
    }

    override fun showPriceAlert(visible: Boolean, title: String, message: String, idDrawable: Int) {
        binding.apply {
            txtTitle.text = title

            // The subtitle and background change only when visible is true. Hiding only collapses
            // messageContain and leaves the last subtitle text in place.
            if (visible) {
                toolbarCustom.setBackgroundResource(idDrawable)
                txtSubtitle.text = message
                txtSubtitle.makeVisible()
            }

            messageContain.setGoneIf(!visible)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.loadingStations.setGoneIf(!visible)
    }

    open fun inflateStatusLegend(
        boxLayout: Int,
        availableConnector: String,
        inUseConnector: String,
        outOfServiceConnector: String,
        unknownConnector: String,
    ) {
        // inflate replaces the stub in the hierarchy, so this can succeed only once per view.
        binding.viewStubStatus.run {
            layoutResource = boxLayout
            BoxStatusBinding.bind(inflate()).run {
                txtAvailableStatus.text = availableConnector
                txtInUseStatus.text = inUseConnector
                txtOutServiceStatus.text = outOfServiceConnector
                txtUnknownStatus.text = unknownConnector
            }
        }
    }

    /**
     * Only the case with no service selected sets a fixed 60dp height. A selected service leaves
     * the current height as it is.
     */
    private fun adjustHeaderHeight(serviceSelected: Boolean) {
        if (!serviceSelected) {
            binding.toolbarHeight.let { view ->
                view.layoutParams.height = 60.dpToPx()
                view.requestLayout()
            }
        }
    }

    /**
     * Shows the subtitle and sub bar, then pins tvCurrentLocation top-to-top and bottom-to-bottom
     * against subToolbarHeight, which centres it vertically within that view.
     */
    private fun buildSubToolbarConstraints(): ConstraintSet {
        binding.apply {
            txtSubtitle.setGoneIf(false)
            groupSubBar.setGoneIf(false)
            return ConstraintSet().apply {
                // clone copies the toolbar's current constraints first, so applyTo changes only
                // the two connections added here.
                clone(/* constraints = */ toolbarCustom)
                connect(
                    /* startID = */ R.id.tvCurrentLocation,
                    /* startSide = */ ConstraintSet.TOP,
                    /* endID = */ R.id.subToolbarHeight,
                    /* endSide = */ ConstraintSet.TOP,
                )

                connect(
                    /* startID = */ R.id.tvCurrentLocation,
                    /* startSide = */ ConstraintSet.BOTTOM,
                    /* endID = */ R.id.subToolbarHeight,
                    /* endSide = */ ConstraintSet.BOTTOM,
                )

                applyTo(/* constraints = */ toolbarCustom)
            }
        }
    }

    /**
     * Changes the view's existing MarginLayoutParams in place and returns that same object. The
     * cast throws if the params are not margin params.
     */
    private fun View.applyMargins(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ): ViewGroup.MarginLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
            /* left = */ left.dpToPx(),
            /* top = */ top.dpToPx(),
            /* right = */ right.dpToPx(),
            /* bottom = */ bottom.dpToPx(),
        )
    }

    override fun showRouteOptions(services: ArrayList<stationcard.ServiceInfo>, callBack: FilterCallback) {
        binding.let {
            // Both the filter bar and the sub bar are shown before the filter adapter is attached.
            setVisibilityAll(View.VISIBLE, it.groupFilterBar, it.groupSubBar)
            servicesAdapter = FilterAdapter(services, callBack).apply {
                it.rvFilters.adapter = this
            }
        }

    }

    override fun createBinding(): ViewBinding {
        _binding = ServStationsBinding.inflate(/* inflater = */ layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super.onDestroyView, and the held views and adapter are
        // dropped with it.
        _binding = null
        adapter = null
        tutorialView = null
    }

    open fun showTutorialOverlay(data: Pair<Int, MutableList<String>>, closeBtn: () -> Unit, postPayBlocked: Boolean) {
        val screenBinding = binding
        screenBinding.apply {
            // The layout in data.first is used only on the first call. Later calls reuse the view
            // already inflated and ignore data.first.
            if (tutorialView == null) {
                viewStubTutor.apply {

                    layoutResource = data.first

                    tutorialView = inflate()

                }
            }
            tutorialView?.let { view ->


                val tutorialViewBinding = PeTutorialBinding.bind(view)

                view.makeVisible()
                tutorialViewBinding.apply {
                    // When postPayBlocked is true, the info FAB is hidden, the arrow switches to
                    // the left side and the tutorial is lifted 60dp from the bottom.
                    if (postPayBlocked) {
                        fabMyInfo.makeInvisible()
                        peArrowRight.makeGone()
                        peArrowLeft.makeVisible()
                        peAllTutorial.layoutParams =
                            peAllTutorial.applyMargins(0, 0, 0, 60)
                        // Passing true hides both FABs, because setFabsVisible uses the flag as
                        // the gone condition.
                        setFabsVisible(true)

                    }
                    // The first entry of data.second is the title and the last is the description.
                    // An empty list throws NoSuchElementException, and a single entry fills both.
                    txtPeTutorTitle.text = data.second.first()
                    txtTutorDesc.text = data.second.last()
                    // Closing runs the callback, hides the overlay and shows the FABs again. With
                    // postPayBlocked, the location FAB is raised to 220dp from the bottom.
                    btnTutorial.setOnClickListener {
                        closeBtn()
                        view.visibility = View.GONE
                        setFabsVisible(false)
                        if (postPayBlocked) {
                            screenBinding.fabMyLocation.layoutParams =
                                screenBinding.fabMyLocation.applyMargins(0, 0, 24, 220)
                        }
                    }
                }
            }
        }
    }

    /**
     * true hides both FABs and false shows them.
     */
    private fun setFabsVisible(visible: Boolean) {
        binding.apply {
            fabMyLocation.setGoneIf(visible)
            fabMyInfo.setGoneIf(visible)
        }
    }

    override fun setBadgeCount(totalCount: Int) {
        // Scrolls the station list until the item at index totalCount is in view.
        binding.rvBribeRex.scrollToPosition(totalCount)
    }
}
