/*
 * Profile screen with a header (name, avatar, vehicle info, available kilometres) and a list in
 * rvProfile backed by MultiTypeItemAdapter. The kilometre value is hidden behind a looping dots
 * animation until setTimestamp supplies it. showTransactions creates the adapter. showData,
 * showAccounts, addItems and showSummary then update rows in place by type (WalletState,
 * LastPaymentState, LastActivityState) and notify only those positions. Because listAdapter is
 * lateinit, calling any of those before showTransactions throws
 * UninitializedPropertyAccessException.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.transfer.adapter.MultiTypeItemAdapter
import app.ui.binding.ProfileBinding
import app.ui.dashboard.DashboardView
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.removeInsetListener
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import items.ListItem
import wallet2.LastActivityState
import wallet2.LastPaymentState
import wallet2.ProfileWalletPayload
import wallet2.WalletState
import wallet2.ItemClickListener

class MyProfileFragment : BaseMvpFragment<Any>(), DashboardView {

    private var _binding: ProfileBinding? = null
    private val binding get() = checkNotNull(_binding)
    private var dotsAnimation: AnimatedVectorDrawableCompat? = null
    /**
     * Set only by showTransactions, which replaces it, and the adapter with it, on every call.
     */
    private lateinit var listAdapter: MultiTypeItemAdapter

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return ProfileBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        binding.viewHeader.removeInsetListener()
        addFragmentClickListeners(
            this,
            binding.btnBack,
            binding.container,
            binding.vehicleContainer
        )

        // With no context the drawable stays null, so the callback, the image and the start are
        // all skipped. The !! below is reached only when the drawable is not null.
        dotsAnimation = context?.let { AnimatedVectorDrawableCompat.create(it, R.drawable.dots_anim) }
        dotsAnimation?.registerAnimationCallback(DotsAnimationCallback(binding, dotsAnimation!!))
        dotsAnimation?.let {
            binding.dotsAnimation.setImageDrawable(it)
            it.start()
        }
    }

    override fun showErrorText(userDataName: String) {
        binding.txtName.text = userDataName
    }

    override fun showSectionTitle(mUrlImg: String) {
        AvatarImageLoader.loadImageWithFallback(mUrlImg, binding.profileIcon, R.drawable.img_profile_avatar_fallback)
    }

    /**
     * Only notifies the WalletState rows, passing payloads for a partial rebind, and leaves the
     * items themselves unchanged. With items [header, WalletState, LastPaymentState], only index 1
     * is notified.
     */
    override fun showData(payloads: Any) {
        listAdapter.items
            .mapIndexedNotNull { index, item -> if (item is WalletState) index else null }
            .forEach { listAdapter.notifyItemChanged(it, payloads) }
    }

    override fun showAccounts(data: Collection<*>) {
        // Every LastPaymentState row gets the new data first, and then each of their positions is
        // notified with no payload, so it rebinds fully.
        listAdapter.items.filterIsInstance<LastPaymentState>().forEach { it.setItems(data) }
        listAdapter.items
            .mapIndexedNotNull { index, item -> if (item is LastPaymentState) index else null }
            .forEach { listAdapter.notifyItemChanged(it) }
    }

    override fun showTransactions(
        list: List<*>,
        listener: ItemClickListener
    ) {
        listAdapter = MultiTypeItemAdapter(activity, listener).apply{
            addAllItems(list as List<ListItem>)
        }
        binding.rvProfile.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun addItems(data: Collection<*>) {

        // Same steps as showAccounts, but for the LastActivityState rows.
        listAdapter.items.filterIsInstance<LastActivityState>().forEach { it.setItems(data) }
        listAdapter.items
            .mapIndexedNotNull { index, item -> if (item is LastActivityState) index else null }
            .forEach { listAdapter.notifyItemChanged(it) }

    }

    override fun showSummary(payload: ProfileWalletPayload) {
        // The payload is stored in each WalletState before the notify, so the rebind reads the new
        // values.
        listAdapter.items.filterIsInstance<WalletState>().forEach { it.updatePayload(payload) }
        listAdapter.items
            .mapIndexedNotNull { index, item -> if (item is WalletState) index else null }
            .forEach { listAdapter.notifyItemChanged(it) }
    }

    override fun showResult(show: Boolean, text: String) {
        binding.vehicleContainer.setGoneIf(!show)
        binding.myVehicleTxt.text = text
    }

    override fun setTimestamp(kilometers: Long) {
        // Hiding the dots view with GONE is what stops DotsAnimationCallback from starting the
        // loop again. The kilometres are formatted through FormatUtils.formatLong.
        dotsAnimation?.stop()
        binding.container.makeVisible()
        binding.dotsAnimation.makeGone()
        binding.availableKm.text = FormatUtils.formatLong(kilometers)
    }

    override fun clearSelection() {
        // Puts back the fallback avatar, the same resource that showSectionTitle uses when its
        // image fails to load.
        AvatarImageLoader.loadResourceImage(
            getHostActivity(),
            R.drawable.img_profile_avatar_fallback,
            binding.profileIcon
        )
    }

    override fun onDestroyView() {
        // Callbacks are removed before stop, so ending the animation here does not schedule
        // another start.
        dotsAnimation?.clearAnimationCallbacks()
        dotsAnimation?.stop()
        dotsAnimation = null
        super.onDestroyView()
        // The binding is cleared only after super.onDestroyView, so base-class teardown can still
        // reach the views.
        _binding = null
    }

    /**
     * Callback that starts the dots animation again each time it ends, until setTimestamp hides
     * the dots view.
     */
    class DotsAnimationCallback(
        private val binding: ProfileBinding,
        private val animatedDrawable: AnimatedVectorDrawableCompat
    ) : AnimationCallback() {

        override fun onAnimationEnd(drawable: Drawable) {
            // Use view.post to schedule the animation on the next cycle
            binding.dotsAnimation.post {
                if (binding.dotsAnimation.visibility != View.GONE) startDotsAnimation(animatedDrawable)
            }
        }

        companion object {

            // Function to start the animation
            private fun startDotsAnimation(animatedDrawable: AnimatedVectorDrawableCompat) {
                animatedDrawable.start() // Start the animation
            }
        }
    }
}
