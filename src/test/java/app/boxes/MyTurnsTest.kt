/*
 * Checks my car-service turns screen against BackendServer. The tests cover listing the turns a
 * user booked, cancelling one from its reminder dialog, the alarm and notification for turns due
 * tomorrow, the empty state's link into booking, and a turn's detail. bookTurn posts turns
 * straight to the back end with the signed-in user's token and returns their ids, so each test
 * sets up its data before opening the screen through openTurns. Any test that books must sign in
 * first, because bookTurn reads the stored login.
 */
package app.boxes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.boxes.turn.BoxesTurnVM
import app.dialogs.GoToDetailDialog
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import backend.BackendServer
import com.alretia.jpm.R
import androidx.navigation.Navigation
import com.alretia.jpm.view.activity.BoxesManagerActivity
import com.alretia.jpm.view.activity.BoxesMyTurnsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import testutil.home
import testutil.mainFrom
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.setDeviceId
import testutil.signIn

/** My car-service turns as the home's drawer (BOXES entry) opens them (R.id.boxesMyTurnsActivity, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MyTurnsTest {

    /**
     * Starts the back end once before any test of the class; no Remote Config flag is published
     * here.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A turn booked on the back end for the signed-in user, as the booking flow posts it (date_time dd/MM/yyyyTHH:mm). */
    private fun bookTurn(plate: String, dateTime: String, station: String = "1"): String {
        // The token comes from the stored login, so signIn must run first; the !! fails the test
        // otherwise.
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // dateTime is sent exactly as given, for example "10/03/2031T09:30".
        val turn = """{"fuel_station_id":"$station","date_time":"$dateTime","license_plate":"$plate","service_type":"Express"}"""
        // The response is closed by use. The returned id is the digits of its appointment_id, and
        // the !! fails the test when the body has none.
        return OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msboxes/api/appointments")
            .header("Authorization", "Bearer $token").post(turn.toRequestBody("application/json".toMediaType())).build())
            .execute().use { Regex("\"appointment_id\":\"(\\d+)\"").find(it.body!!.string())!!.groupValues[1] }
    }

    /**
     * Each call starts a new my turns activity and hands it over only after runFor(3000).
     */
    private fun openTurns(): BoxesMyTurnsActivity =
        start<BoxesMyTurnsActivity>(Intent(context, BoxesMyTurnsActivity::class.java)).also { runFor(3000) }

    /**
     * Rows without a plate view are skipped, so only turn rows count.
     */
    private fun RecyclerView.plates(): List<String> = rows().mapNotNull { it.findViewById<TextView>(R.id.txt_car_plate)?.text?.toString() }

    @Test
    fun drawerShowsTheTurnsTheUserBooked() {
        setDeviceId(context)
        signIn("turnos@example.com", "31940111")
        bookTurn("AB123CD", "10/03/2031T09:30")
        assertEquals(listOf("AB123CD"), openTurns().findViewById<RecyclerView>(R.id.rv_boxes_list).plates())
    }

    /** The turn's reminder (BoxesTurnReminderAction's intent) offers to cancel it; once cancelled it leaves the list. */
    @Test
    fun turnCancelledFromItsReminderLeavesTheList() {
        setDeviceId(context)
        signIn("cancelar@example.com", "31940222")
        // Only the first turn's id is kept because that turn is cancelled. The second turn stays,
        // so the list must be reloaded rather than emptied.
        val id = bookTurn("CD456EF", "11/04/2031T10:00")
        bookTurn("GH789IJ", "12/04/2031T11:00")
        // Built by hand to match the first turn's date, time and plate, with turnId set to its id
        // so the cancel targets that turn.
        val turn = BoxesTurnVM("1", R.drawable.ic_servicio_express, R.string.express_service_title, R.string.express_service_description,
            R.color.boxes_service_express_color, "11/04/2031", "10:00", null, null, "CD456EF", R.string.lbl_see_details).apply { turnId = id }
        // These two extras are the ones the reminder notification's tap carries, as
        // pendingTurnSoonRemindsTheUser checks.
        val reminder: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java)
            .putExtra("TURN_IN_DETAIL_TAG", turn).putExtra("REMINDER_TURN_DIALOG", true))
        runFor(1000)
        (reminder.supportFragmentManager.fragments.single { it is GoToDetailDialog } as GoToDetailDialog)
            .requireView().findViewById<View>(R.id.tvCancelMyTurn).performClick()
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(2000)
        // txt_check shown marks the cancel as done.
        assertEquals(View.VISIBLE, reminder.findViewById<View>(R.id.txt_check).visibility)
        assertEquals(listOf("GH789IJ"), openTurns().findViewById<RecyclerView>(R.id.rv_boxes_list).plates())
    }

    /** A pending turn due within two days gets its reminder alarm; when it goes off the user is notified, and the
     *  notification's tap opens that turn with its reminder: each of two turns, the app started from each tap. */
    @Test
    fun pendingTurnSoonRemindsTheUser() {
        // Tomorrow's date in the dd/MM/yyyy form that bookTurn posts, so both turns fall within
        // two days.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        fun remind(): Intent {
            // Fires the next scheduled alarm's PendingIntent, then takes the content intent of the
            // posted notification. single fails if none or several are posted.
            shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation!!.send()
            runFor(500)
            return shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        }
        // Reads what main started next: the class name, the turn's plate from TURN_IN_DETAIL_TAG,
        // and the reminder flag, which defaults to false when absent.
        fun opened(main: android.app.Activity): List<Any?> = shadowOf(main).nextStartedActivity.let {
            listOf(it.component!!.className, it.getParcelableExtra<BoxesTurnVM>("TURN_IN_DETAIL_TAG")?.carPlateNumber, it.getBooleanExtra("REMINDER_TURN_DIALOG", false))
        }
        // home runs the block during its setup: both turns are booked and the list is opened. The
        // first alarm's intent is what main is started from.
        val main = home(context, "recordar@example.com", "31940444") {
            bookTurn("JK012LM", "${tomorrow}T10:00")
            bookTurn("NP345QR", "${tomorrow}T11:00")
            openTurns()
            remind()
        }
        assertEquals(listOf(BoxesMyTurnsActivity::class.java.name, "JK012LM", true), opened(main))
        // The second alarm fires only now. mainFrom starts a fresh main from its intent, and that
        // main must open the second turn.
        assertEquals(listOf(BoxesMyTurnsActivity::class.java.name, "NP345QR", true), opened(mainFrom(remind())))
    }

    /** With no turns the list offers to book one; its button opens the booking at its first step. */
    @Test
    fun emptyListStartsTheBooking() {
        setDeviceId(context)
        signIn("reservar@example.com", "31940555")
        val turns = openTurns()
        // cgEmptyState shown proves this user has no turn yet.
        assertEquals(View.VISIBLE, turns.findViewById<View>(R.id.cgEmptyState).visibility)
        turns.findViewById<View>(R.id.btn_start_boxes_booking).performClick()
        val booking: BoxesManagerActivity = start(next(turns))
        runFor(1000)
        // The booking opens at its start step, the same step stationStep clicks through.
        assertEquals(R.id.boxesStartBooking, Navigation.findNavController(booking, R.id.navHost).currentDestination!!.id)
        assertEquals(View.VISIBLE, booking.findViewById<View>(R.id.boxes_services_descr_view).visibility)
    }

    /** A pending turn's "see details" opens its detail: the day, the time and the station's address. */
    @Test
    fun pendingTurnDetailShowsItsStation() {
        setDeviceId(context)
        signIn("detalle@example.com", "31940888")
        // Station 101 is used because the detail must show its address.
        bookTurn("PQ345RS", "15/05/2031T08:30", station = "101")
        val turns = openTurns()
        // The first row that has a see-details view is the turn's row.
        turns.findViewById<RecyclerView>(R.id.rv_boxes_list).rows().firstNotNullOf { it.findViewById<View>(R.id.txt_see_details) }.performClick()
        runFor(2000)
        assertEquals("Av. Corrientes 1200, CABA", turns.findViewById<TextView>(R.id.tvLocation).text.toString())
        // The time is shown with " hs." appended.
        assertEquals("08:30 hs.", turns.findViewById<TextView>(R.id.tvTime).text.toString())
    }
}
