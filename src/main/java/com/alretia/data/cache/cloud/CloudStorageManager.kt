package com.alretia.data.cache.cloud

import com.alretia.data.model.homebuttons.HomeButtonDM
import io.reactivex.Single

/** The JSON files the app keeps in cloud storage (home buttons, ads, banners, ...), downloaded and cached. */
interface CloudStorageManager {
    fun getHomeButtons(): Single<List<HomeButtonDM>>
    fun getAdsCarousel(): Single<Any?>
    fun getInfoPromotionBanner(): Single<Any?>
    fun getBlackListEmails(): Single<Any?>
    fun downloadFile(fileName: String, localFile: String): Single<Any?>
    fun getReferrals(): Single<Any?>
    fun getAndroidStrings(callback: (String) -> Unit)
    fun getChargerStates(): Single<Any?>
    fun getSpecialDates(): Single<Any?>
    fun getDownloadUrl(fileName: String): Single<Any?>
}
