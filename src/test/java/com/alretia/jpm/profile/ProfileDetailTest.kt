package com.alretia.jpm.profile

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MyProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.signIn

/** The profile as the home's drawer opens it (action_home_to_myProfileDetailActivity), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun openProfile(): MyProfileDetailActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val activity = Robolectric.buildActivity(MyProfileDetailActivity::class.java,
            Intent(context, MyProfileDetailActivity::class.java)).setup().get()
        runFor(3000)
        return activity
    }

    private fun MyProfileDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun signedInUserSeesTheirDataFromTheBackEnd() {
        signIn("perfil@example.com", "30999111")
        val activity = openProfile()
        assertEquals("Ana", activity.text(R.id.txtFirstName))
        assertEquals("Paz", activity.text(R.id.txtLastName))
        assertEquals("30999111", activity.text(R.id.txtDocNumber))
        assertEquals("perfil@example.com", activity.text(R.id.txtEmail))
    }
}
