package dialogs

sealed class LoadingState2 {
    /**
     * Returns the Title of the current Intuitive Loading [LoadingState]
     */
    abstract fun getTitle(): String
    /**
     * Returns the Subtitle of the current Intuitive Loading [LoadingState]
     */
    abstract fun getSubtitle(): String

    /**
     * Only LoadingState2 itself can change this flag; subclasses cannot.
     */
    var done: Boolean = false
        private set
}
