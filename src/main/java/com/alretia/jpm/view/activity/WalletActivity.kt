/*
 * Hosts the wallet's navigation graph. The toolbar is tied to its NavController. Each destination
 * change records the destination id, which getDestinationId returns, and shows or hides the action
 * bar. Up at the start destination calls finishScreen, and anywhere else it pops the back stack.
 * The remaining methods serve as view callbacks: dialogs, a timed success overlay, and collecting
 * flows only while the activity is at least started.
 */
package com.alretia.jpm.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.ui.binding.WalletBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.navigation.ui.AppBarConfiguration
import app.security2.SecurityDialogWrapper
import app.util.view.makeGone
import app.util.view.makeVisible
import wallet.WalletView2

class WalletActivity : BaseMvpActivity(), WalletView2 {
    private lateinit var binding: WalletBinding
    private lateinit var navController: NavController
    // Id of the last navigation destination shown.
    private var destinationId: Int? = null

    override fun createContentView() = WalletBinding.inflate(layoutInflater).also { binding = it }
    override fun getNavGraphId() = R.id.navHost
    override fun usesLoadingLayout() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = Navigation.findNavController(this, R.id.navHost).apply {
            // The listener must be added before it can record destinationId or toggle the action
            // bar.
            addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }
        }
        with(binding) {
            // An empty set of top-level destinations means no destination counts as top level, so
            // the toolbar's Up arrow is shown on every destination. The fallback runs
            // onSupportNavigateUp when the controller cannot navigate up.
            androidx.navigation.ui.NavigationUI.setupWithNavController(
                toolbar,
                navController,
                AppBarConfiguration.Builder(emptySet())
                                .setOpenableLayout(null)
                                .setFallbackOnNavigateUpListener(this@WalletActivity::onSupportNavigateUp)
                                .build()
            )
            // This runs after setupWithNavController, so it replaces the click handler that call
            // installed. With the order reversed, the controller's handler would win.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        navController.let {
            val currentFragment = it.currentDestination
            // At the start destination there is nothing to pop, so the screen is closed instead.
            // Example: the start destination is A and the current destination is A, so
            // finishScreen runs. With the current destination at B, navigateUp returns to A.
            if (currentFragment != null && it.graph.startDestinationId == currentFragment.id) {
                finishScreen()
            } else {
                it.navigateUp()
            }
        }
        return true
    }

    // These destinations are shown without the action bar.
    private fun onDestinationChanged(destination: NavDestination) {
        // The id is recorded even when there is no support action bar.
        destinationId = destination.id
        supportActionBar?.apply {
            when (destination.id) {
                R.id.baseVelneLor,
                R.id.createYpfAm,
                R.id.decActivity,
                R.id.decCreationError,
                R.id.decGenderValidation,
                R.id.decScreaningError,
                R.id.decSecurityActivation,
                R.id.decTakePhoto,
                R.id.genericNewModal,
                R.id.maxRetryErrorModal,
                R.id.orderFiltersDlgFrag -> hide()
                else -> show()
            }
        }
    }

    override fun showAlertDialog(title: String, desc: String, btn: String, listener: DialogInterface.OnClickListener) {
        DialogUtils.showCustomButtonListenerDialog(this, title, desc, btn, listener)
    }

    override fun showConfirmDialog(title: String, message: String, button: String, listener: DialogInterface.OnClickListener) {
        DialogUtils.showCustomButtonListenerDialog(this, title, message, button, listener)
    }

    override fun getDestinationId() = destinationId

    override fun clearDialogs() {
        DialogUtils.dismissDialogs(supportFragmentManager)
    }

    override fun showSuccessMessage(text: String) {
        binding.run {
            // Elevation stays at 0 while the overlay shows and is set back to 10 only after the
            // overlay is hidden.
            setActionBarElevation(0f)
            with(clMPSuccess) {
                // Fades the background in, from alpha 0 to 255, over 1500 ms
                background.alpha = 0
                makeVisible()
                // Grows the check mark from 0 to full size about its own center. fillAfter keeps
                // the full size once the 1500 ms end.
                val animation = ScaleAnimation(
                    0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 1500
                animation.fillAfter = true
                val animator = ValueAnimator.ofInt(0, 255).apply {
                    interpolator = LinearInterpolator()
                    duration = 1500
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        background.alpha = value
                    }
                }
                animator.start()
                textSuccessful.run {
                    // The right side is the method's text parameter, which shadows the view's own
                    // text property inside run.
                    this.text = text
                    // The text starts fading in at 2000 ms and is fully opaque at 2800 ms. The
                    // overlay is then hidden 2000 ms later, about 4800 ms after the call.
                    animate()
                            .setStartDelay(2000)
                            .alpha(1f)
                            .setDuration(800)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // A Handler built with no argument uses the calling thread's
                                    // looper. Here that is the main thread, since the animation
                                    // callbacks run there.
                                    val handler = Handler()
                                    handler.postDelayed({
                                        setActionBarElevation(10f)
                                        clMPSuccess.makeGone()
                                    }, 2000)
                                }
                            })
                            .start()
                }
                // The scale starts last but runs alongside the 1500 ms background fade, because
                // both take the same duration.
                checkSuccessful.startAnimation(animation)
            }
        }
    }

    override fun showDialogWrapper(dialogWrapper: SecurityDialogWrapper) {
        DialogUtils.showSecurityDialog(supportFragmentManager, dialogWrapper)
    }

    override fun collectFlow(flow: Flow<Any>, callback: (Any?) -> Unit) {
        // Each call starts its own coroutine, which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED. It is cancelled on
            // stop and collected again from the start on the next start, so a cold flow replays
            // its values.
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(FlowCollectorCallback(callback))
        }
    }

    /**
     * Turns the plain callback into a FlowCollector and passes on every emitted value, null
     * included.
     */
    private class FlowCollectorCallback constructor(
            private val callback: (Any?) -> Unit
    ) : FlowCollector<Any?> {

        override suspend fun emit(t: Any?) {
            callback(t)
        }
    }

}
