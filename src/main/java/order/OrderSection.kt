package order

/** A heading row of the store orders' list (pending, finished), written from FullOrdersPresenter and SummaryAdapter. */
class OrderSection(val text: String) : OrderBase()
