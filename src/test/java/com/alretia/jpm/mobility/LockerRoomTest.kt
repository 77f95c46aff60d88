package com.alretia.jpm.mobility

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.CalvedorHomeActivity
import com.alretia.jpm.view.activity.LockerRoomActivity
import com.alretia.data.repository.mspadlock.PadLockServices
import com.google.gson.JsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ViewStubScanner
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.signIn
import testutil.start
import testutil.tapText

/** The locker room, as the mobility hub's locker room card opens it, and its lockers, taken and set free by their QR from the home's reader. */
@RunWith(RobolectricTestRunner::class)
class LockerRoomTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_CALVEDOR_ACTIVE" to true, "IS_CALVEDOR_BANNER_ACTIVE" to true, "IS_LOCKER_ROOM_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The QR on a locker's door. */
    private fun lockerQr(device: String) = """{"provider":"MOBELCITA","module":"LOCKERS_V","deviceId":"$device","attributes":[]}"""

    /** The locker room, from the home's hub banner and the hub's locker room card. */
    private fun lockerRoom(main: FragmentActivity): FragmentActivity {
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        // Not laid out on a window: the hub's services carousel scrolls without end once drawn (see MobilityHubTest).
        val hub: FragmentActivity = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<RecyclerView>(R.id.rv_calvedor_home).rows().flatMap { it.allViews.toList() }.first { it.id == R.id.section_card_image }.performClick()
        val room = next(hub)
        assertEquals(LockerRoomActivity::class.java.name, room.component!!.className)
        return start<FragmentActivity>(room).also { runFor(2000) }
    }

    /** Scans a locker's QR with the home's QR reader; returns the reader. */
    private fun read(main: FragmentActivity, device: String): FragmentActivity {
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader: FragmentActivity = start(next(main))
        runFor(1000)
        ViewStubScanner.current!!.read(lockerQr(device))
        runFor(2000)
        return reader
    }

    /** Scans a locker's QR; the locker room opens at the screen the reader sends it to. */
    private fun scan(main: FragmentActivity, device: String): FragmentActivity = start<FragmentActivity>(next(read(main, device))).also { runFor(1500) }

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The locker card the locker room shows, if any: the locker's number. */
    private fun lockerCard(room: FragmentActivity) =
        room.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().flatMap { it.allViews.toList() }.firstOrNull { it.id == R.id.txt_fs_locker_number }?.let { (it as TextView).text.toString() }

    @Test
    fun lockerTakenByItsQrShowsInTheLockerRoomAndIsSetFree() {
        val main = home(context, "locker.user@example.com", "30999201")
        shadowOf(main.application).grantPermissions("CAMERA123")
        lockerRoom(main).let { room ->
            assertEquals(room.getString(R.string.locker_room_title), text(room, R.id.toolbarTitle))
            assertEquals(null, lockerCard(room))
        }
        // Taken: its terms accepted, then taken.
        scan(main, "LK-21").let { locker ->
            locker.findViewById<View>(R.id.btn_accept).performClick()
            runFor(1500)
            assertEquals(locker.getString(R.string.txt_title_accept_locker), text(locker, R.id.txtStatusLockerTitle))
            locker.findViewById<View>(R.id.btn_understood).performClick()
            runFor(1500)
            assertEquals(locker.getString(R.string.txt_title_feedback_locker_assigned, "21"), text(locker, R.id.txtErrorTitle))
        }
        assertEquals(main.getString(R.string.txt_fs_locker_num, "21"), lockerCard(lockerRoom(main)))
        // Set free: the user's own locker goes straight to its open/close screen.
        scan(main, "LK-21").let { locker ->
            assertEquals(locker.getString(R.string.txt_title_open_locker), text(locker, R.id.txtStatusLockerTitle))
            locker.findViewById<View>(R.id.btn_understood).performClick()
            runFor(1500)
            assertEquals(locker.getString(R.string.txt_title_feedback_locker_close), text(locker, R.id.txtErrorTitle))
        }
        assertEquals(null, lockerCard(lockerRoom(main)))
    }

    @Test
    fun lockerAnotherUserHoldsIsShownEngaged() {
        // Another user took locker 22 (checked it by its QR, then took it).
        val other = signIn("locker.first@example.com", "30999202").create(PadLockServices::class.java)
        val hash = other.getPlHashBS("").blockingGet().body()!!.data.hash
        other.getCheckLockerSpace("", hash, "qr_device_id:LK-22").blockingGet()
        other.openLocker("", hash, JsonObject().apply { addProperty("code", "LK-22") }).blockingGet()
        val main = home(context, "locker.second@example.com", "30999203")
        shadowOf(main.application).grantPermissions("CAMERA123")
        val reader = read(main, "LK-22")
        assertEquals(reader.getString(R.string.txt_title_error_locker_engaged), text(reader, R.id.tvTitle))
    }
}
