/*
 * Wraps six Retrofit calls on LordaZoServices as RxJava Singles and turns each HTTP response into
 * a domain model through a fixed chain of private mapper steps. Every method passes the result of
 * environmentManager.decryptValue on the same key name as the first argument. All but getStations
 * and getStationById also send a bearer token from sessionManager.loginData. Each chain runs the
 * service result through checkApiError, casts the response body to BaseEntity, takes its data and
 * then builds the domain object. A cast that throws inside map ends the Single with an error
 * instead of a value.
 */
package com.alretia.data.repository.lordazo

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.lordazo.domain.SpotDM
import com.alretia.data.model.lordazo.domain.SpotUseDtoDM
import com.alretia.data.model.lordazo.domain.StatusDtoDm
import com.alretia.data.model.lordazo.entity.LordaZoHistoryEntityDMMapper
import com.alretia.data.model.lordazo.entity.SpotEntity
import com.alretia.data.model.lordazo.entity.SpotUseDtoEntity
import com.alretia.data.model.lordazo.entity.StatusDtoEntity
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.model.brasavex.entity.PadlockHashEntity
import com.alretia.data.repository.base.BaseRepository
import app.lordazo.mapping.SpotMapper
import app.lordazo.mapping.StatusDtoMapper
import app.environment.SessionManager
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class LordaZoRepository @Inject constructor(
    private val sessionManager: SessionManager
) : LordaZoService, BaseRepository() {
    /**
     * Sends no hash and no token. The chain unwraps body, then data, and keeps only the hash field
     * in PadlockDM.
     */
    override fun getStations(): Single<PadlockDM> {
        return retrofit.create(LordaZoServices::class.java).genBikePHash(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            )
        )
            .map(this::checkApiError)
            .map(PadlockResponseToBaseEntityMapper::map)
            .map(PadlockBaseEntityToHashMapper::map)
            .map(PadlockHashToDmMapper::map)
    }

    /**
     * The Authorization string is built when this method is called, not when the Single is
     * subscribed. A Single kept and subscribed later still carries the token read at call time.
     */
    override fun getStationsByArea(hash: String, qrBody: String): Single<SpotDM> {
        return retrofit.create(LordaZoServices::class.java).checkStateSpot(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            ),
            hash,
            "Bearer ${sessionManager.loginData.token}",
            qrBody
        )
            .map(this::checkApiError)
            .map(ResponseToBaseEntityMapper::map)
            .map(BaseEntityToSpotEntityMapper::map)
            .map(SpotEntityToSpotDmMapper(hash)::map)
    }

    /**
     * The hash in the returned SpotUseDtoDM comes from this argument, not from the response. Only
     * the id is read from the body.
     */
    override fun getStationDetail(hash: String): Single<SpotUseDtoDM> {
        return retrofit.create(LordaZoServices::class.java).lockPadlock(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            ), hash, "Bearer ${sessionManager.loginData.token}"
        )
            .map(this::checkApiError)
            .map(LockResponseToBaseEntityMapper::map)
            .map(LockBaseEntityToSpotUseDtoMapper::map)
            .map(SpotUseDtoToDmMapper(hash)::map)
    }

    /**
     * The request body is a JSON object built here; for example, spotId 7 is sent as
     * {"id_spot":7}.
     */
    override fun getStationsNearby(hash: String, spotId: Int): Single<SpotUseDtoDM> {
        return retrofit.create(LordaZoServices::class.java).unLockPadlock(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            ),
            hash, "Bearer ${sessionManager.loginData.token}",
            JsonObject().apply { addProperty("id_spot", spotId) }
        )
            .map(this::checkApiError)
            .map(UnlockResponseToBaseEntityMapper::map)
            .map(UnlockBaseEntityToSpotUseDtoMapper::map)
            .map(UnlockSpotUseDtoToDmMapper(hash)::map)
    }

    /**
     * The spot string is passed through unchanged. The data is mapped by StatusDtoMapper, which
     * does not receive the hash.
     */
    override fun getStationsByRoute(hash: String, spot: String): Single<StatusDtoDm> {
        return retrofit.create(LordaZoServices::class.java).lastSpotStatus(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            ), hash, "Bearer ${sessionManager.loginData.token}", spot
        )
            .map(this::checkApiError)
            .map(LastStatusResponseToBaseEntityMapper::map)
            .map(LastStatusBaseEntityToDtoMapper::map)
            .map(StatusDtoToDmMapper::map)
    }

    /**
     * Like getStations, this sends no bearer token. The result is typed List<*>, so callers must
     * cast the elements themselves.
     */
    override fun getStationById(hash: String): Single<List<*>> {
        return retrofit.create(LordaZoServices::class.java).getHistory(
            environmentManager.decryptValue(
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY"
            ), hash
        )
            .map(this::checkApiError)
            .map(HistoryResponseToBaseEntityMapper::map)
            .map(HistoryBaseEntityToListMapper::map)
            .map(HistoryListToDmMapper::map)
    }

    /**
     * If body() returns null, the cast to a non-null type throws, and Single.map turns that into
     * an error. The type argument is erased at runtime, so only BaseEntity itself is checked here.
     */
    private object PadlockResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<PadlockHashEntity> {
            return it.body() as BaseEntity<PadlockHashEntity>
        }
    }

    private object PadlockBaseEntityToHashMapper {
        fun map(it: BaseEntity<PadlockHashEntity>): PadlockHashEntity {
            return it.data
        }
    }

    private object PadlockHashToDmMapper {
        fun map(it: PadlockHashEntity): PadlockDM {
            return PadlockDM(it.hash)
        }
    }

    /**
     * The declared return type BaseEntity<*> drops the SpotEntity argument, so the data's type is
     * checked only by the cast in BaseEntityToSpotEntityMapper.
     */
    private object ResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<*> {
            return it.body() as BaseEntity<SpotEntity>
        }
    }

    private object HistoryResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<*> {
            return it.body() as BaseEntity<*>
        }
    }

    private object BaseEntityToSpotEntityMapper {
        fun map(it: BaseEntity<*>): SpotEntity {
            return it.data as SpotEntity
        }
    }

    private object HistoryBaseEntityToListMapper {
        fun map(it: BaseEntity<*>): List<*> {
            // Only the outer List is checked here. Element types are left to
            // LordaZoHistoryEntityDMMapper.map2.
            return it.data as List<*>
        }
    }

    /**
     * This is a class rather than an object because each call needs its own hash. The same holds
     * for SpotUseDtoToDmMapper and UnlockSpotUseDtoToDmMapper.
     */
    private class SpotEntityToSpotDmMapper(private val hash: String) {

        fun map(it: SpotEntity): SpotDM {
            return SpotMapper(hash).map2(it)
        }
    }

    private object HistoryListToDmMapper {
        fun map(it: List<*>): List<*> {
            @Suppress("UNCHECKED_CAST") return LordaZoHistoryEntityDMMapper().map2(it as List<com.alretia.data.model.lordazo.entity.LordaZoHistoryEntity>)
        }
    }

    private object LastStatusResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<StatusDtoEntity> {
            return it.body() as BaseEntity<StatusDtoEntity>
        }
    }

    /**
     * Returns data with no null or type check of its own. A mismatched payload fails where the
     * result is next used as StatusDtoEntity.
     */
    private object LastStatusBaseEntityToDtoMapper {
        fun map(it: BaseEntity<StatusDtoEntity>): StatusDtoEntity {
            return it.data
        }
    }

    private object StatusDtoToDmMapper {
        fun map(it: StatusDtoEntity): StatusDtoDm {
            return StatusDtoMapper().map2(it)
        }
    }

    private object LockResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<SpotUseDtoEntity> {
            return it.body() as BaseEntity<SpotUseDtoEntity>
        }
    }

    private object LockBaseEntityToSpotUseDtoMapper {
        fun map(it: BaseEntity<SpotUseDtoEntity>): SpotUseDtoEntity {
            return it.data
        }
    }

    private class SpotUseDtoToDmMapper(private val hash: String) {
        fun map(it: SpotUseDtoEntity): SpotUseDtoDM {
            return SpotUseDtoDM(it.id, hash = hash)
        }
    }

    private object UnlockResponseToBaseEntityMapper {
        fun map(it: Response<*>): BaseEntity<SpotUseDtoEntity> {
            return it.body() as BaseEntity<SpotUseDtoEntity>
        }
    }

    private object UnlockBaseEntityToSpotUseDtoMapper {
        fun map(it: BaseEntity<SpotUseDtoEntity>): SpotUseDtoEntity {
            return it.data
        }
    }

    /**
     * The body is the same as SpotUseDtoToDmMapper's, so lock and unlock results map identically.
     * The response id is paired with the caller's hash.
     */
    private class UnlockSpotUseDtoToDmMapper(private val hash: String) {
        fun map(it: SpotUseDtoEntity): SpotUseDtoDM {
            return SpotUseDtoDM(it.id, hash = hash)
        }
    }
}
