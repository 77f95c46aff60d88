/*
 * Defaults the content for asking the user to confirm stopping an electric charge: a drawable
 * header, a Spanish title and description, and two footer buttons.
 */
package com.alretia.jpm.view.composable.charginstation

import com.alretia.jpm.R

data class StopElectricChargeVM(
    val header: HeaderVM = HeaderVM(headerImg = R.drawable.spot_shy),
    val body: ContentVM = ContentVM(
        title = "¿Querés finalizar la carga?",
        description = "Si finalizás el uso del servicio, para iniciar una nueva carga deberás realizar el desbloqueo de manguera."
    ),
    val footer : FooterVM = FooterVM(
        firstBtnLabel = "Sí, finalizar",
        secondBtnLabel = "No, seguir cargando",
        secondBtnVisibility = true
    )
)
