package app.full.viewmodel

/** The my-order list's last row: the order's total (FullStoreCartPresenter sets it, FooterViewHolder shows it). */
data class FullStoreFooterVM(var total: String) : FullStoreItemVM()
