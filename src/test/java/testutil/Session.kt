package testutil

import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.presentation.mapper.UserSessionMapper
import app.session.RealmAuthentication
import app.userdata.UserDataWrapper
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A signed-in user, as the login screen leaves one: registered and logged in on the back-end
 * stand-in, its login and its data kept in the app's session store (what LoginPresenter.completeLogin
 * and onSessionResponse store). Returns the back end's Retrofit carrying that user's token.
 */
fun signIn(email: String, dni: String, password: String = "Clave-2024"): Retrofit {
    val retrofit = backendRetrofit()
    retrofit.create(RegisterUserService::class.java).registerUser(
        RegisterUserApiData.createRequest(email, password, "Ana", "Paz", dni, "1990-05-01", false, "customer", null, null)
    ).blockingGet()
    val login = retrofit.create(AuthenticationService::class.java)
        .login("", email, LoginRq(email = email, authentication = password, channel = "Mobile")).blockingGet().body()!!.data
    login.sessionToken = login.comarchToken
    val session = RealmAuthentication(UserDataMapper(), LoginMapper())
    session.setUserLogin(login)
    val authorized = retrofit.newBuilder().client(OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${login.token}").build())
    }.build()).build()
    val signedIn = authorized.create(AuthenticationService::class.java)
    session.setUserData(UserSessionMapper().map2(UserDataWrapper(signedIn.userData.blockingGet().body()!!.data, arrayListOf())))
    return authorized
}
