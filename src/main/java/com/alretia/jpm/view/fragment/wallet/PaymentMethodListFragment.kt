/*
 * Lists the user's payment cards in a RecyclerView and switches to an empty or loading panel based
 * on a WalletState. setupList must create the adapter before setItems or updatePayload have any
 * effect, because both calls are skipped while the adapter is null. setConfig and setDisclaimer
 * write straight to views through the binding, which exists only between createBinding and
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment.wallet

import app.callbacks.DecBalanceInfo
import app.callbacks.PaymentCardAdapter
import app.callbacks.ResultListener
import app.parcel.WalletState
import app.ui.adapter.SkeletonConfig
import app.ui.binding.PaymentMethodListBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.wallet.PaymentListView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class PaymentMethodListFragment : BaseMvpFragment<Any>(), PaymentListView {
    private var binding: PaymentMethodListBinding? = null
    private fun requireBinding() = binding!!
    /**
     * Set by setupList and reset in onDestroyView, so item updates before setup or after view
     * teardown are ignored.
     */
    private var adapter: PaymentCardAdapter? = null

    override fun updatePayload(position: Int, payload: DecBalanceInfo) {
        adapter?.updateAt(position, payload)
    }

    override fun setConfig(config: WalletState) {
        requireBinding().run {
            // isLoading shows vgEmptyState and hides the list. For example, isLoading = true gives
            // an empty-state panel with no list, and false gives the opposite.
            vgEmptyState.setGoneIf(!config.isLoading)
            // The add button and its shadow are always toggled together by isActionVisible.
            btnAddPayContent.setGoneIf(!config.isActionVisible)
            shadowView.setGoneIf(!config.isActionVisible)
            rvPaymentCards.setGoneIf(config.isLoading)
            ivImgEmpty.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    config.iconRes
                )
            )
            tvTitleEmpty.text = config.title
            tvMsgEmpty.text = config.message
            btnAddPayment.text = config.actionLabel
        }
    }

    override fun createBinding(): ViewBinding {
        return PaymentMethodListBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            requireBinding().btnAddPayment
        )
    }

    /**
     * Each call installs a new layout manager and a new adapter, replacing the earlier adapter and
     * any items it held.
     */
    override fun setupList(config: SkeletonConfig, listener: ResultListener) = requireBinding().run {
        rvPaymentCards.layoutManager = LinearLayoutManager(rvPaymentCards.context)
        adapter = PaymentCardAdapter(config, listener).also {
            rvPaymentCards.adapter = it
        }
    }

    override fun setItems(list: List<Any>) {
        adapter?.submitItems(list)
    }

    override fun setDisclaimer(
        isVisible: Boolean,
        disclaimerLabel: String?
    ) = requireBinding().run {
        // disclaimerLabel may be null; the text is set whether or not the group is visible.
        txtUpdateCardsDisclaimer.text = disclaimerLabel
        vgUpdateDisclaimer.setGoneIf(!isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The adapter is dropped along with the binding, so setItems and updatePayload are skipped
        // until setupList runs again.
        adapter = null
    }

}
