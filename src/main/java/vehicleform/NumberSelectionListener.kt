package vehicleform

/** The number picked in the year picker dialog. */
fun interface NumberSelectionListener {
    fun onNumberSelected(number: Int)
}
