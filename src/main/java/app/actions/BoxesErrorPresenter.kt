/*
 * Shows an error screen whose title and message come from the navigation bundle. Both exits, a
 * back press and the understood button, go through the same redirect, so they always reach the
 * boxes home tag.
 */
package app.actions

import app.model.BackPressEvent
import com.squareup.otto.Subscribe
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BoxesErrorPresenter @Inject constructor() : BasePresenter<ActionsView>() {

    /**
     * Redirige al usuario a la pantalla principal de "Boxes".
     */
    private fun redirectToBoxesHome() {
        view?.presenterHelper?.openMainWithTag("BOXES_HOME_REDIRECT")
    }

    override fun onStart() {
        with (view ?: return) {
            navigationEvents?.let { bundle ->
                showError(bundle.getString("ERROR_TITLE", ""))

                showInfo(bundle.getString("ERROR_MESSAGE", ""))
            }
        }
    }

    @Subscribe
    fun onBackPress(e : BackPressEvent) {
        redirectToBoxesHome()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_understood -> {
                redirectToBoxesHome()
            }
        }
    }
}
