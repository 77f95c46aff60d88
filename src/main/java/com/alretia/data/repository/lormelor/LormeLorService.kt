package com.alretia.data.repository.lormelor

import com.alretia.data.model.lormelor.LormeLorGenericRq
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable

/**
 * Servicio API para la prueba de vida.
 */
interface LormeLorService {
    /**
     * Valida la prueba de vida.
     */
    @POST("msusers/api/users/proof_life")
    fun validateLormeLor(@Body request: LormeLorGenericRq): Completable

}
