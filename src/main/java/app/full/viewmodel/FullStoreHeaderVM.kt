package app.full.viewmodel

/** The my-order list's first row: the products count (FullStoreCartPresenter sets it, HeaderViewHolder shows it). */
data class FullStoreHeaderVM(var title: String) : FullStoreItemVM()
