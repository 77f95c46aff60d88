/*
 * Abstract presenter that shows a list of sections. Subclasses supply the step count and the
 * ServiceType that ItemLoader maps into sections. onStart builds and shows those sections, applies
 * the animation scene after a short delay, sets the title and then registers a resume observer.
 * That observer calls navigator.retryService when the returning screen sets a flag, so navigator
 * must be assigned before that resume for the retry to happen.
 */
package app.brasavex

import app.account.AccountDetailView
import app.arguments.ArgumentsBuilder
import app.barcode.source.CacheEvent
import app.cp.sections.BaseSection
import app.items2.ItemLoader
import app.parking.ServiceType
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils

abstract class FutureSectionPresenter(private val futureSectionFactory: ItemLoader): BasePresenter<FutureSectionView>(), AccountDetailView {

    var navigator: LockerRoomContract? = null

    abstract fun getStepCount(): Int

    abstract fun getSectionsProvider(): ServiceType

    /**
     * Maps a step index to a carousel drawable: 0 gives step 1 and 1 gives step 2, while any other
     * value, including negatives or 5, gives step 3.
     */
    override fun getCount(step: Int): Int {
        return when(step) {
            0 -> R.drawable.ic_fw_carrousel_step_1
            1 -> R.drawable.ic_fw_carrousel_step_2
            else -> R.drawable.ic_fw_carrousel_step_3
        }
    }

    fun buildSections(): List<Any> {
        // The unchecked cast assumes mapItems returns a List; showItems later casts the elements
        // to BaseSection.
        @Suppress("UNCHECKED_CAST") return futureSectionFactory.mapItems(getSectionsProvider()) as List<Any>
    }

    fun showItems(items: List<Any>) {
        view?.let { view->
            @Suppress("UNCHECKED_CAST") view.showSections(items as List<BaseSection>, this)
            // The scene layout is set 300 ms after the sections are handed to the view, on the
            // view captured when showItems ran.
            RxUtils.scheduleMillis(300){
                view.setSceneLayout(getAnimationSceneId())
            }
            // The value from getStepCount is passed to getStringResource, so it is used as the
            // title's string resource id.
            view.setTitle(getStringResource(getStepCount()))
        }
    }

    open fun getAnimationSceneId(): Int {
        return R.xml.future_station_animation_scene
    }

    override fun setLimit(limitParkingResponse: Int) {
        view?.scrollToPosition(limitParkingResponse)
    }

    override fun showWarning() {
        // The help-opened event is emitted before the screen is finished and navigation.
        bindState()
        view?.finishScreen()
        openScreen(
            R.id.action_alraRelMainFragment_to_ypfHelpManagerActivity2,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.chatBotScreen)
        )
    }

    private fun bindState() {
        // Records CacheEvent.HelpOpened through the interactor's storage.
        interactor.storage.setReader(CacheEvent.HelpOpened)
    }

    override fun onStart() {
        showItems(buildSections())
        observeRetry()
    }

    override fun onViewClicked(id: Int) {
        when(id) {
            R.id.btn_back -> view?.finishScreen()
            // Shows a message with false and two empty strings.
            R.id.btnMsgService -> view?.showMessage(false, "", "")
        }
    }

    // Retries the service once when the returning screen asked for it, then clears the flag
    private fun observeRetry() {
        observeResume(0) {
            // Comparing with == true makes a missing or non-Boolean value count as no retry.
            if (it.get("RETRY_SERVICE") == true) {
                navigator?.retryService()
            }
            it.set("RETRY_SERVICE", false)
        }
    }

}
