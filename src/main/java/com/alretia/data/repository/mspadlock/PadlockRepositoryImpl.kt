/*
 * Implements PadlockService by creating a PadLockServices client from retrofit on every call and
 * returning one Single per endpoint. Each method passes the result of decryptValue for the same
 * key name as the first argument. Each then runs the same chain: checkApiError on the raw
 * response, then body(), then its data field, and finally a mapper or constructor that builds a
 * domain model. The class holds no fields of its own, so its methods can be called in any order,
 * and the steps after checkApiError run only if that step returns normally.
 */
package com.alretia.data.repository.mspadlock

import com.google.gson.JsonObject
import com.alretia.data.model.alrarel.domain.FSLockerStatusDM
import com.alretia.data.model.alrarel.domain.FSLockerUserDM
import com.alretia.data.model.brasavex.domain.ArchibusUserDM
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM
import com.alretia.data.model.lockerroom.domain.LROpenLockerDM
import com.alretia.data.model.qr.AccessBrasaVexDM
import com.alretia.data.repository.base.BaseRepository
import javax.inject.Inject
import app.mapper.locker.FSLockerStatusMapper
import app.mapper.locker.FWBookingMapper
import app.mapper.locker.LockerUserMapper
import lockerroommapper.LROpenLockerMapper
import app.mapper.misc.AccessBrasaVexMapper
import io.reactivex.Single

class PadlockRepositoryImpl @Inject constructor() : BaseRepository(),
    PadlockService {

    /**
     * Fetches a hash from getPlHashFW and keeps only that field in PadlockDM, so any other fields
     * of the response data are not carried into the result.
     */
    override fun getPadlocks(): Single<PadlockDM> {
        return retrofit.create(PadLockServices::class.java)
            .getPlHashFW(environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"))
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { PadlockDM(hash = it.hash) }
    }

    /**
     * Queries getCheckLockerSpace with the hash and the search term; the same hash is also given
     * to the FSLockerStatusMapper constructor, and that mapper's map2 turns the data into the
     * status model.
     */
    override fun linkPadlock(hash: String, search: String): Single<FSLockerStatusDM> {
        return retrofit.create(PadLockServices::class.java)
            .getCheckLockerSpace(
                environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"),
                hash, search
            )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { FSLockerStatusMapper(hash).map2(it) }
    }

    /**
     * Calls validateUser with the hash and copies only userStatus into ArchibusUserDM.
     */
    override fun getPadlockDetail(hash: String): Single<ArchibusUserDM> {
        return retrofit.create(PadLockServices::class.java)
            .validateUser(environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"), hash)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { ArchibusUserDM(userStatus = it.userStatus) }
    }

    override fun updatePadlockStatus(hash: String, deviceId: String): Single<LROpenLockerDM> {
        // The local val shadows the inherited retrofit, so inside this method the name refers to
        // the created PadLockServices client.
        val retrofit = retrofit.create(PadLockServices::class.java)
        return retrofit.openLocker(
            environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"),
            hash, JsonObject().apply {
                addProperty("code", deviceId)
            })
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { LROpenLockerMapper().toDomain(it) }
    }

    /**
     * Looks up the user for the hash through getLockerUserSpace and maps the data with
     * LockerUserMapper.map2.
     */
    override fun getPadlockByCode(hash: String): Single<FSLockerUserDM> {
        return retrofit.create(PadLockServices::class.java)
            .getLockerUserSpace(environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"), hash)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { LockerUserMapper().map2(it) }
    }

    override fun renamePadlock(date: String, type: String): Single<List<FWBookingDM>> {
        return retrofit.create(PadLockServices::class.java)
            .getBooking(
                environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"),
                "start_date>$date;type:$type;status:Approved", 1
            )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { FWBookingMapper().map2(it) }
    }

    override fun validatePadlock(hash: String, qrDeviceId: String): Single<AccessBrasaVexDM> {
        val retrofit = retrofit.create(PadLockServices::class.java)
        return retrofit.checkBooking(
            environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"),
            JsonObject().apply {
                addProperty("hash", hash)
                addProperty("qr_device_id", qrDeviceId)
            }
        )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { AccessBrasaVexMapper().toDm(it) }
    }

    /**
     * Same chain as getPadlocks, but calls getPlHashBS and still keeps only the hash.
     */
    override fun getPadlockSettings(): Single<PadlockDM> {
        return retrofit.create(PadLockServices::class.java)
            .getPlHashBS(
                environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY")
            )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { PadlockDM(hash = it.hash) }
    }

    /**
     * Calls closeLocker with the hash and maps its data through LROpenLockerMapper, so this method
     * returns the same LROpenLockerDM type as updatePadlockStatus.
     */
    override fun deletePadlock(hash: String):
            Single<LROpenLockerDM> {
        return retrofit.create(PadLockServices::class.java)
            .closeLocker(
                environmentManager.decryptValue("KEY_FUTURESTATIONSUBSCRIPTIONKEY"),
                hash
            )
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { LROpenLockerMapper().toDomain(it) }
    }
}
