/*
 * Drives the home screen for its presenter: header icons, a notification count badge, an update
 * toast inflated from a stub on demand, and a RecyclerView of home sections. createBinding must
 * run before setupViews and every other method, because binding throws once _binding is null.
 * setupViews hands the header views to addFragmentClickListeners, and the toast's views once its
 * stub inflates; onDestroyView hands the same lists to removeClickListeners before clearing them.
 * showSections builds the adapter that hasCards and getOfferBanner read, so both see no adapter
 * before it runs and after the view is destroyed.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.adapter.homeserviclub.HomeServiceClubAdapter
import com.alretia.jpm.view.adapter.homeserviclub.ItemSpacingDecoration
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.ErrorMessageViewBinding
import app.ui.binding.FragmentHomeBinding
import app.dialogs.BotoneraBottomSheet
import app.model5.HomeButtonViewModel
import app.home.HomeSectionsView
import app.home.HomeView
import app.store.BaseSection
import app.store.InputSection
import app.store.StoreLocationView
import app.store.StoreScreenView
import app.dialog2.TutorialDialogConfig
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.removeClickListeners
import app.util.view.removeInsetListener
import app.util.view.setGoneIf

class HomeFragment : BaseMvpFragment<HomeSectionsView>(), HomeView {

    /**
     * Non-null only between createBinding and onDestroyView; read through binding.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Stays null until the toastUpdate stub inflates, and is cleared again in onDestroyView.
     */
    private var toastBinding: ErrorMessageViewBinding? = null
    /**
     * Set by showSections; while it is null, hasCards returns false and getOfferBanner returns
     * null.
     */
    private var adapter: HomeServiceClubAdapter? = null

    /**
     * Kept so onDestroyView can detach exactly the views that were registered; cleared there so a
     * recreated view does not add them twice.
     */
    private val headerViews = mutableListOf<View>()
    private val toastViews = mutableListOf<View>()

    /**
     * Throws NullPointerException if used before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        return FragmentHomeBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        binding.clHeader.removeInsetListener()

        headerViews.addAll(
            listOf(
                binding.ivProfileIcon,
                binding.ivMenuDrawer,
                binding.ivNotIcon,
                binding.clBtnQr,
                binding.ivChatbot
            )
        )
        addFragmentClickListeners(this, *headerViews.toTypedArray())

        // Configuramos el toast cuando se infla
        binding.toastUpdate.setOnInflateListener { _, inflated ->
            val currentToastBinding = ErrorMessageViewBinding.bind(inflated)

            // Runs only when the stub inflates, so until then toastViews is empty and
            // onDestroyView has no toast listeners to remove.
            toastViews.addAll(
                listOf(
                    currentToastBinding.closeImage,
                    currentToastBinding.actionText
                )
            )

            // Y le adosamos los listeners a sus vistas
            addFragmentClickListeners(this, *toastViews.toTypedArray())

            // Guardamos la referencia
            this.toastBinding = currentToastBinding
        }
    }

    override fun setRefreshing2(withAnimator: Boolean) {
        // Passing false sets a null animator, so item updates appear without animation.
        binding.rvHomeSections.itemAnimator = if (withAnimator) DefaultItemAnimator() else null
    }

    override fun showNotificationBadge(count: String) {
        binding.tvNotCountBadge.apply {
            text = count
            makeVisible()
        }
    }

    override fun showItems(
        buttons: List<HomeButtonViewModel>,
        listener: StoreLocationView
    ) {
        BotoneraBottomSheet.newInstance(
            buttons,
            listener
        ).show(parentFragmentManager)
    }

    override fun hasCards(): Boolean {
        // Collects the indices of InputSection items and reports whether any exist; e.g. items
        // [header, InputSection, banner] give [1] and true, while a null adapter falls back to an
        // empty list and false.
        val idxs = adapter?.getItemsCopy()
            ?.mapIndexedNotNull { i, item -> if (item is InputSection) i else null }
            ?: emptyList()
        return idxs.isNotEmpty()
    }

    override fun setNavigationEnabled(show: Boolean) {
        // show=false hides the toast stub, and show=true lets it appear.
        binding.toastUpdate.setGoneIf(!show)
    }

    override fun setBannerVisible(show: Boolean) {
        binding.ivMenuNotBadge.setGoneIf(!show)
    }

    override fun setEmptyState(show: Boolean) {
        binding.ivChatbot.setGoneIf(!show)

    }

    override fun showOffer(config: TutorialDialogConfig) {
        DialogUtils.showErrorFragmentDialog(parentFragmentManager, config)
    }

    override fun showMessage(strName: String) {
        binding.tvHeaderName.text = strName
    }

    override fun showPlaceholder() {
        SnackbarUtils.showProfileUpdating(requireContext(), binding.rootContainer)
    }

    override fun showSections(homeCallbackActions: StoreScreenView, list: List<BaseSection>) {
        // Reads the binding getter once, so the block below uses a single non-null reference.
        val binding = binding
        // Every call builds a new adapter that replaces any previous one.
        adapter = HomeServiceClubAdapter(
            homeCallbackActions,
            list,
        )

        with(binding.rvHomeSections) {
            // Keeps spacing decorations from stacking when showSections runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    ItemSpacingDecoration(
                        context,
                        R.dimen.padding_between_rv_items,
                        R.dimen.horizontal_padding_rv
                    )
                )
            }
            adapter = this@HomeFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun hideNotificationBadge() {
        binding.tvNotCountBadge.makeGone()
    }

    override fun getOfferBanner(): HomeServiceClubAdapter? = adapter

    override fun onDestroyView() {
        // Listeners are removed while the lists still hold the views, before clear empties them.
        removeClickListeners(this, *headerViews.toTypedArray())
        removeClickListeners(this, *toastViews.toTypedArray())
        headerViews.clear()
        toastViews.clear()

        _binding = null
        adapter = null
        toastBinding = null

        super.onDestroyView()
    }
}
