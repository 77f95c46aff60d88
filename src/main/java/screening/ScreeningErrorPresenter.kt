/*
 * Shows a screening error title and description from the navigation arguments, and closes on the
 * action button or on back. onStart registers the presenter as the flowManager callback and
 * onHostDestroyed clears it, so the two calls stay paired.
 */
package screening

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import javax.inject.Inject
import wallet.FlowManager

class ScreeningErrorPresenter @Inject constructor(
    private val flowManager: FlowManager
) : BasePresenter<ActionView>(), Flaggable {
    override fun onHostDestroyed() {
        // Clearing the callback drops flowManager's reference to this presenter once the host is
        // gone.
        flowManager.setCallback(null)

    }

    /**
     * Always answers false, after calling finishScreen.
     */
    override fun isActive(): Boolean {
        view?.finishScreen()
        return false
    }


    override fun onViewClicked(resourceId: Int) {
        when (resourceId) {
            R.id.btnAction -> {
                view?.finishScreen()
            }

        }
    }

    override fun onStart() {
        flowManager.setCallback(this)
        // Without navigation events neither text is set, but the callback registered above stays
        // in place.
        view?.apply {
            (this.getNavigationEvents() ?: return).let {
                (view as ActionView).showMessage(it.getString("SCREANING_ERROR_TITLE", ""))
                (view as ActionView).showDetail(it.getString("SCREANING_ERROR_DESCRIPTION", ""))
            }
        }

    }


}
