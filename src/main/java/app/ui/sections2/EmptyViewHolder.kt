/*
 * Holds a carousel layout but has no bind method, so nothing is filled in; only the binding and
 * the AccountDetailView reach the base class.
 */
package app.ui.sections2

import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.AlraRelCarouselBinding

class EmptyViewHolder(
    binding: AlraRelCarouselBinding,
    account: AccountDetailView?
) : BaseItemViewHolder(binding, account)
