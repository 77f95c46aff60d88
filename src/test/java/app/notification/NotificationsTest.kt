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
import android.view.MotionEvent
import android.view.View
import testutil.home
import testutil.rows
import testutil.runFor
import testutil.texts
import testutil.signIn
import testutil.setDeviceId
import testutil.tapText
import android.os.Bundle
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue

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

    /** A notification swiped away in the centre (from the home's bell) stays gone when the centre is opened again. */
    @Test
    fun notificationSwipedAwayStaysGone() {
        val main = home(context, "notis.borrar@example.com", "30777122")
        fun centre(): RecyclerView {
            main.findViewById<View>(R.id.ivNotIcon).performClick()
            runFor(2000)
            return main.findViewById(R.id.rvNotifications)
        }
        val list = centre()
        val row = list.rows().single { it.isShown && "Bienvenido" in texts(it) }
        val y = (row.top + row.bottom) / 2f
        // A finger across the row, right to left.
        listOf(MotionEvent.ACTION_DOWN to 460f, *(440 downTo 0 step 40).map { MotionEvent.ACTION_MOVE to it.toFloat() }.toTypedArray(), MotionEvent.ACTION_UP to 0f)
            .forEachIndexed { i, (action, x) -> list.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, x, y, 0)) }
        runFor(1000)
        assertEquals(emptyList<View>(), list.rows().filter { it.isShown && "Bienvenido" in texts(it) })
        main.onBackPressedDispatcher.onBackPressed()
        runFor(1000)
        assertEquals(emptyList<View>(), centre().rows().filter { it.isShown && "Bienvenido" in texts(it) })
    }

    /** An unread marketing message tapped in the centre refreshes the list: the user's notifications stay listed. */
    @Test
    fun notificationsStayListedAfterAMarketingMessageIsTapped() {
        val main = home(context, "notis.promo@example.com", "30777123") {
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("_sid", "SFMC")
                putString("_m", "mc-notis")
                putString("title", "Promo")
                putString("alert", "Cargá y ganá")
            }))
            runFor(500)
        }
        main.findViewById<View>(R.id.ivNotIcon).performClick()
        runFor(2000)
        val list = main.findViewById<RecyclerView>(R.id.rvNotifications)
        tapText(list, "Cargá y ganá")
        runFor(2000)
        assertTrue(list.rows().any { it.isShown && "Bienvenido" in texts(it) })
    }
}
