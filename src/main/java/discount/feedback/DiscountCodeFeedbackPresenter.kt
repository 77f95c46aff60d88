/*
 * Confirms a discount code result and sends the user either back or on to the code's detail. On
 * the first onStart of each instance it plays a transaction sound. On every start it copies the
 * benefit wrapper and the sheet flag from the view's navigation bundle into fields, and the two
 * navigation helpers then read those fields. onResume registers the presenter with the
 * ListenerBinder, and its isActive callback leaves the screen.
 */
package discount.feedback

import app.arguments.ArgumentsBuilder
import app.player.close
import app.player.openScreen
import app.store.discount.DiscountDataWrapper
import audio.SoundManager
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import discounts.ListenerBinder
import flags.Flaggable
import javax.inject.Inject

class DiscountCodeFeedbackPresenter @Inject constructor(private val soundUtils: SoundManager, private val manager: ListenerBinder) : BasePresenter<PaymentBaseView>(), Flaggable {

    /**
     * Read in onStart from the bundle key "WRAPPER"; while it is null, navigateToDetail does
     * nothing.
     */
    private var benefitWrapper: DiscountDataWrapper? = null

    /**
     * Picks the detail navigation action and how navigateBack leaves: close() when true,
     * finishScreen otherwise.
     */
    private var benefitFromSheet = false

    /**
     * Limits the sound to one play per presenter instance, although onStart runs on every start.
     */
    private var soundPlayed = false


    private fun navigateToDetail() {

       if (null != benefitWrapper) {
            // The sheet flag is passed on under "SHEET", so the detail screen gets the same
            // origin.
            openScreen(
                if(benefitFromSheet ) R.id.action_DiscountCodeFeedback_to_DiscountCodeDetail_fromSheet else R.id.action_DiscountCodeFeedback_to_DiscountCodeDetail,
                ArgumentsBuilder()
                    .putBoolean("SHEET", this.benefitFromSheet)
                    .putParcelable("EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER", benefitWrapper!!))
        }

    }

    private fun navigateBack() {
        if(benefitFromSheet){
             close()

        }else {
            view?.finishScreen()
        }
    }

    override fun onStart() {
        if (!soundPlayed) {
            soundPlayed = true
            // The sound resource is loaded before play is called.
            soundUtils.load(R.raw.transaction_sound)
            soundUtils.play()
        }

        view?.apply {
            navigationEvents?.let {
                // Runs only when a bundle is present; without one, the values from an earlier
                // start stay in place.
                this@DiscountCodeFeedbackPresenter.benefitWrapper = it.getParcelable("WRAPPER")
                this@DiscountCodeFeedbackPresenter.benefitFromSheet = it.getBoolean("SHEET")
            }
        }
    }

    override fun onResume() {
        // The listener is registered on resume and cleared when the view is destroyed.
        manager.setListener(this)
    }

    override fun onDestroyView2() {
        // Clears the listener that onResume set.
        manager.setListener(null)
    }

    override fun isActive(): Boolean {
        // Each call leaves the screen as a side effect and always returns false.
        navigateBack()
        return false
    }

    override fun onViewClicked(viewId: Int) {
        when(viewId) {
            R.id.ibClose -> navigateBack()
            R.id.tvSeeDetail -> navigateToDetail()
        }
    }

}
