package dialogs

sealed class LoadingState2 {
    /**
     * Returns the message (the body text) of this error state.
     */
    abstract fun getMessage(): String
    /**
     * Returns the title of this error state.
     */
    abstract fun getTitle(): String

    /**
     * Only LoadingState2 itself can change this flag; subclasses cannot.
     */
    var done: Boolean = false
        private set
}
