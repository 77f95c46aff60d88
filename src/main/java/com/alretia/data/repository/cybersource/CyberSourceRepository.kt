/*
 * Produces a device-fingerprint session ID with the TMX profiling SDK and fetches a token over
 * Retrofit. getToken wraps profileDevice in a Single. profileDevice configures the shared
 * TMXProfiling instance and starts profiling with a session ID made of the merchant ID plus a
 * random UUID. The SDK callback onProfilingResult strips the merchant ID and emits the rest.
 * createToken runs separately: it posts the request through CyberSourceService, passes the
 * response through BaseRepository's checkApiError and keeps only the token.
 */
package com.alretia.data.repository.cybersource

import android.content.Context
import com.threatmetrix.TrustDefender.RL.TMXConfig
import com.threatmetrix.TrustDefender.RL.TMXProfiling
import com.threatmetrix.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections
import com.threatmetrix.TrustDefender.RL.TMXProfilingHandle
import com.threatmetrix.TrustDefender.RL.TMXProfilingOptions
import com.alretia.data.model.cybersource.request.TokenRequest
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import retrofit2.Retrofit
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class CyberSourceRepository @Inject constructor(private val context: Context) : BaseRepository(),
    CyberSourceService2 {

    /**
     * Set by field injection after construction, so createToken works only once injection has run.
     */
    @Inject
    @Named("CYBERSOURCE")
    lateinit var cyberSRetrofit: Retrofit

    private fun profileDevice(orgId: String, fingerPrintServer: String, repository: CyberSourceRepository, merchantId: String, single: SingleEmitter<String>) {
        // Each profiling connection waits up to 20 seconds and is retried three times.
        val tmxConnections = TMXProfilingConnections().setConnectionTimeout(
            20,
            TimeUnit.SECONDS
        ).setRetryTimes(3)
        val config = TMXConfig().setOrgId(orgId)
            .setFPServer(fingerPrintServer).setContext(
                repository.context
            )
        config.profilingConnections = tmxConnections
        // The process-wide instance is re-initialised on every call before profile, so the latest
        // org ID, server and connection settings apply.
        TMXProfiling.getInstance().init(config)
        val options = TMXProfilingOptions().setCustomAttributes(null)
        // The merchant ID is prepended so onProfilingResult can remove it again; for merchant
        // "M1", a session "M1ab-cd" comes back as "AB-CD".
        options.sessionID = merchantId + UUID.randomUUID().toString()
        TMXProfiling.getInstance().profile(options) { result: TMXProfilingHandle.Result? -> onProfilingResult(single, merchantId, result) }
    }

    private fun onProfilingResult(
        single: SingleEmitter<String>,
        merchantId: String,
        result: TMXProfilingHandle.Result?
    ) {
        result?.let {
            // replace removes every occurrence of the merchant ID, not just the prefix, and the
            // remainder is upper-cased with Locale.ROOT.
            val fpsessionID = it.getSessionID().replace(merchantId, "").uppercase(Locale.ROOT)
            single.onSuccess(fpsessionID)
        }
    }

    override fun createToken(header: HashMap<String, String>, request: TokenRequest): Single<String> {
        return cyberSRetrofit
            .create(CyberSourceService::class.java)
            .getTokenCyberS(request)
            .map(::checkApiError)
            .map { it.body()!! }
            .map { it.token }
    }

    override fun getToken(merchantId: String, orgId: String, fingerPrintServer: String): Single<String> {
        // Profiling starts on each subscription, so every subscriber gets a fresh session ID.
        return Single.create {
            profileDevice(orgId, fingerPrintServer, this, merchantId, it)
        }
    }

}
