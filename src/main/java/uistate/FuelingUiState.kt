package uistate

/** What the fueling instructions screen shows: its instructions, in order. */
data class FuelingUiState(val instructions: List<String> = emptyList())
