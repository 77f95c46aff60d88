/*
 * Declares the Retrofit HTTP endpoints for the msdec service, plus one msusers lookup. Each call
 * returns an RxJava stream of a retrofit Response wrapping a BaseEntity payload, so callers can
 * check the HTTP status before reading data. Paths are relative, so they resolve against the base
 * URL of whichever Retrofit instance creates the interface. Most calls are one-shot Singles;
 * checkStatusDec alone returns an Observable, and getNaranjaIdp returns a Completable with no
 * body.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.RenaperRegistrationRs
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.dec.entity.CreateDecRqEntity
import com.alretia.data.model.dec.entity.CreateDecRsEntity
import com.alretia.data.model.dec.entity.DeCSearchRq
import com.alretia.data.model.dec.entity.DecAliasCvuMinRS
import com.alretia.data.model.dec.entity.DecAliasRqEntity
import com.alretia.data.model.dec.entity.DecAliasRsEntity
import com.alretia.data.model.dec.entity.DecAmountEntity
import com.alretia.data.model.dec.entity.DecBalanceRsEntity
import com.alretia.data.model.dec.entity.DecMovementEntity
import com.alretia.data.model.dec.entity.DecSearchRsEntity
import com.alretia.data.model.dec.entity.RefundRqEntity
import com.alretia.data.model.dec.entity.RefundRsEntity
import com.alretia.data.model.dec.entity.TransferDecRqEntity
import com.alretia.data.model.dec.entity.TransferDecRsEntity
import com.alretia.data.model.rennedor.EntryPointRs
import com.alretia.data.model.rennedor.OfferRs
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Being internal, this interface can only be created and used inside its own module.
 */
internal interface DecServices {

    @PUT("msdec/api/routing")
    fun modifyAlias(@Body request: DecAliasRqEntity): Single<Response<BaseEntity<DecAliasRsEntity>>>

    @POST("msdec/api/account")
    fun createDec(@Body request: CreateDecRqEntity): Single<Response<BaseEntity<CreateDecRsEntity>>>

    /**
     * This is the same path as createDec, but as a GET, and it reads the account back in the
     * CreateDecRsEntity shape.
     */
    @GET("msdec/api/account")
    fun checkStatusDec(): Observable<Response<BaseEntity<CreateDecRsEntity>>>

    @POST("msdec/api/refund")
    fun refundMoney(@Body request: RefundRqEntity): Single<Response<BaseEntity<RefundRsEntity>>>

    @POST("msdec/api/transfer")
    fun transferDec(@Body request: TransferDecRqEntity): Single<Response<BaseEntity<TransferDecRsEntity>>>

    @GET("msdec/api/transactions?sort=createdAt:DESC")
    fun getMovements(
            @Query(value = "search") search: String,
            @Query(value = "page") page: Int,
            @Query(value = "size") size: Int
    ): Single<Response<BaseEntityWithPagination<List<DecMovementEntity>>>>

    /**
     * The movement id goes in the query string, not the path.
     */
    @GET("msdec/api/transactionsById?sort=createdAt:DESC")
    fun getMovementsById(
            @Query(value = "idMovement") idMovement: String
    ): Single<Response<BaseEntity<DecMovementEntity>>>

    @GET("msdec/api/account/balance")
    fun getBalance(): Single<Response<BaseEntity<DecBalanceRsEntity>>>

    @POST("msdec/api/routing/search")
    fun searchTransferUser(@Body request: DeCSearchRq): Single<Response<BaseEntity<DecSearchRsEntity>>>

    @GET("msdec/api/routing/min")
    fun getAliasCvuMin(): Single<Response<BaseEntity<DecAliasCvuMinRS>>>

    @GET("msdec/api/account/balance/min")
    fun getAmountDec(): Single<Response<BaseEntity<DecAmountEntity>>>

    /**
     * This is the only endpoint here under msusers rather than msdec.
     */
    @GET("msusers/api/renaper")
    fun renaperIsRegistered(@Query(value = "search") search: String): Single<Response<BaseEntity<List<RenaperRegistrationRs>>>>

    @GET("msdec/api/rennedor/session/entry_point")
    fun getNaranjaDeepLink(): Single<Response<BaseEntity<EntryPointRs>>>

    @GET("msdec/api/rennedor/offer")
    fun getNaranjaOffer(): Single<Response<BaseEntity<OfferRs>>>

    /**
     * With no Response wrapper, the RxJava call adapter drops the body and reports a non-2xx
     * status as an error.
     */
    @GET("msdec/api/rennedor/session")
    fun getNaranjaIdp(): Completable

    /**
     * Retrofit puts idTransfer in place of {id}, URL-encoding it.
     */
    @GET("msdec/api/transfer/{id}")
    fun getTransferDecById(
            @Path("id")
            idTransfer: String
    ): Single<Response<BaseEntity<TransferDecRsEntity>>>
}
