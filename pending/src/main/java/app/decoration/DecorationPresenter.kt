/*
 * On start, hands the manager's current error to the attached view, and does nothing when no view
 * is attached.
 */
package app.decoration

import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import dec.DecManager

class DecorationPresenter @Inject constructor(
    private val decManager: DecManager
) : BasePresenter<DecorationView>() {
    override fun onStart() {
        view?.showError(decManager.getError())
    }
}
