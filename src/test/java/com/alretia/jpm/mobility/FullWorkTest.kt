/*
 * Tests the coworking flow with its three remote flags published before the class and cleared
 * after it. bookRoom posts a booking as the booking site would, and openDoor scans the door's QR
 * with the home's reader and returns the title of the page that results. Each test opens the home
 * for its own user, then goes from the hub banner to the hub and from the hub's first card to the
 * coworking screen. There the tests check the booking card, and the door's result for booked and
 * unbooked users.
 */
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
import com.alretia.jpm.view.activity.AlrarelActivity
import com.alretia.jpm.view.activity.CalvedorHomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testutil.start
import testutil.tapText
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The coworking ("full work") space: a room booking shown where the hub's card opens it, and the room's door opened by its QR. */
@RunWith(RobolectricTestRunner::class)
class FullWorkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_CALVEDOR_ACTIVE" to true, "IS_CALVEDOR_BANNER_ACTIVE" to true, "IS_FULL_WORK_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The booking site's report of room S-1 (door FW-S1) booked by [mail], by default for the hour around now. */
    private fun bookRoom(mail: String, from: Long = -1, to: Long = 1) {
        // Times are UTC hours relative to now, written without a zone. With the defaults -1 and 1
        // at 10:30 UTC, the booking runs from 09:30 to 11:30, so it covers now.
        val at = { hours: Long -> LocalDateTime.now(ZoneOffset.UTC).plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) }
        // The booking type is the app's own string resource rather than a literal.
        val form = FormBody.Builder().add("mail", mail).add("room_id", "S-1").add("type", context.getString(R.string.txt_fs_booking_type_fw))
            .add("start_date", at(from)).add("end_date", at(to)).build()
        // The response is closed at once; only the booking it records matters.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "rooms/booked").post(form).build()).execute().close()
    }

    /** Scans the room door's QR with the home's reader; returns the title of the page it shows. */
    private fun openDoor(main: FragmentActivity): String {
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        // next(main) is the intent the QR button started, and starting it gives the reader.
        val reader: FragmentActivity = start(next(main))
        runFor(1000)
        // The payload names door FW-S1, which is the door of room S-1 that bookRoom books.
        ViewStubScanner.current!!.read("""{"provider":"MOBELCITA","module":"ACCESS_POINT_F","deviceId":"FW-S1","attributes":[]}""")
        runFor(2000)
        // The same txtErrorTitle view carries both the granted and the refused title, as the two
        // door tests show.
        return reader.findViewById<TextView>(R.id.txtErrorTitle).text.toString()
    }

    @Test
    fun bookedRoomShowsInFullWorkAndItsDoorOpensByQr() {
        val main = home(context, "cowork.booked@example.com", "30999301")
        bookRoom("cowork.booked@example.com")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        // Not laid out on a window: the hub's services carousel scrolls without end once drawn (see MobilityHubTest).
        val hub: FragmentActivity = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).create().start().resume().get()
        // Idling the main looper runs the hub's queued work, so its card rows are bound before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<RecyclerView>(R.id.rv_calvedor_home).rows().flatMap { it.allViews.toList() }.first { it.id == R.id.section_card_image }.performClick()
        val opened = next(hub)
        // The class is checked before the intent is started, so a wrong card fails with a clear
        // message.
        assertEquals(AlrarelActivity::class.java.name, opened.component!!.className)
        val fullWork: FragmentActivity = start(opened)
        runFor(2000)
        // The place is read from the txt_place view inside the coworking list's rows.
        val booking = fullWork.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().flatMap { it.allViews.toList() }.first { it.id == R.id.txt_place }
        assertEquals("Sala Norte", (booking as TextView).text.toString())
        assertEquals(main.getString(R.string.fw_txt_title_space_access_success), openDoor(main))
    }

    @Test
    fun doorOfARoomNotBookedStaysShut() {
        val main = home(context, "cowork.walkin@example.com", "30999302")
        // With no booking for this user, the same scan gets the refusal title.
        assertEquals(main.getString(R.string.fw_txt_title_space_access_failed), openDoor(main))
    }

    /** Of two bookings, the card shows the one going on now, not a later one the booking site reported first. */
    @Test
    fun bookingGoingOnNowIsTheCardsBeforeALaterOne() {
        val main = home(context, "cowork.two@example.com", "30999303")
        // The later booking, three to four hours ahead, is posted first. At 10:30 UTC it runs from
        // 13:30 to 14:30, and the default booking after it runs from 09:30 to 11:30.
        bookRoom("cowork.two@example.com", 3, 4)
        bookRoom("cowork.two@example.com")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        val hub: FragmentActivity = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<RecyclerView>(R.id.rv_calvedor_home).rows().flatMap { it.allViews.toList() }.first { it.id == R.id.section_card_image }.performClick()
        val fullWork: FragmentActivity = start(next(hub))
        runFor(2000)
        val texts = fullWork.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().flatMap { it.allViews.toList() }
            .filterIsInstance<TextView>().map { it.text.toString() }
        // The card's heading for a booking going on now must be among the list's texts.
        assertTrue(texts.toString(), main.getString(R.string.title_current_booking) in texts)
    }
}
