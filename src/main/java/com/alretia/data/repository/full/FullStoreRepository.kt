/*
 * Loads store categories, products and orders from a Retrofit service and sends order simulations,
 * turning each HTTP response into domain models. Every call follows the same chain: checkApiError
 * on the response, take its body, take the body's data field, then convert entities to domain
 * objects. Results are RxJava Singles, so no request runs until someone subscribes.
 */
package com.alretia.data.repository.full

import app.order.mapping.FullOrderMapper
import com.alretia.data.model.full.domain.FullProductDM
import app.order.mapping.FullStoreOrderSimulateMapper
import app.order.mapping.FullStoreOrderSimulateMapper.FullProductMapper
import com.alretia.data.model.full.domain.FullCategoryDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.full.entity.FullCategoryEntity
import com.alretia.data.model.full.entity.FullOrderEntity
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.data.model.store.entity.StoreOrderSimulateRequestEntity
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FullStoreRepository @Inject constructor(): BaseRepository(), FullDataService {

    /**
     * Being a getter, this calls retrofit.create on every access, so each repository call builds a
     * fresh service proxy from the retrofit inherited from BaseRepository.
     */
    private val storeServices: FullStoreServices
        get() = retrofit.create(FullStoreServices::class.java)

    /**
     * Copies id, name, imageUrl and order field by field, in constructor order.
     */
    private fun fullCategoryDMMapper(entity: FullCategoryEntity): FullCategoryDM {
        return FullCategoryDM(entity.id, entity.name, entity.imageUrl, entity.order)
    }

    override fun getFullCategories(pdvId: Int): Single<List<FullCategoryDM>> {
        return storeServices.getFullCategories(pdvId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .flatMap {
                // Each entity is emitted on its own, converted, and gathered back into one list by
                // toList; an empty data list gives an empty result list.
                Observable.fromIterable(it).map { fullCategoryDMMapper(it) }.toList()
            }
    }

    /**
     * Unlike categories, the product list is converted in one call to FullProductMapper.map2
     * rather than element by element.
     */
    override fun getFullProducts(pdvId: Int): Single<List<FullProductDM>> {
        return storeServices.getFullProducts(pdvId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map(FullProductMapper()::map2)
    }

    override fun submitFullOrder(fuelStationId: String, productList: List<*>): Single<FullStoreOrderSimulateRsDM> {
        // toInt runs here, before the Single is built, so a non-numeric fuelStationId throws
        // NumberFormatException to the caller instead of arriving as an error in the stream.
        val storeSimulateEntity = StoreOrderSimulateRequestEntity(fuelStationId.toInt(), FullProductMapper().map1(productList as List<FullProductDM>))
        return storeServices.simulate(storeSimulateEntity)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { FullStoreOrderSimulateMapper().map2(it) }
    }

    override fun getFullStoreOrders(): Single<List<FullOrderDM>> {
        return storeServices.getFullStoreOrders()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .flatMap {
                // Orders are converted by the private fullOrderMapper below, not by
                // FullOrderMapper.
                Observable.fromIterable(it).map { fullOrderMapper(it) }.toList()
            }
    }

    override fun getOrderStatus(orderId: Long): Single<FullOrderDM> {
        return storeServices.getOrderStatus(orderId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { FullOrderMapper().map2(it) }
    }

    /**
     * Same chain as getOrderStatus, but against the order detail endpoint.
     */
    override fun getFullOrder(orderId: Long): Single<FullOrderDM> {
        return storeServices.getOrderDetail(orderId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { FullOrderMapper().map2(it) }
    }

    override fun getPendingOrders(): Single<List<FullOrderDM>> {
        return storeServices.getPendingOrders()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .flatMap { list: List<FullOrderEntity> ->
                val orderMapper = FullOrderMapper()
                // One FullOrderMapper instance is created per response and reused for every order
                // in the list.
                Observable.fromIterable(list).map { e: FullOrderEntity -> orderMapper.map2(e) }.toList()
            }
    }

    /**
     * Copies each order field across unchanged, except products, which FullProductMapper.map2
     * converts as a whole list.
     */
    private fun fullOrderMapper(orderEntity: FullOrderEntity): FullOrderDM {
        val fullProductDM = FullProductMapper().map2(orderEntity.products)

        return FullOrderDM(
            orderEntity.id,
            orderEntity.visibleId,
            orderEntity.fuelStationId,
            orderEntity.paymentIntentionId,
            orderEntity.subtotal,
            orderEntity.total,
            orderEntity.discount,
            orderEntity.gateway,
            fullProductDM,
            orderEntity.status,
            orderEntity.creationDate,
            orderEntity.updateDate
        )

    }
}
