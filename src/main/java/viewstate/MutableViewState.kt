package viewstate

import app.onboarding.steps.FormData
import kotlinx.coroutines.flow.MutableStateFlow

/** The transfer form's state as its steps presenter holds it; each step presenter writes its step into it. */
typealias MutableViewState = MutableStateFlow<FormData>
