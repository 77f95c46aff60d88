/*
 * Loads remote JSON configuration from Firebase Storage, saves it in the app's files directory,
 * and returns it as RxJava Singles of mapped domain models. Each getter builds a Single whose
 * subscribeActual passes a JsonCallback to downloadAndCacheJson. That method downloads into a
 * local file and then reads the file back. If the download fails, it uses the last saved copy,
 * then a bundled asset under jsons/, then "{}". The callback deserializes the text with the
 * injected serializer, maps entities to models, and emits onSuccess, or onError if parsing or
 * mapping throws. The URL getters go through requestDownloadUrl instead, which can report a
 * fallback name when the lookup fails.
 */
package com.alretia.data.cache.cloud

import android.content.Context
import callback.JsonCallback
import app.callback.ValueCallback
import app.briberex.mapper.toChargerStateDM
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.reflect.TypeToken
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.ads.AdsEntity
import com.alretia.data.model.ads.AdsEntityDmMapper
import com.alretia.data.model.homebuttons.HomeButtonDM
import com.alretia.data.model.homebuttons.HomeButtonEntity
import com.alretia.data.model.homebuttons.HomeButtonsEntityDmMapper
import com.alretia.data.model.briberex.entity.ChargerStateEntity
import com.alretia.data.model.promobanner.PromoBannerParamEntity
import com.alretia.data.model.promobanner.PromoBannerParamEntityDmMapper
import com.alretia.data.model.referrals.ReferralSectionEntity
import com.alretia.data.model.referrals.ReferralSectionEntityDMMapper
import com.alretia.data.model.registeruser.BlackListDomainEntity
import com.alretia.data.model.specialdates.entity.SpecialDateEntity
import com.alretia.data.model.specialdates.entity.toDM
import io.reactivex.Single
import io.reactivex.SingleObserver as SingleEmitter2
import io.reactivex.disposables.Disposables
import java.io.File
import javax.inject.Inject

/**
 * Context supplies filesDir and the assets; serializer is used by every getter that parses JSON.
 */
