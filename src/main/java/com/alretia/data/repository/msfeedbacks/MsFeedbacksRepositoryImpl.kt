/*
 * Loads terms-and-conditions data, records a user's acceptance of terms, and fetches a coupon
 * chance for a payment, each through a Retrofit proxy of MsFeedbacksService built from the
 * inherited retrofit instance. Every call runs the same Rx chain: the raw Response goes through
 * checkApiError, its body is cast to BaseEntity, the payload in data is cast to the entity type,
 * and a mapper turns it into a domain model. The private objects are stateless one-step functions
 * used as map stages. A cast that does not match throws inside map, so it reaches the subscriber
 * as an error of the returned Single.
 */
package com.alretia.data.repository.msfeedbacks

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.msfeedbacks.entity.CouponPelrinexEntity
import com.alretia.data.model.msfeedbacks.entity.toDM
import com.alretia.data.model.termsconditions.AcceptTermsRq
import com.alretia.data.model.termsconditions.AcceptedTermsDM
import com.alretia.data.model.termsconditions.AcceptedTermsEntityDMMapper
import com.alretia.data.model.termsconditions.AcceptedTermsRsEntity
import com.alretia.data.model.termsconditions.TermsDataDM
import com.alretia.data.model.termsconditions.TermsDataEntity
import com.alretia.data.model.termsconditions.TermsDataEntityDMMapper
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

class MsFeedbacksRepositoryImpl @Inject constructor() : BaseRepository(), FeedbacksService {

    /**
     * For serviceId "42" the request carries search=service_id:42 next to the fixed creation_date
     * descending sort, and the result is the mapped list.
     */
    override fun getTermsData(serviceId: String): Single<List<TermsDataDM>> {
        // A new proxy is created on each call; nothing is cached between calls.
        val repository = retrofit.create(MsFeedbacksService::class.java)
        // The terms endpoint is filtered with a "service_id:<id>" search expression
        return repository.getTermsData("service_id:$serviceId")
            .map(::checkApiError)
            .map(TermsBodyMapper)
            .map(TermsDataExtractor)
            .map(TermsDomainMapper)
    }

    /**
     * Has no separate extractor stage, because AcceptedTermsMapper reads data itself.
     */
    override fun acceptTerms(acceptTermsRq: AcceptTermsRq): Single<AcceptedTermsDM> {
        val repository = retrofit.create(MsFeedbacksService::class.java)
        return repository.postAcceptTerms(acceptTermsRq)
            .map(::checkApiError)
            .map(AcceptTermsBodyMapper)
            .map(AcceptedTermsMapper)
    }

    /**
     * The payment id goes into the URL path, and the coupon entity is converted with its toDM
     * extension.
     */
    override fun getChancesPelrinex(paymentId: Long): Single<CouponPelrinexDM> {
        val repository = retrofit.create(MsFeedbacksService::class.java)
        return repository.getChancesPelrinex(paymentId)
            .map(::checkApiError)
            .map(ChancesBodyMapper)
            .map(CouponDataExtractor)
            .map(CouponDomainMapper)
    }

    /**
     * Only the List type is checked at runtime because generics are erased; a wrongly typed
     * element fails later, when it is used.
     */
    private object TermsDataExtractor : Function1<BaseEntity<*>,List<TermsDataEntity>> {
        override fun invoke(it: BaseEntity<*>): List<TermsDataEntity> {
            return it.data as List<TermsDataEntity>
        }
    }

    /**
     * A data value of another type throws ClassCastException here, which fails the Single.
     */
    private object CouponDataExtractor : Function1<BaseEntity<*>, CouponPelrinexEntity> {
        override fun invoke(it: BaseEntity<*>): CouponPelrinexEntity {
            return it.data as CouponPelrinexEntity
        }
    }

    /**
     * If body() is null, casting it to a non-null type throws and the Single fails.
     */
    private object TermsBodyMapper : Function1<Response<*>,BaseEntity<*>> {
        override fun invoke(it: Response<*>): BaseEntity<*> {
            return it.body() as BaseEntity<*>
        }
    }

    /**
     * Does the same cast as TermsBodyMapper, used only by acceptTerms.
     */
    private object AcceptTermsBodyMapper : Function1<Response<*>,BaseEntity<*>> {
        override fun invoke(it: Response<*>): BaseEntity<*> {
            return it.body() as BaseEntity<*>
        }
    }

    /**
     * Does the same cast as TermsBodyMapper, used only by getChancesPelrinex.
     */
    private object ChancesBodyMapper : Function1<Response<*>,BaseEntity<*>> {
        override fun invoke(it: Response<*>): BaseEntity<*> {
            return it.body() as BaseEntity<*>
        }
    }

    /**
     * Creates a new mapper on each invocation; map2 converts the whole list.
     */
    private object TermsDomainMapper : Function1<List<TermsDataEntity>,List<TermsDataDM>> {
        override fun invoke(it: List<TermsDataEntity>): List<TermsDataDM> {
            return TermsDataEntityDMMapper().map2(it)
        }
    }

    /**
     * Extracts data and maps it in one stage.
     */
    private object AcceptedTermsMapper : Function1<BaseEntity<*>,AcceptedTermsDM> {
        override fun invoke(it: BaseEntity<*>): AcceptedTermsDM {
            return AcceptedTermsEntityDMMapper().map2(it.data as AcceptedTermsRsEntity)
        }
    }

    private object CouponDomainMapper : Function1<CouponPelrinexEntity,CouponPelrinexDM> {
        override fun invoke(it: CouponPelrinexEntity): CouponPelrinexDM {
            return it.toDM()
        }
    }

}
