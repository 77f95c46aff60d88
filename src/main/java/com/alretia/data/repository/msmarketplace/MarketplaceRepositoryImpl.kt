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
import io.reactivex.Completable as b_2
import io.reactivex.Single as r_2
import javax.inject.Inject

/**
 * Every method builds a new MsMarketplaceService from getRetrofit(), so no service instance is
 * kept between calls.
 */
class MarketplaceRepositoryImpl @Inject constructor() :
    BaseRepository(),
    MarketplaceService {

    /**
     * Despite its name, this calls getCountCart and maps the result to CountCartDM. checkApiError
     * is applied to the raw response before its body is read.
     */
    override fun getProducts(): r_2<CountCartDM> =
        retrofit.create(MsMarketplaceService::class.java).getCountCart()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }


    /**
     * This calls getListProducts, not a summary endpoint. Each item in the data list is converted
     * with toDM.
     */
    override fun getCheckoutSummary(): r_2<List<ProductMarketplaceDM>> =
        retrofit.create(MsMarketplaceService::class.java).getListProducts()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.map { dm -> dm.toDM() } }

    override fun deleteAllProducts(): b_2 =
        retrofit.create(MsMarketplaceService::class.java).deleteAllProducts()

    override fun deleteProduct(productId: Int): b_2 =
        retrofit.create(MsMarketplaceService::class.java).deleteProduct(productId)

    override fun getCart(): r_2<CartDM> =
        retrofit.create(MsMarketplaceService::class.java).getCart()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getDetailProduct(productId: Int): r_2<ProductMarketplaceDM> =
        retrofit.create(MsMarketplaceService::class.java).getDetailProduct(productId)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getOrderHistory(id: Int): r_2<OrderHistoryDM> =
        retrofit.create(MsMarketplaceService::class.java).getOrderHistory(id)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.toDM() }

    override fun getOrders(): r_2<List<MarketplaceOrderDM>> =
        retrofit.create(MsMarketplaceService::class.java).getOrders()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { it.map { dm -> dm.toDM() } }

    /**
     * productId is passed to updateProductQuantity on its own, next to the entity built by
     * toEntity.
     */
    override fun updateProduct(updateProductDM: UpdateProductDM): b_2 =
        retrofit.create(MsMarketplaceService::class.java).updateProductQuantity(
            updateProductDM.productId,
            updateProductDM.toEntity()
        )

    /**
     * Despite its name, this calls addProduct with productId and quantity wrapped in
     * UpdateProductEntity, and maps the returned cart to CartDM.
     */
    override fun getProductsByPage(productId: Int, quantity: Int): r_2<CartDM> =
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
