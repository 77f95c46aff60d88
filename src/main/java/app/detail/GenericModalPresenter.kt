/*
 * When started, it reads a GenericModalData stored under GENERIC_MODAL_DATA in the view's
 * navigation arguments. It wraps a copy in a MutableStateFlow and gives the view only a read-only
 * StateFlow of it.
 */
package app.detail

import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericModalPresenter
@Inject constructor() : BasePresenter<DetailView>() {

    // Assigned only when the arguments hold data. Nothing here emits again, so the view sees a
    // single value.
    private lateinit var _viewState: MutableStateFlow<GenericModalData>

    override fun onStart() {
        view?.apply {
            navigationEvents?.let {
                val genericModalData = it.getParcelable<GenericModalData>("GENERIC_MODAL_DATA")

                // The copy is made field by field, so both callbacks remain the same references as
                // in the parcelled data.
                genericModalData?.let { data ->
                    val viewState = MutableStateFlow(GenericModalData(
                        data.img,
                        data.title,
                        data.description,
                        data.btnText,
                        data.onBtnPressed,
                        data.showCloseBtn,
                        data.closeIcon,
                        data.actionButtonClose))
                    this@GenericModalPresenter._viewState = viewState
                    showDetail(_viewState.asStateFlow())
                }
            }
        }
    }

}
