package com.alretia.jpm.view.fragment.login

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.setDeviceId
import testutil.welcome

/**
 * The environments screen opens from the login title only outside a release build; this app is
 * one (JpmApplication sets "release", EnvironmentManager.isSessionActive), so the tap keeps the login.
 */
@RunWith(RobolectricTestRunner::class)
class EnvManagerTest {

    @Test
    fun tappingTheLoginTitleOfAReleaseBuildKeepsTheLogin() {
        BackendServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_log_in).performClick()
        runFor(500)
        splash.findViewById<View>(R.id.txt_title).performClick()
        runFor(500)
        val host = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_new_onboarding)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
        assertTrue(splash.findViewById<View>(R.id.editTextUserName).isShown)
    }
}
