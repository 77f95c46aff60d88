package pm

/** What the self-service fueling screen shows: its steps, in order. */
data class SelfServiceUiState(val steps: List<String> = emptyList())
