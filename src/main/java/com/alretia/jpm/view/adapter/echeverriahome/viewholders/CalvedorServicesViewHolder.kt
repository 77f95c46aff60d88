/*
 * Shows a horizontal carousel of services that scrolls by itself on a timer. bind installs a
 * slow-scrolling layout manager and a new adapter, cancels any earlier timer and starts a chain.
 * In that chain each tick advances one position and schedules the next tick. The chain stops by
 * itself only when there are no items. The owner must run the function from
 * getRemoveCallbacksAction to stop it and detach the layout manager.
 */
package com.alretia.jpm.view.adapter.echeverriahome.viewholders

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.utils.RxUtils
import app.ui.binding.CalvedorServicesSectionBinding
import app.calvedor.ServicesItem
import app.adapter3.BaseItemViewHolder
import io.reactivex.disposables.Disposable
import app.home.adapters.ServicesCarouselAdapter
import app.submit.SubmitView

class CalvedorServicesViewHolder(context: Context, binding: CalvedorServicesSectionBinding, itemFactory: SubmitView?) : BaseItemViewHolder(binding, itemFactory) {
    private val removeCallbacksAction = ::removeCallbacks
    private var currentPosition = 0
    private var autoScrollTask: Disposable? = null
    /**
     * Delay in milliseconds between carousel steps.
     */
    private var autoScrollDelay = 1000
    /**
     * LinearSmoothScroller reads calculateSpeedPerPixel as milliseconds per pixel, so 10 makes
     * each pixel take 10 ms and the scroll runs slowly.
     */
    private val scrollSpeed = 10F
    private var layoutManager: LinearLayoutManager? = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return scrollSpeed
                }
            }

            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    private fun scrollToPosition(pos: Int) {
        (binding as CalvedorServicesSectionBinding).rvEServices.smoothScrollToPosition(pos)
    }

    /**
     * When currentPosition has reached the item count, it wraps to 0. It is then pre-incremented,
     * so with 3 items the targets go 1, 2, 3, 1, 2, 3. With 0 items, or -1 when there is no
     * adapter, the condition fails and no further tick is scheduled.
     */
    private fun advance() {
        if (currentPosition == itemCount) {
            currentPosition = 0
        }
        if (currentPosition < itemCount) {
            scrollToPosition(++currentPosition)
            scheduleAutoScroll()
        }
    }

    /**
     * Returns -1 when no adapter is set, and advance treats that as "stop".
     */
    private val itemCount: Int
        get() = (binding as CalvedorServicesSectionBinding).rvEServices.adapter?.itemCount ?: -1

    private fun scheduleAutoScroll() {
        autoScrollTask = RxUtils.scheduleMillis(autoScrollDelay) { advance() }
    }

    fun bind(servicesSection: ServicesItem) {
        val servicesRecyclerView = (binding as CalvedorServicesSectionBinding).rvEServices
        servicesRecyclerView.layoutManager = layoutManager
        servicesRecyclerView.adapter = ServicesCarouselAdapter(servicesSection.services)
        servicesRecyclerView.setHasFixedSize(true)
        binding.txtServicesDisclaimer.applyPrimaryFont(0, 15)
        binding.txtServicesDisclaimer.applyPrimaryFont(55, 64)
        binding.txtTyc.setOnClickListener {
            if (itemFactory is SubmitView){
                itemFactory.dismissSubmit()
            }
        }
        // The previous chain is disposed first so that a rebound holder never runs two timers at
        // once.
        autoScrollTask?.dispose()
        scheduleAutoScroll()
    }

    fun getRemoveCallbacksAction(): () -> Unit {
        return removeCallbacksAction
    }

    /**
     * Detaches the layout manager from both this holder and the RecyclerView, and disposes the
     * pending tick if it is still active.
     */
    private fun removeCallbacks() {
        layoutManager = null
        (binding as CalvedorServicesSectionBinding).rvEServices.layoutManager = null
        autoScrollTask?.let {
            if (!it.isDisposed()) {
                it.dispose()
            }
        }
    }
}
