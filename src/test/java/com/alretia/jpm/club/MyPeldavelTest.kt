package com.alretia.jpm.club

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MyPeldavelActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

/** The points club as the home drawer opens it (action_home_to_myPeldaVel, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MyPeldavelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun clubShowsTheUsersNumberAndPoints() {
        setDeviceId(context)
        signIn("club@example.com", "32111001")
        val club = start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java))
        runFor(4000)
        assertEquals("32 111 001", club.findViewById<TextView>(R.id.sc_number_value).text.toString())
        assertEquals("2.500", club.findViewById<TextView>(R.id.sc_points_acc).text.toString())
    }
}
