/*
 * Converts a DEC devolution entity to its domain form and opens the wallet activity at the
 * movement detail screen, passing the built detail data with DEC_LIST as parent flow.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.data.model.dec.entity.DecDataDevolutionEntity
import com.alretia.jpm.R
import movement.detail.ListType
import movement.detail.VelneLorData
import app.mapper.dec.toDomain

class DecDevolutionAction(private val devolutionData: DecDataDevolutionEntity) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        // The mapping and argument building run before the presenter is checked, so they happen
        // even when nothing opens.
        val velneLorDataDM = devolutionData.toDomain()
        val arguments = ArgumentsBuilder()
            .putInt("START_DESTINATION_ID", R.id.baseVelneLor)
            .putParcelable(
                "MOVEMENT_DETAIL_DATA", VelneLorData.VelneLorDataBuilder()
                    .setDecMovement(velneLorDataDM)
                    .setParentFlow(ListType.DEC_LIST)
                    .build()
            )

        FlowViewProvider(context).presenter?.openScreen(
            R.id.action_homeFragment_to_walletActivity, arguments
        )
    }
}
