package testutil

import app.mapper2.LoginMapperFactory
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserService

/**
 * Signs a user up and in against the back-end stand-in and keeps the session where the app's login
 * keeps it (LoginPresenter.completeLogin: the session store behind SessionManager.setLoginData).
 */
fun signedInUser(email: String, dni: String, password: String, firstName: String = "Ana", lastName: String = "Paz") {
    val retrofit = backendRetrofit()
    retrofit.create(RegisterUserService::class.java).registerUser(RegisterUserApiData.createRequest(
        email, password, firstName, lastName, dni, "1990-05-01T00:00:00", false, "customer", null, null)).blockingGet()
    val session = retrofit.create(AuthenticationService::class.java)
        .login("", email, LoginRq(email = email, authentication = password, channel = "Mobile")).blockingGet().body()!!.data
    session.sessionToken = session.comarchToken
    RealmAuthentication(UserDataMapper(), LoginMapperFactory.getInstance().get()).setUserLogin(session)
}
