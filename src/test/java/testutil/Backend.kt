package testutil

import backend.BackendServer
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.repository.base.BaseRepository
import com.alretia.data.repository.base.BaseRepositoryMembersInjector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Redeems a discount code on the back-end stand-in for the signed-in user (what the add-code screen sends). */
fun redeemDiscountCode(code: String) {
    val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
    okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msdiscounts/api/coupon/redeem").header("Authorization", "Bearer $token")
        .post("""{"code":"$code"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
}
