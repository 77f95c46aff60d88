package com.alretia.data.repository.registeruser

import lormeLor.LormeLorRqMapper

import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity

/**
 * Builds a new LormeLorRqMapper per call, the same mapper type that builds the request entity.
 */
internal object LormeLorEntityToDmMapper :
    (LormeLorRqEntity) -> LormeLorRqDM {
    override fun invoke(it: LormeLorRqEntity): LormeLorRqDM {
        return LormeLorRqMapper().toDomainModel(it)
    }
}
