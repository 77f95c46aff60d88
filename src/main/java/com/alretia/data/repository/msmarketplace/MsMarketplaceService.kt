/*
 * Declares the Retrofit endpoints for the marketplace cart, product catalogue and orders, all
 * relative to the client's base URL. The reads and addProduct return a Single of the full
 * Response, so callers can check the HTTP status before unwrapping the BaseEntity envelope. The
 * other cart writes return Completable.
 */
package com.alretia.data.repository.msmarketplace

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.marketplace.entity.CartEntity
import com.alretia.data.model.marketplace.entity.CountCartEntity
import com.alretia.data.model.marketplace.entity.MarketplaceOrderEntity
import com.alretia.data.model.marketplace.entity.OrderHistoryEntity
import com.alretia.data.model.marketplace.entity.ProductMarketPlaceEntity
import com.alretia.data.model.marketplace.entity.UpdateProductEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MsMarketplaceService {

    @GET("msmarketplace/api/cart")
    fun getCart(): Single<Response<BaseEntity<CartEntity>>>

    /**
     * Unlike the other cart writes, this response carries a CartEntity body in the same envelope
     * as getCart.
     */
    @POST("msmarketplace/api/cart/product")
    fun addProduct(@Body data: UpdateProductEntity): Single<Response<BaseEntity<CartEntity>>>

    /**
     * Uses the same UpdateProductEntity body as addProduct, with the product id in the path
     * instead. Cart writes return Completable with no decoded body.
     */
    @PUT("msmarketplace/api/cart/product/{id}")
    fun updateProductQuantity(@Path("id") idProduct: Int, @Body data: UpdateProductEntity): Completable

    @DELETE("msmarketplace/api/cart/product/{id}")
    fun deleteProduct(@Path("id") idProduct: Int): Completable

    /**
     * Uses the same path as addProduct, without an id segment, sent as a DELETE with no body.
     */
    @DELETE("msmarketplace/api/cart/product")
    fun deleteAllProducts(): Completable

    @GET("msmarketplace/api/cart/count")
    fun getCountCart(): Single<Response<BaseEntity<CountCartEntity>>>

    /**
     * Fetches a single order by id as an OrderHistoryEntity, while getOrders lists orders as
     * MarketplaceOrderEntity.
     */
    @GET("msmarketplace/api/orders/{id}")
    fun getOrderHistory(@Path("id") orderId: Int): Single<Response<BaseEntity<OrderHistoryEntity>>>

    /**
     * Product detail and the product list share the ProductMarketPlaceEntity type, and the list
     * takes no paging or filter parameters.
     */
    @GET("msmarketplace/api/products/{id}")
    fun getDetailProduct(@Path("id") idProduct: Int): Single<Response<BaseEntity<ProductMarketPlaceEntity>>>

    @GET("msmarketplace/api/products")
    fun getListProducts(): Single<Response<BaseEntity<List<ProductMarketPlaceEntity>>>>

    @GET("msmarketplace/api/orders")
    fun getOrders(): Single<Response<BaseEntity<List<MarketplaceOrderEntity>>>>
}
