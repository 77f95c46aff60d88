package discount

/** The discounts list's add-code row (ContentAdapter), first when redeeming codes is on. */
object AddCodeItem : DiscountBase()

/** The discounts list's empty-state row, when there is no active discount. */
object EmptyItem : DiscountBase()
