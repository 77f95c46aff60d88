/*
 * Wraps the remote vending machine endpoints as RxJava streams that yield domain models. Each
 * method except cancellation runs the same chain: the raw response goes through checkApiError from
 * BaseRepository, then its body is cast to BaseEntity, its data is cast to the expected response
 * entity, and a fresh mapper converts it. A null body or a data object of the wrong type makes a
 * cast throw inside map, which RxJava delivers to the subscriber as an error instead of a value.
 */
package com.alretia.data.repository.vendingmachine

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.intuitive.IntuitivePaymentEntityDMMapper
import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM
import com.alretia.data.model.intuitive.entity.IntuitiveConfigurationRsEntity
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.data.model.vendingmachines.entity.VMDeliverRequestDtoEntity
import com.alretia.data.model.vendingmachines.entity.VMPaymentEntityDMMapper
import com.alretia.data.model.vendingmachines.entity.VMPaymentRq
import com.alretia.data.model.vendingmachines.entity.VMPaymentRsEntity
import com.alretia.data.model.vendingmachines.entity.VMPurchaseDetailEntityDMMapper
import com.alretia.data.model.vendingmachines.entity.VMTransactionRsEntity
import com.alretia.data.repository.base.BaseRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Each call creates the CommercesServices instance from retrofit and maps the response entity
 * into a domain model.
 */
class VendingMachineRepositoryImpl @Inject constructor() : BaseRepository(), VendingMachineService {

    /**
     * Starts a payment by packing all four arguments, reference possibly null, into one
     * VMPaymentRq for startPayment; the result is mapped with VMPaymentEntityDMMapper rather than
     * the purchase detail mapper the other lookups use.
     */
    override fun getVendingMachineTransaction(machineId: Long, option: Int, reference: String?, provider: String): Single<VMPaymentDM> {
        return retrofit
            .create(CommercesServices::class.java)
            .startPayment(VMPaymentRq(machineId, option, reference, provider))
            .map(::checkApiError)
            .map { it.body() as BaseEntity<*> }
            .map { it.data as VMPaymentRsEntity }
            .map { VMPaymentEntityDMMapper().map2(it) }
    }

    /**
     * Sends only the machine id, wrapped in VMDeliverRequestDtoEntity, to enableFreeService and
     * maps the reply as a purchase detail.
     */
    override fun getVendingMachineStatus(machineId: Long): Single<VMTransactionDM> {
        return retrofit
            .create(CommercesServices::class.java)
            .enableFreeService(VMDeliverRequestDtoEntity(machineId))
            .map(::checkApiError)
            .map { it.body() as BaseEntity<*> }
            .map { it.data as VMTransactionRsEntity }
            .map { VMPurchaseDetailEntityDMMapper().map2(it) }
    }

    override fun getVendingMachineByCode(qr: String): Single<VMTransactionDM> {
        // The code is sent as a JSON object with a single qr_string property, for example
        // {"qr_string": "<qr>"}, built here rather than through a request entity.
        val requestBody = JsonObject().apply { addProperty("qr_string", qr) }
        return retrofit
            .create(CommercesServices::class.java)
            .initTransaction(requestBody)
            .map(::checkApiError)
            .map { it.body() as BaseEntity<*> }
            .map { it.data as VMTransactionRsEntity }
            .map { VMPurchaseDetailEntityDMMapper().map2(it) }
    }

    /**
     * Passes the service's Completable through unchanged, with no checkApiError step or mapping
     * here.
     */
    override fun cancelTransaction(transactionId: Long): Completable {
        return retrofit
                .create(CommercesServices::class.java)
                .cancelTransaction(transactionId)
    }

    /**
     * Takes no arguments and converts the configuration entity with
     * IntuitivePaymentEntityDMMapper.
     */
    override fun getVMConfiguration(): Single<IntuitiveConfigurationDM> {
        return retrofit
            .create(CommercesServices::class.java)
            .getVMConfiguration()
            .map(::checkApiError)
            .map { it.body() as BaseEntity<*> }
            .map { it.data as IntuitiveConfigurationRsEntity }
            .map { IntuitivePaymentEntityDMMapper().map2(it) }
    }

    /**
     * Same steps as the other lookups, chained with z instead of n, so the result is Observable rather
     * than Single.
     */
    override fun getVendingMachineById(machineId: Long): Observable<VMTransactionDM> {
        // The steps run once per emitted response, so an error on any emission ends the whole
        // stream.
        return retrofit
            .create(CommercesServices::class.java)
            .initTransactionObserver(machineId)
            .map(::checkApiError)
            .map { it.body() as BaseEntity<*> }
            .map { it.data as VMTransactionRsEntity }
            .map { VMPurchaseDetailEntityDMMapper().map2(it) }
    }
}
