package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.fragment.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.signIn
import testutil.setDeviceId

/**
 * The notification centre lists the user's notifications and marks the unread ones read. Until the
 * home's nav host is in the build, the screen is hosted by GeneralActivity, the app's host for a
 * single fragment.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The rows of the notification list: section titles and notification titles. */
    private fun openNotifications(): List<String> {
        val intent = Intent(context, GeneralActivity::class.java).putExtra("arg_Fragment", NotificationsFragment::class.java)
        val activity: Activity = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        runFor(2000)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { (it as? TextView ?: it.findViewById(R.id.tvTitle)).text.toString() }
    }

    @Test
    fun userSeesTheirNotificationsAndTheUnreadOneIsMarkedRead() {
        setDeviceId(context)
        signIn("notis@example.com", "30777121")
        assertEquals(listOf(context.getString(R.string.notification_title_new), "Bienvenido"), openNotifications())
        assertEquals(listOf(context.getString(R.string.notification_title_old), "Bienvenido"), openNotifications())
    }
}
