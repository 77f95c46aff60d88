package testutil

import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.repository.base.BaseRepository
import com.alretia.data.repository.base.BaseRepositoryMembersInjector
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit as the app's network module sets it up (Gson, RxJava 2), aimed at the back-end stand-in. */
fun backendRetrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(BackendServer.start())
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

/** Injects a repository's Retrofit and serializer the way the app's component does. */
fun <R : BaseRepository> R.wiredToBackend(): R = also {
    BaseRepositoryMembersInjector.injectRetrofit(it, backendRetrofit())
    BaseRepositoryMembersInjector.injectSerializer(it, Serializer())
}

/**
 * The home's quick buttons as the cloud bucket lists them (the storage stand-in's folder, a new one):
 * each a title and the app link it opens (its part after "ypfjpm://"), in that order.
 */
fun homeButtons(vararg buttons: Pair<String, String>) {
    val bucket = java.nio.file.Files.createTempDirectory("bucket").toFile()
    java.io.File(bucket, "Home_Actions.json").writeText(buttons.withIndex().joinToString(",", "[", "]") { (order, button) ->
        """{"title":"${button.first}","icon_android":"","analytic":"home_${button.second}","action":"ypfjpm://${button.second}",""" +
            """"order":$order,"show_in_app_minimum_build_and":400,"zoomed":false}"""
    })
    System.setProperty("firebase.storage.dir", bucket.path)
}

/** The back end's answer to the signed-in user's request (a POST, or [method], when [json] is given), as its JSON body. */
fun asSignedIn(path: String, json: String? = null, method: String = "POST"): com.google.gson.JsonObject {
    val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
    val request = okhttp3.Request.Builder().url(BackendServer.start() + path).header("Authorization", "Bearer $token")
    json?.let { request.method(method, okhttp3.RequestBody.create("application/json".toMediaType(), it)) }
    return okhttp3.OkHttpClient().newCall(request.build()).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
}
