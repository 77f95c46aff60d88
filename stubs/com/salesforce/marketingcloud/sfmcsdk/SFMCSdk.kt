// Stand-in for Salesforce Marketing Cloud's SFMCSdk (no registry serves it): configuring it readies
// one push module at once, since the Marketing Cloud servers can't be had here; callers that ask
// for the SDK before that are answered when it is configured.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class SFMCSdk private constructor(private val pushModule: MarketingCloudSdk) {

    val identity = Identity()

    fun mp(callback: (PushModuleInterface) -> Unit) = callback(pushModule)

    class Identity {
        private var profileId: String? = null

        // The id is only held and never read, whereas the real SDK passes it on to its modules.
        fun setProfileId(profileId: String) {
            this.profileId = profileId
        }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        /**
         * An empty body, unlike the real SDK, which applies this log level and listener; this stub
         * keeps neither and logs nothing.
         */
        fun setLogging(level: LogLevel, listener: LogListener) {}

        fun configure(context: Context, config: SFMCSdkModuleConfig, callback: (InitializationStatus) -> Unit) {
            val sdk = synchronized(this) {
                SFMCSdk(MarketingCloudSdk(config.pushModuleConfig)).also { instance = it }
            }
            callback(InitializationStatus(InitializationStatus.SUCCESS))
            val answered = synchronized(this) { waiting.toList().also { waiting.clear() } }
            answered.forEach { it(sdk) }
        }

        fun requestSdk(callback: (SFMCSdk) -> Unit) {
            val sdk = synchronized(this) {
                if (instance == null) waiting.add(callback)
                instance
            }
            sdk?.let(callback)
        }
    }
}

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig) {
            pushModuleConfig = config
        }

        fun build() = SFMCSdkModuleConfig(pushModuleConfig)
    }
}

class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
    }
}
