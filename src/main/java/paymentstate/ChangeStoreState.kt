package paymentstate

/** Asks the takeout order to go back to the station list with the cart kept (the cart's change-store button). */
object ChangeStoreState : ScreenState()
