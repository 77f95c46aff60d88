/*
 * Bundles a vending-machine transaction and its validation configuration with the wallet and
 * balance; only the wallet and balance may be null.
 */
package usecase.vendingmachine

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.data.model.wallet.domain.WalletRsDM

data class IntuitiveInfoWrapper(
    val wallet: WalletRsDM?,
    val transactionInfo: VMTransactionDM,
    val validationConfiguration: IntuitiveConfigurationDM,
    val balance: DecBalanceRsDM?
)
