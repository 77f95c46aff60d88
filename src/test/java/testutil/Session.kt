package testutil

import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserService

/**
 * A signed-in user, as the login screen leaves one: registered and logged in on the back-end
 * stand-in, its login kept in the app's session store (what LoginPresenter.completeLogin stores).
 */
fun signIn(email: String, dni: String, password: String = "Clave-2024") {
    val retrofit = backendRetrofit()
    retrofit.create(RegisterUserService::class.java).registerUser(
        RegisterUserApiData.createRequest(email, password, "Ana", "Paz", dni, "1990-05-01", false, "customer", null, null)
    ).blockingGet()
    val login = retrofit.create(AuthenticationService::class.java)
        .login("", email, LoginRq(email = email, authentication = password, channel = "Mobile")).blockingGet().body()!!.data
    login.sessionToken = login.comarchToken
    RealmAuthentication(UserDataMapper(), LoginMapper()).setUserLogin(login)
}
