/*
 * Wraps the marketplace HTTP endpoints of MsMarketplaceService behind the MarketplaceService
 * interface, creating the service from the inherited retrofit instance on each call. Every
 * Single-returning method runs the same chain: pass the response through checkApiError, take its
 * body, take the data field, then convert the entity to a domain model with toDM. The Completable
 * methods return the service call directly, with no checkApiError step or mapping.
 */
package com.alretia.data.repository.msmarketplace

import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.data.model.marketplace.domain.CountCartDM
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.data.model.marketplace.domain.OrderHistoryDM
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.data.model.marketplace.domain.UpdateProductDM
import com.alretia.data.model.marketplace.domain.toEntity
import com.alretia.data.model.marketplace.entity.UpdateProductEntity
import com.alretia.data.model.marketplace.entity.toDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Has no constructor dependencies of its own, so Inject can build it with only what BaseRepository
 * supplies.
 */
class MarketplaceRepositoryImpl @Inject constructor() :
    BaseRepository(),
    MarketplaceService {

    /**
     * Despite its name, this calls getCountCart and yields the cart count model rather than a
     * product list.
     */
    override fun getProducts(): Single<CountCartDM> =
        retrofit.create(MsMarketplaceService::class.java).getCountCart()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }


    /**
     * Calls getListProducts and converts each element of the returned list one by one.
     */
    override fun getCheckoutSummary(): Single<List<ProductMarketplaceDM>> =
        retrofit.create(MsMarketplaceService::class.java).getListProducts()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.map { dm -> dm.toDM() } }

    /**
     * Because a Completable carries no body, callers learn only whether the call finished or
     * failed.
     */
    override fun deleteAllProducts(): Completable =
        retrofit.create(MsMarketplaceService::class.java).deleteAllProducts()

    override fun deleteProduct(productId: Int): Completable =
        retrofit.create(MsMarketplaceService::class.java).deleteProduct(productId)

    override fun getCart(): Single<CartDM> =
        retrofit.create(MsMarketplaceService::class.java).getCart()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getDetailProduct(productId: Int): Single<ProductMarketplaceDM> =
        retrofit.create(MsMarketplaceService::class.java).getDetailProduct(productId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getOrderHistory(id: Int): Single<OrderHistoryDM> =
        retrofit.create(MsMarketplaceService::class.java).getOrderHistory(id)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getOrders(): Single<List<MarketplaceOrderDM>> =
        retrofit.create(MsMarketplaceService::class.java).getOrders()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.map { dm -> dm.toDM() } }

    /**
     * The product id goes both as the path argument and inside the entity built by toEntity.
     */
    override fun updateProduct(updateProductDM: UpdateProductDM): Completable =
        retrofit.create(MsMarketplaceService::class.java).updateProductQuantity(
            updateProductDM.productId,
            updateProductDM.toEntity()
        )

    /**
     * Sends the given id and quantity to addProduct and returns the resulting cart.
     */
    override fun getProductsByPage(productId: Int, quantity: Int): Single<CartDM> =
        retrofit.create(MsMarketplaceService::class.java).addProduct(
            UpdateProductEntity(
                productId,
                quantity
            )
        )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }
}
