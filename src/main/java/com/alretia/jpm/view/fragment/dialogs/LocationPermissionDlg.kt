/*
 * Shows one of three location-permission prompts, picked by the "GEOFENCE_TYPE" fragment argument,
 * as Compose content inside a view-binding layout. configView wires the chosen prompt's two
 * buttons to the deny and accept callbacks it is given. Each button passes an action string that
 * names both the prompt and the choice, so one pair of callbacks can serve all three prompts.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.ui.binding.LocationPermissionBinding
import permission.LocationDialogView
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as stringResource
import com.alretia.jpm.view.composable.dialogs.PermissionDialog
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

class LocationPermissionDlg : MvpDialogFragment<LifecycleListener, LocationPermissionBinding>(),
    LocationDialogView {

    override fun inflateBinding() = LocationPermissionBinding.inflate(layoutInflater)

    /**
     * The callbacks run only when a button is tapped. For example, accepting the background prompt
     * calls onAcceptModal with "ASK_FOR_BACKGROUND_LOCATION", and denying the retry prompt calls
     * onDenyModal with "POSTPONE_BACKGROUND_LOCATION_RETRY".
     */
    override fun configView(onDenyModal: (String) -> Unit, onAcceptModal: (String) -> Unit) {
        // Falls back to "LOCATION" when the key is absent from the arguments, and also through the
        // elvis when the fragment has no arguments bundle at all.
        val geofenceType = arguments?.getString("GEOFENCE_TYPE", "LOCATION")
            ?: "LOCATION"
        // binding must already be inflated here, since the prompt is placed into its composeView.
        binding.composeView.setContent {
            // Unknown geofence types show no dialog content
            when (geofenceType) {
                "LOCATION" -> PermissionDialog(
                    R.drawable.ic_location_permission_1,
                    stringResource(R.string.location_perm_1_title),
                    stringResource(R.string.location_perm_1_description),
                    stringResource(R.string.location_perm_1_accept_label),
                    stringResource(R.string.location_perm_1_deny_label),
                    onAccept = { onAcceptModal("ASK_FOR_LOCATION") },
                    onDeny = { onDenyModal("POSTPONE_LOCATION") }
                )
                "LOCATION_BACKGROUND" -> PermissionDialog(
                    R.drawable.ic_location_permission_2,
                    stringResource(R.string.location_perm_2_title),
                    stringResource(R.string.location_perm_2_description),
                    stringResource(R.string.location_perm_2_accept_label),
                    stringResource(R.string.location_perm_2_deny_label),
                    onAccept = { onAcceptModal("ASK_FOR_BACKGROUND_LOCATION") },
                    onDeny = { onDenyModal("POSTPONE_BACKGROUND_LOCATION") }
                )
                "LOCATION_BACKGROUND_RETRY" -> PermissionDialog(
                    R.drawable.ic_location_permission_2_retry,
                    stringResource(R.string.location_perm_2_retry_title),
                    stringResource(R.string.location_perm_2_retry_description),
                    stringResource(R.string.location_perm_2_retry_accept_label),
                    stringResource(R.string.location_perm_2_retry_deny_label),
                    onAccept = { onAcceptModal("ASK_FOR_BACKGROUND_LOCATION_RETRY") },
                    onDeny = { onDenyModal("POSTPONE_BACKGROUND_LOCATION_RETRY") }
                )
            }
        }
    }

    override fun getThemeResId() = R.style.Theme_Dialog_With_StatusBar
}
