package viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The USD purchase's state: the detail shown once there is one, and the full-error-screen flag the screen was opened with. */
data class AddDollarsViewState(val detail: String? = null, val fullErrorScreen: Int = 0)

class AddDollarsViewModel : ViewModel() {

    private val viewState = MutableStateFlow(AddDollarsViewState())

    val discountViewState: StateFlow<AddDollarsViewState> = viewState

    fun setFullErrorScreen(fullErrorScreen: Int) {
        viewState.update { it.copy(fullErrorScreen = fullErrorScreen) }
    }
}
