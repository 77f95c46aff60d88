package app.model2

/** The line between the feedback's sections of products, discounts and total. */
object PaymentDivider : FbItemBase()
