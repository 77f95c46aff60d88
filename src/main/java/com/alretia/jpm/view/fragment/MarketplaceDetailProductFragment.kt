/*
 * Shows a marketplace product detail screen and a cart indicator in its header. The product
 * content is a Compose DetailProductScreen that reads the presenter's router2 flow, and adding a
 * product from it goes to presenter.onStatusChanged. The view callbacks switch the cart badge on
 * or off and start or stop a looping dots animation, which is kept in dotsDrawable so a later call
 * can stop it. The binding exists only between createBinding and onDestroyView, and every callback
 * reaches views through getBinding in that window.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewbinding.ViewBinding
import app.cartstatus.CartStatusView
import app.cartstatus.StatusView
import app.cartstatus.DetailProductState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.marketplace.detail.DetailProductScreen
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DetailProductMarketplaceBinding
import marketplace.MarketplaceProductVM
import quantity.QuantityDialog
import quantity.QuantityListener
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setVisibilityAll

class MarketplaceDetailProductFragment : BaseMvpFragment<StatusView>(), CartStatusView {

    private var binding: DetailProductMarketplaceBinding? = null
    /**
     * The !! makes any call before createBinding or after onDestroyView throw a
     * NullPointerException, not fail quietly.
     */
    private fun getBinding(): DetailProductMarketplaceBinding = binding!!

    /**
     * Holds the running loop so onRetry can stop it. It stays null until onDismiss runs, or if the
     * drawable could not be created.
     */
    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    /**
     * Shows the cart container with the count badge hidden, so the cart icon appears without a
     * number.
     */
    override fun hideProgress() {
        getBinding().run {
            makeVisible(cartContainer)
            setVisibilityAll(View.GONE, tvCartBadge, llCartBadge)
        }
    }

    override fun onRetry() {
        dotsDrawable?.stop()
        makeGone(getBinding().dotsAnimation)
    }

    /**
     * Shows the container and both badge views and writes the count as plain decimal text. For
     * example, 3 becomes "3".
     */
    override fun showStatus(totalProducts: Int) {
        getBinding().run {
            setVisibilityAll(View.VISIBLE, cartContainer, llCartBadge, tvCartBadge)
            tvCartBadge.text = totalProducts.toString()
        }
    }

    override fun onDismiss() {
        getBinding().run {
            context?.let {
                // create returns null if the resource cannot be loaded. Nothing is then started,
                // and dotsDrawable and the image are set to null.
                val animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(it, R.drawable.dots_anim_white)

                animatedVectorDrawableCompat?.let {
                    it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            // The loop works by restarting on every end. It keeps going until the
                            // view is GONE, which onRetry sets, so hiding the view is what ends
                            // the loop. post delays the restart until after this callback returns.
                            if (dotsAnimation.visibility != View.GONE) dotsAnimation.post { animatedVectorDrawableCompat.start() }

                        }
                    })
                    it.start()
                }
                // This replaces any drawable from an earlier call, even with null.
                dotsDrawable = animatedVectorDrawableCompat
                dotsAnimation.setImageDrawable(dotsDrawable)
            }
        }
    }

    override fun createBinding(): ViewBinding {
        binding = DetailProductMarketplaceBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        getBinding().run {
            addFragmentClickListeners(this@MarketplaceDetailProductFragment, icBackArrow, icCart)
            // If presenter is null during composition, nothing is shown. Until the flow emits, the
            // screen draws a default DetailProductState(), and each later emission recomposes it.
            composeViewDetail.setContent {
                presenter?.let {
                    val detailProductState by it.router2.collectAsState(DetailProductState())
                    DetailProductScreen(detailProductState,
                            addProduct = { product, quantity ->
                                presenter.onStatusChanged(product, quantity)
                            }
                    )
                }
            }
        }
    }

    /**
     * The dialog is shown through parentFragmentManager, and the listener gets the user's quantity
     * choice.
     */
    override fun onStatusChanged(product: MarketplaceProductVM, quantity: Int, listener: QuantityListener) {
        val dialog = QuantityDialog.create(product, quantity, listener)
        dialog.show(parentFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any callback after this
        // throws inside getBinding.
        binding = null
    }
}
