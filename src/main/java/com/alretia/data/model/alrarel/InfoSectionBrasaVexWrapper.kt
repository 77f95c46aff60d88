/*
 * Pairs booking records with optional locker-user data and an error flag, both reassignable after
 * construction.
 */
package com.alretia.data.model.alrarel

import com.alretia.data.model.alrarel.domain.FSLockerUserDM
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM

data class InfoSectionBrasaVexWrapper(
    val infoBooking: List<FWBookingDM>,
    var infoUseLocker: FSLockerUserDM?,
    var errorLockerUser: Boolean,
)
