package com.alretia.jpm.view.activity

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.presentation.mapper.UserSessionMapper
import app.session.RealmAuthentication
import app.userdata.UserDataWrapper
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserService
import com.alretia.jpm.R
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.backendRetrofit
import testutil.runFor

/** The home as a logged-in user reaches it: the app started from its launcher opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun launch(): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * Signs up, logs in through the app's login call and keeps the session as the login screen does
     * (LoginPresenter.completeLogin and onSessionResponse): the login, then the user's data.
     */
    private fun logIn(mail: String, password: String) {
        val retrofit = backendRetrofit()
        retrofit.create(RegisterUserService::class.java).registerUser(RegisterUserApiData.createRequest(
            mail, password, "Ana", "Paz", "30777111", "1990-05-01", false, "customer", null, null)).blockingGet()
        val login = retrofit.create(AuthenticationService::class.java)
            .login("", mail, LoginRq(email = mail, authentication = password, channel = "Mobile")).blockingGet().body()!!.data
        val signedIn = retrofit.newBuilder().client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${login.token}").build())
        }.build()).build().create(AuthenticationService::class.java)
        val session = RealmAuthentication(UserDataMapper(), LoginMapper())
        session.setUserLogin(login.apply { sessionToken = comarchToken })
        session.setUserData(UserSessionMapper().map2(UserDataWrapper(signedIn.userData.blockingGet().body()!!.data, arrayListOf())))
    }

    /** Starts the app a second time, logged in, and opens the screen the launcher leads to. */
    private fun openHome(): MainActivity {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        launch()
        runFor(2000)
        logIn("home@example.com", "Clave-2024")
        val launcher = launch()
        runFor(3000)
        val next = generateSequence { shadowOf(launcher.application).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { runFor(3000) }
    }

    @Test
    fun loggedInUserOpensHome() {
        val home = openHome()
        assertEquals("Ana Paz", home.findViewById<TextView>(R.id.txt_user_name).text.toString())
    }
}
