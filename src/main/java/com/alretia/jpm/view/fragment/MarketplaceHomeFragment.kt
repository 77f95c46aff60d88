/*
 * Runs the marketplace home screen: a ViewPager2 with two tabs, a cart badge, a loading overlay, a
 * message panel and a looping dots animation. onCreateView inflates the binding, sets up the pager
 * and attaches tabs with the second tab disabled. setCheckoutEnabled later rebuilds the tabs with
 * the flag it is given. clearCart creates and starts the dots loop and showCheckout stops it. The
 * other view callbacks only toggle visibility or set text through getBinding, so they need a live
 * binding.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentHomeMarketplaceBinding
import marketplace.CartView
import marketplace.ProductView
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll

class MarketplaceHomeFragment : BaseMvpFragment<ProductView>(), CartView {

    private var binding: FragmentHomeMarketplaceBinding? = null
    /**
     * Throws if called when binding is null, that is, before inflation or after onDestroyView.
     */
    private fun getBinding(): FragmentHomeMarketplaceBinding = binding!!

    /**
     * Position 0 and 1 map to string resources. Any other position gives null, so that tab gets no
     * text.
     */
    private fun titleForPosition(position: Int) = when (position) {
        0 -> getString(R.string.marketplace_products_title)
        1 -> getString(R.string.marketplace_my_purchases_title)
        else -> null
    }

    /**
     * Each call makes and attaches a new TabLayoutMediator. Attaching rebuilds the tabs from the
     * pager adapter and runs configureTab once for every position.
     */
    private fun setupTabs(enableOrder: Boolean) {
        getBinding().run {
            TabLayoutMediator(marketplaceTabLayout, sectionsViewpager) { tab: TabLayout.Tab, position: Int ->
                configureTab(enableOrder, this@MarketplaceHomeFragment, tab, position)
            }.attach()
        }
    }

    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    override fun createBinding(): ViewBinding {
        binding = FragmentHomeMarketplaceBinding.inflate(layoutInflater)
        return getBinding()
    }

    companion object {
        private const val GONE_VISIBILITY = View.GONE

        /**
         * The second tab is disabled and left untitled only when ordering is off. Every other tab
         * is enabled and titled. With enableOrder false, tab 0 shows its title and tab 1 cannot be
         * selected and has no text.
         */
        private fun configureTab(enableOrder: Boolean, fragment: MarketplaceHomeFragment, tab: TabLayout.Tab, position: Int) {
            if (position == 1 && !enableOrder) {
                tab.view.isEnabled = false
            } else {
                tab.view.isEnabled = true
                tab.setText(fragment.titleForPosition(position))
            }
        }
    }

    override fun setupViews() {
        getBinding().run {
            addFragmentClickListeners(this@MarketplaceHomeFragment, icBackArrow, icCart, toastOkButton)
        }
    }

    /**
     * An empty cart closes the screen by calling finish().
     */
    override fun showEmptyCart() {
        finish()
    }

    /**
     * Fills the message panel's title, body and button label. Whether the panel is visible is
     * decided separately, in setLoading.
     */
    override fun showPriceDetails(title: String, description: String, textButton: String) {
        getBinding().run {
            txtToastMessage.text = description
            toastOkButton.text = textButton
            txtToastTitle.text = title
        }
    }

    override fun setCheckoutEnabled(enableOrder: Boolean) {
        setupTabs(enableOrder)
    }

    override fun onCartUpdated() {
        presenter?.refreshCartBadge()
    }

    /**
     * The loading container is visible when isLoading is true and gone when it is false.
     */
    override fun setCartVisible(isLoading: Boolean) {
        getBinding().run {
            containerLoading.setGoneIf(!isLoading)
        }
    }


    /**
     * The layout is inflated against the container without attaching it and stored in binding.
     * This must happen before the pager setup and setupTabs, because both read the views through
     * getBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentHomeMarketplaceBinding.inflate(inflater, container, false).let {
                binding = it

                it.run {
                    sectionsViewpager.apply {
                        // Swiping is turned off, so pages change only through the tab row.
                        isUserInputEnabled = false
                        adapter = OrdersPagerAdapter(this@MarketplaceHomeFragment)
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                // State 1 is ViewPager2.SCROLL_STATE_DRAGGING, and the tracking
                                // call fires each time the pager enters it.
                                if (1 == state) {
                                    presenter?.trackMyPurchasesAccess()
                                }
                            }
                        })
                    }
                }

                // Tabs start with the second one disabled until setCheckoutEnabled passes true.
                setupTabs(false)

                // Return the root view
                getBinding().root
            }

    override fun showCheckout() {
        dotsDrawable?.stop()
        makeGone(getBinding().dotsAnimation)
    }

    override fun clearCart() {
        getBinding().run {
            context?.let {
                val animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(it, R.drawable.dots_anim_white)

                animatedVectorDrawableCompat?.let {
                    // Each end of the animation posts a restart while the view is not GONE.
                    // showCheckout hides the view, which ends the loop.
                    it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            if (dotsAnimation.visibility != GONE_VISIBILITY) dotsAnimation.post { animatedVectorDrawableCompat.start() }

                        }
                    })
                    it.start()
                }
                // This overwrites the reference from any earlier call, even with null when create
                // failed.
                dotsDrawable = animatedVectorDrawableCompat
                dotsAnimation.setImageDrawable(dotsDrawable)
            }
        }
    }

    /**
     * The message panel is visible only when isErrorToast is true.
     */
    override fun setLoading(isErrorToast: Boolean) {
        getBinding().run {
            vgToastMsg.setGoneIf(!isErrorToast)
        }
    }

    /**
     * Shows the cart container with the count badge hidden.
     */
    override fun showProduct() {
        getBinding().run {
            makeVisible(cartContainer)
            setVisibilityAll(GONE_VISIBILITY, tvCartBadge, llCartBadge)
        }
    }

    /**
     * Writes the total as text before showing the badge. For example, 5 appears as "5".
     */
    override fun setQuantity(total: Int) {
        getBinding().run {
            tvCartBadge.text = total.toString()
            setVisibilityAll(View.VISIBLE, cartContainer, llCartBadge, tvCartBadge)
        }
    }

    /**
     * Both references are cleared before super.onDestroyView(), so nothing here touches the views
     * afterwards.
     */
    override fun onDestroyView() {
        dotsDrawable = null
        binding = null
        super.onDestroyView()
    }
}
