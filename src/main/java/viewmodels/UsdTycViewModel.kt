package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The USD terms screen's state: the terms, whether they are loading, and an error to show. */
data class UsdTycState(val terms: String = "", val isLoading: Boolean = false, val error: String? = null)

class UsdTycViewModel : ViewModel() {

    val tycState: StateFlow<UsdTycState> = MutableStateFlow(UsdTycState())

    /** Each help request, with what the help screen opens on. */
    val helpEvents: SharedFlow<String> = MutableSharedFlow()

    val finishEvent: LiveData<Unit> = MutableLiveData()
}
