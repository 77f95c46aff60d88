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

/** The back end's answer to the signed-in user's request (a POST when [json] is given), as its JSON body. */
fun asSignedIn(path: String, json: String? = null): com.google.gson.JsonObject {
    val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
    val request = okhttp3.Request.Builder().url(BackendServer.start() + path).header("Authorization", "Bearer $token")
    json?.let { request.post(okhttp3.RequestBody.create("application/json".toMediaType(), it)) }
    return okhttp3.OkHttpClient().newCall(request.build()).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
}