class CloudStorageManagerImpl @Inject constructor(
    private val context: Context,
    val serializer: Serializer
) : CloudStorageManager {

    override fun getHomeButtons(): Single<List<HomeButtonDM>> =
        object : Single<List<HomeButtonDM>>() {
            override fun subscribeActual(observer: SingleEmitter2<in List<HomeButtonDM>>) {
                // The callback checks this disposable, so a result that arrives after the
                // subscriber disposes is dropped instead of emitted.
                val disposable = Disposables.empty()
                observer.onSubscribe(disposable)
                // "Home_Actions" has no slash, so it is saved as "Home_Actions.json" after
                // filesDir, and the asset fallback is jsons/home_actions.json.
                downloadAndCacheJson(
                    "Home_Actions", "home_actions",
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                // TypeToken keeps the generic List element type, which a class
                                // literal would erase, so the serializer can build
                                // HomeButtonEntity items.
                                val type = object : TypeToken<List<HomeButtonEntity>>() {}.type
                                val result: List<HomeButtonEntity> = serializer.deserialize(json, type)
                                if (!disposable.isDisposed) observer.onSuccess(HomeButtonsEntityDmMapper().map2(result))
                            } catch (error: Exception) {
                                if (!disposable.isDisposed) observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    /**
     * Reads the asset jsons/<name>.json in full as text. A missing asset throws here, before any
     * callback is invoked.
     */
    private fun readAssetJson(name: String): String =
        context.assets.open("jsons/$name.json").bufferedReader().use { it.readText() }

    override fun getAdsCarousel(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                downloadAndCacheJson(
                    "external_ads_carousel", "External_ads_carousel",
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                val type = object : TypeToken<List<AdsEntity>>() {}.type
                                val result: List<AdsEntity> = serializer.deserialize(json, type)
                                // The whole list is converted in one map2 call; the interface
                                // types the emitted value as Any?.
                                observer.onSuccess(AdsEntityDmMapper().map2(result))
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    override fun getInfoPromotionBanner(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                // The remote path "Home/TriviaBanners" becomes the local file name
                // "HomeTriviaBanners.json" through stripSlashes, while the asset fallback is
                // PromoBannerParameters.
                downloadAndCacheJson(
                    "Home/TriviaBanners", "PromoBannerParameters",
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                val type = object : TypeToken<List<PromoBannerParamEntity>>() {}.type
                                val result: List<PromoBannerParamEntity> = serializer.deserialize(json, type)
                                val mapper = PromoBannerParamEntityDmMapper()
                                // with(mapper) brings the mapper's extension toPromoBannerParamDM
                                // into scope for each element.
                                observer.onSuccess(result.map { with(mapper) { it.toPromoBannerParamDM() } })
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    override fun getBlackListEmails(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                // There is no asset name here, so a failed download with no non-empty saved copy
                // gives the callback "{}".
                downloadAndCacheJson(
                    "Features/BlockedListDomains", null,
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                val type = object : TypeToken<BlackListDomainEntity>() {}.type
                                val result: BlackListDomainEntity = serializer.deserialize(json, type)
                                // A missing blackListedDomains field yields an empty list, so
                                // subscribers get a list rather than null.
                                observer.onSuccess(result.blackListedDomains ?: emptyList<String>())
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }


    /**
     * Emits the download URL of fileName. If the lookup fails, localFile is emitted as a success
     * value instead of an error, through onDownloadUrlFailed.
     */
    override fun downloadFile(fileName: String, localFile: String): Single<Any?> {
        return object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                requestDownloadUrl(
                    fileName,
                    localFile,
                    object : ValueCallback {
                        override fun onSuccess(url: String) {
                            observer.onSuccess(url)
                        }

                        override fun onFailure(error: Exception) {
                            observer.onError(error)
                        }
                    }
                )
            }
        }
    }

    override fun getReferrals(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                downloadAndCacheJson(
                    "Referral/android/referrals", "referrals",
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                observer.onSuccess(
                                    ReferralSectionEntityDMMapper().map2(
                                        serializer.deserialize(json, ReferralSectionEntity::class.java)!!
                                    )
                                )
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    /**
     * The raw JSON text is handed to callback without parsing, and no Single is involved.
     */
    override fun getAndroidStrings(callback: (String) -> Unit) {
        // Deleting the saved copy first means a failed download cannot fall back to older content.
        // With no asset name, the callback then receives "{}".
        deleteCachedFile("android_strings")
        downloadAndCacheJson(
            "android_strings",
            null,
            callback = object : JsonCallback {
                override fun onJsonDownloaded(json: String) {
                    callback(json)
                }
            }
        )
    }

    override fun getChargerStates(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                downloadAndCacheJson(
                    "ESS/ESSHelp", null,
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                val type = object : TypeToken<List<ChargerStateEntity>>() {}.type
                                val result: List<ChargerStateEntity> = serializer.deserialize(json, type)
                                // toChargerStateDM is an extension function applied to each
                                // element separately.
                                observer.onSuccess(result.map { it.toChargerStateDM() })
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    override fun getSpecialDates(): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                downloadAndCacheJson(
                    "NewSectionSpecialDates", null,
                    object : JsonCallback {
                        override fun onJsonDownloaded(json: String) {
                            try {
                                // The unchecked cast only restores the static element type; an
                                // element of another type would fail inside toDM and be routed to
                                // onError.
                                val mapped = (serializer.deserialize(json, object : TypeToken<List<SpecialDateEntity>>() {}.type) as List<SpecialDateEntity>)
                                    .map { it.toDM() }
                                observer.onSuccess(mapped)
                            } catch (error: Exception) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            }
        }

    /**
     * Same as downloadFile but with no fallback name, so any lookup failure reaches onError.
     */
    override fun getDownloadUrl(fileName: String): Single<Any?> =
        object : Single<Any?>() {
            override fun subscribeActual(observer: SingleEmitter2<in Any?>) {
                observer.onSubscribe(Disposables.empty())
                requestDownloadUrlNoFallback(
                    fileName,
                    object : ValueCallback {
                        override fun onSuccess(url: String) {
                            observer.onSuccess(url)
                        }

                        override fun onFailure(error: Exception) {
                            observer.onError(error)
                        }
                    }
                )
            }
        }

    private fun readLocalOrAsset(file: File, assetName: String?, callback: JsonCallback) {
        // The length check matters because downloadAndCacheJson creates an empty file before
        // downloading. A first-run failure therefore leaves a zero-length file, and the asset is
        // used instead.
        if (file.exists() && file.length() > 0) {
            file.inputStream().bufferedReader().use { callback.onJsonDownloaded(it.readText()) }
        } else {
            callback.onJsonDownloaded(assetName?.let { readAssetJson(it) } ?: "{}")
        }
    }

    /**
     * Only '/' characters are removed; for example, "Referral/android/referrals" becomes
     * "Referralandroidreferrals".
     */
    private fun stripSlashes(fileName: String) = fileName.replace("/", "")

    private fun deleteCachedFile(filename: String) {
        // This builds the same path string as downloadAndCacheJson, so the deleted file is the one
        // the next download writes into.
        val file =
            File(context.filesDir.toString() + stripSlashes(filename) + ".json")
        file.delete()
    }

    /**
     * The URL comes from the Firebase Storage downloadUrl task, which ends in either the success
     * listener or the failure listener.
     */
    private fun requestDownloadUrl(fileName: String, fallbackName: String?, callback: ValueCallback) {
        FirebaseStorage.getInstance().reference
            .child(fileName)
            .downloadUrl
            .addOnSuccessListener { callback.onSuccess(it.toString()) }
            .addOnFailureListener { error ->
                onDownloadUrlFailed(fallbackName, callback, error)
            }
    }

    private fun requestDownloadUrlNoFallback(fileName: String, callback: ValueCallback) =
        requestDownloadUrl(fileName, null, callback)

    /**
     * A non-null fallbackName is passed to onSuccess in place of a URL, so the callback alone
     * cannot tell it apart from a real URL.
     */
    private fun onDownloadUrlFailed(fallbackName: String?, callback: ValueCallback, error: Exception) {
        if (fallbackName != null) {
            callback.onSuccess(fallbackName)
        } else {
            callback.onFailure(error)
        }
    }

    private fun downloadAndCacheJson(fileName: String, assetName: String?, callback: JsonCallback) {
        // The remote path is fileName plus ".json", for example ESS/ESSHelp.json. The local file
        // is the filesDir string followed directly by "ESSESSHelp.json".
        val reference = FirebaseStorage.getInstance().reference.child("$fileName.json")
        val file = File(context.filesDir.toString() + stripSlashes(fileName) + ".json")
        // If the download later fails, this newly created file stays empty, and readLocalOrAsset
        // treats it as having no saved copy.
        if (!file.exists()) {
            file.createNewFile()
        }
        // Every call downloads afresh and overwrites the saved copy; the copy is read only after
        // the task succeeds or fails.
        reference
            .getFile(file)
            .addOnSuccessListener { readCachedFile(file, callback) }
            .addOnFailureListener { error ->
                loadFallback(file, assetName, callback, error)
            }
    }

    /**
     * After a successful download, the whole file is read and passed on as text.
     */
    private fun readCachedFile(file: File, callback: JsonCallback) =
        file.inputStream().bufferedReader().use { callback.onJsonDownloaded(it.readText()) }

    // On download failure, use the previously cached copy or the bundled asset instead.
    private fun loadFallback(file: File, assetName: String?, callback: JsonCallback, error: Exception) =
        readLocalOrAsset(file, assetName, callback)

    companion object
}
