/*
 * Drives the booking of a car-service turn through Robolectric against BackendServer, with the
 * reservation and contact-number Remote Config flags published for the whole class. stationStep
 * signs a user in at a simulated location, optionally posts a car, and opens the booking from the
 * turns list's button. bookUpToSummary then picks station, time, service, car and phone, and
 * leaves the activity on the summary for each test to confirm or inspect. takeEveryTurn and
 * chooseTurnAt fill a station's calendar and open its turns instead of reaching the summary.
 * carPicked fills the vehicle form's pickers for users who have no car.
 */
package app.boxes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.cardview.widget.CardView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BoxesManagerActivity
import com.alretia.jpm.view.activity.BoxesMyTurnsActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.asSignedIn
import testutil.next
import testutil.pick
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.tapMarker
import testutil.tapText
import testutil.type

/** Booking a car-service turn from the empty turns list's button, step by step, with in-app booking on. */
@RunWith(RobolectricTestRunner::class)
class BookTurnTest {

    /**
     * Runs once for the class: the back end starts before any test, and both flags are published
     * so every test here sees in-app booking on.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("ARE_BOXES_RESERVATIONS_ACTIVE" to true, "IS_BOXES_CONTACT_NUMBER_MANDATORY_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map after the class leaves none of this class's flags published
            // for test classes that run later.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /**
     * The application context the helpers use for the permission, system services, intents and
     * string lookups.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** A signed-in user with one car (or none), near the stations (or [at]), at the booking's station step (its map and list). */
    private fun stationStep(email: String, dni: String, car: Boolean = true, at: LatLng = LatLng(-34.6030, -58.3820)): BoxesManagerActivity {
        // The permission and a location fix at [at] are set up before any activity starts.
        shadowOf(context).grantPermissions("ACCESS_FINE_LOCATION123")
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at.latitude
            longitude = at.longitude
            // The fix carries the current time, not the default zero.
            time = System.currentTimeMillis()
        })
        // The device id is set before signing in, the same order every signed-in test in these
        // classes uses.
        setDeviceId(context)
        signIn(email, dni)
        // Posts plate AC345BD, the plate that bookUpToSummary's default vehicle step looks for.
        // Tests that keep car = true and the default step depend on it; with car = false the user
        // has no car and the flow reaches the vehicle form instead.
        if (car) asSignedIn("msboxes/api/vehicles", """{"license_plate":"AC345BD","brand_id":"1","model_id":"11","model_year":"2019"}""")
        // My turns opens with no turn booked, so its empty-state button btn_start_boxes_booking is
        // present.
        val turns: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java))
        runFor(3000)
        turns.findViewById<View>(R.id.btn_start_boxes_booking).performClick()
        // next(turns) returns the intent the click started, and the booking activity is started
        // from that intent by hand.
        val booking: BoxesManagerActivity = start(next(turns))
        runFor(1000)
        // The booking's first step has a button with the same id; clicking it moves on to the
        // station step, which is the state returned.
        booking.findViewById<View>(R.id.btn_start_boxes_booking).performClick()
        runFor(3000)
        return booking
    }

    /** From the station step: the station at [address], the first free day's [time], the first service, the car ([vehicle]), the phone. */
    private fun bookUpToSummary(booking: BoxesManagerActivity, address: String, time: String, vehicle: () -> Unit = {
        booking.findViewById<RecyclerView>(R.id.rv_cars).rows()
            .single { it.findViewById<TextView>(R.id.txt_car_plate)?.text?.toString() == "AC345BD" }.findViewById<View>(R.id.txt_select_car).performClick()
    }) {
        // The marker tap goes to the nav host's current fragment, the map. The fixed point is the
        // station whose card is then looked up by [address].
        tapMarker(booking.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!, LatLng(-34.6037, -58.3816))
        // single throws unless exactly one row shows [address], so a missing or duplicated station
        // fails here, not later.
        booking.findViewById<RecyclerView>(R.id.rvBribeRex).rows()
            .single { it.allViews.any { view -> view is TextView && view.text.toString() == address } }
            .findViewById<View>(R.id.btnHowGet).performClick()
        // The tap on btnHowGet opens that station's turns.
        runFor(2000)
        // The hour is found by its text among the listed hours, for example "10:00".
        tapText(booking.findViewById<RecyclerView>(R.id.rvHours), time)
        booking.findViewById<View>(R.id.btnContinue).performClick()
        runFor(2000)
        // The first service listed is always the one booked.
        booking.findViewById<RecyclerView>(R.id.rv_services).rows().first().findViewById<View>(R.id.btn_booking).performClick()
        runFor(2000)
        // The default taps the select button of the row whose plate is AC345BD. A test without a
        // car passes its own step, which fills the vehicle form and presses continue itself.
        vehicle()
        runFor(1000)
        // Area code and number go in separate fields; both are filled before continuing to the
        // summary.
        type(booking.findViewById(R.id.etPrefPhone), "11")
        type(booking.findViewById(R.id.etPhone), "23456789")
        booking.findViewById<View>(R.id.btnContinue).performClick()
        runFor(1000)
    }

    @Test
    fun turnBookedFromTheStartShowsInMyTurns() {
        // Uses the default car and position, so the default vehicle step finds AC345BD.
        val booking = stationStep("reserva@example.com", "32940111")
        bookUpToSummary(booking, "Av. Corrientes 1200, CABA", "10:00")
        // The summary names the station of the tapped marker.
        assertEquals("Estacion Centro", booking.findViewById<TextView>(R.id.tvLocation).text.toString())
        booking.findViewById<View>(R.id.btnConfirmBooking).performClick()
        // Confirming starts the feedback screen for a result; the test starts that recorded intent
        // itself so it can read it.
        val feedback: Activity = start(shadowOf(booking).nextStartedActivityForResult.intent)
        runFor(3000)
        // The feedback shows the booked hour with "hs" appended.
        assertEquals("10:00hs", feedback.findViewById<TextView>(R.id.txt_box_hour).text.toString())
        val turns: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java))
        runFor(3000)
        // mapNotNull skips rows with no plate view, so only turn rows are compared and exactly one
        // turn must be listed.
        val plates = turns.findViewById<RecyclerView>(R.id.rv_boxes_list).rows().mapNotNull { it.findViewById<TextView>(R.id.txt_car_plate)?.text?.toString() }
        assertEquals(listOf("AC345BD"), plates)
    }

    /** A time someone else books while the user is still confirming is refused: the booking ends on the taken-turn error screen, whose button leads to the car service's home. */
    @Test
    fun turnTakenMeanwhileIsRefused() {
        // The client returned by the other user's sign-in is kept and used later for that user's
        // post; stationStep then signs in the user who books.
        val other = (signIn("otro@example.com", "32940333").callFactory() as okhttp3.OkHttpClient)
        val booking = stationStep("ocupado@example.com", "32940222")
        // Picks the first day whose free flag is true, the day whose hours bookUpToSummary chooses
        // from, and joins its year, month and day with dashes.
        val day = asSignedIn("msboxes/api/fuel_stations/101/calendar")["dates"].asJsonArray
            .map { it.asJsonObject }.first { it["free"].asBoolean }.let { "${it["year"]}-${it["month"]}-${it["day"]}" }
        bookUpToSummary(booking, "Av. Corrientes 1200, CABA", "11:00")
        // The competing turn takes the same day at 11:00 with another plate. It is posted after
        // the user reaches the summary but before the user confirms.
        val turn = """{"fuel_station_id":"101","date_time":"${day}T11:00","license_plate":"ZZ999ZZ","service_type":"Express"}"""
        // The base URL is the value BackendServer.start() returns, and the response is closed
        // without being read.
        other.newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msboxes/api/appointments")
            .post(okhttp3.RequestBody.create("application/json".toMediaType(), turn)).build()).execute().close()
        booking.findViewById<View>(R.id.btnConfirmBooking).performClick()
        val feedback: Activity = start(shadowOf(booking).nextStartedActivityForResult.intent)
        runFor(3000)
        // The refusal is not shown on the feedback screen itself; the feedback screen starts the
        // error screen, which is read here.
        val error: Activity = start(next(feedback))
        runFor(1000)
        assertEquals(context.getString(R.string.boxes_reserved_error_title), error.findViewById<TextView>(R.id.txtErrorTitle).text.toString())
        error.findViewById<View>(R.id.btn_understood).performClick()
        // The understood button starts an intent whose TAG_EXTRA is BOXES_HOME_REDIRECT, the extra
        // ProductsAndServicesTest uses to reach the car service's home.
        assertEquals("BOXES_HOME_REDIRECT", next(error).getStringExtra("TAG_EXTRA"))
    }

    /** A station whose every turn is taken: its calendar shows its days, none free, under the no-turns notice. */
    @Test
    fun aStationWithNoFreeTurnShowsItsDaysAndSaysSo() {
        // This user is placed near station 102 instead of the default position, so that station's
        // marker can be tapped.
        val booking = stationStep("sinturnos@example.com", "32940666", at = LatLng(-34.5630, -58.4560))
        val days = asSignedIn("msboxes/api/fuel_stations/102/calendar")["dates"].asJsonArray.map { it.asJsonObject }
        // Every appointment of every returned day is booked before the station is opened, so the
        // calendar has no free turn left.
        takeEveryTurn("102", days)
        chooseTurnAt(booking, LatLng(-34.5627, -58.4563), "Av. del Libertador 5000, CABA")
        // The no-turns notice is the latest alert dialog, and it is identified by its title.
        assertEquals(context.getString(R.string.boxes_choose_turn_error_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // Every calendar day still gets a row, even when all of its turns are taken.
        assertEquals(days.size, booking.findViewById<RecyclerView>(R.id.rvDates).adapter!!.itemCount)
    }

    /** A station whose first day is all taken: that day is not marked as the selected one (the first free day is). */
    @Test
    fun takenDaysBeforeTheFirstFreeOneAreNotMarked() {
        val booking = stationStep("primerdia@example.com", "32940777")
        // Only the first calendar day is filled, so a later day stays free and becomes the
        // selected one.
        val day = asSignedIn("msboxes/api/fuel_stations/101/calendar")["dates"].asJsonArray.first().asJsonObject
        takeEveryTurn("101", listOf(day))
        chooseTurnAt(booking, LatLng(-34.6037, -58.3816), "Av. Corrientes 1200, CABA")
        // The first row is the full day. A white card background means it is not drawn as
        // selected.
        val taken = booking.findViewById<RecyclerView>(R.id.rvDates).rows().first() as CardView
        assertEquals(context.getColor(R.color.white), taken.cardBackgroundColor.defaultColor)
    }

    /** Books every turn of the station's given calendar days. */
    private fun takeEveryTurn(station: String, days: List<com.google.gson.JsonObject>) = days.forEach { day ->
        day["appointments"].asJsonArray.forEach { turn ->
            asSignedIn("msboxes/api/appointments", """{"fuel_station_id":"$station","date_time":"${day["year"]}-${day["month"]}-${day["day"]}T${turn.asJsonObject["time"].asString}","license_plate":"AC345BD","service_type":"Express"}""")
        }
    }

    /** Taps the station's marker on the booking map and its card's button, which opens its turns. */
    private fun chooseTurnAt(booking: BoxesManagerActivity, marker: LatLng, address: String) {
        // The same marker and card steps as bookUpToSummary, but with the marker passed in, for
        // stations other than the default one.
        tapMarker(booking.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!, marker)
        booking.findViewById<RecyclerView>(R.id.rvBribeRex).rows()
            .single { it.allViews.any { view -> view is TextView && view.text.toString() == address } }
            .findViewById<View>(R.id.btnHowGet).performClick()
        // Stops once the station's turns are open, before any day or hour is chosen.
        runFor(2000)
    }

    /** The vehicle form's Ford Ka 1.5 S, with the first motor its dialog lists. */
    private fun carPicked(booking: BoxesManagerActivity) {
        pick(booking, R.id.etBrand, "Ford")
        pick(booking, R.id.etModel, "Ka")
        pick(booking, R.id.etType, "1.5 S")
        pick(booking, R.id.etCil, "1.5")
        // The motor is chosen in a dialog fragment found by its tag after the click: its first
        // row's radio button is checked, then the select button confirms it.
        booking.findViewById<View>(R.id.etMotor).performClick()
        runFor(500)
        val motors = (booking.supportFragmentManager.findFragmentByTag("VEHICULE_SELECT_MOTOR_DLG_TAG") as DialogFragment).requireView()
        motors.findViewById<RecyclerView>(R.id.rv_motors).rows().first().findViewById<RadioButton>(R.id.rbMotor).performClick()
        motors.findViewById<View>(R.id.btn_select_motor).performClick()
    }

    /** A user with no car books from the vehicle form: brand, model, version, displacement, motor, GNC, plate and year given there. */
    @Test
    fun turnBookedWithoutACarCarriesTheFormsVehicle() {
        // With car = false the vehicle step is the form, which the lambda asserts before filling
        // it.
        val booking = stationStep("sinauto@example.com", "32940444", car = false)
        bookUpToSummary(booking, "Av. Corrientes 1200, CABA", "12:00") {
            assertEquals(R.id.vehicleForm, Navigation.findNavController(booking, R.id.navHost).currentDestination!!.id)
            carPicked(booking)
            // rbNo is answered here before the plate and year; the next test answers it last.
            booking.findViewById<View>(R.id.rbNo).performClick()
            val plate = booking.findViewById<EditText>(R.id.etPatente)
            // The plate is typed one character at a time while the field has focus, and focus is
            // dropped afterwards.
            plate.requestFocus()
            "AB123CD".forEach { plate.append(it.toString()) }
            plate.clearFocus()
            booking.findViewById<View>(R.id.etFechaModelo).performClick()
            // The model-year dialog is confirmed with whatever value it starts with.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
            booking.findViewById<View>(R.id.btnContinue).performClick()
        }
        // The lambda already pressed continue, so bookUpToSummary's phone step has run and the
        // summary is showing.
        booking.findViewById<View>(R.id.btnConfirmBooking).performClick()
        val feedback: Activity = start(shadowOf(booking).nextStartedActivityForResult.intent)
        runFor(3000)
        val turns: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java))
        runFor(3000)
        val plates = turns.findViewById<RecyclerView>(R.id.rv_boxes_list).rows().mapNotNull { it.findViewById<TextView>(R.id.txt_car_plate)?.text?.toString() }
        // Only the form's plate is listed, so the turn carries the vehicle given in the form.
        assertEquals(listOf("AB123CD"), plates)
    }

    /** The vehicle form's GNC question answered last, after every other field, enables its continue button. */
    @Test
    fun vehicleFormAnsweredLastEnablesContinue() {
        val booking = stationStep("gncultimo@example.com", "32940555", car = false)
        bookUpToSummary(booking, "Av. Corrientes 1200, CABA", "14:00") {
            carPicked(booking)
            "AB123CD".forEach { booking.findViewById<EditText>(R.id.etPatente).append(it.toString()) }
            booking.findViewById<View>(R.id.etFechaModelo).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
            // The GNC answer comes after every other field, and continue must already be enabled
            // when the assertion runs.
            booking.findViewById<View>(R.id.rbNo).performClick()
            assertTrue(booking.findViewById<View>(R.id.btnContinue).isEnabled)
            booking.findViewById<View>(R.id.btnContinue).performClick()
        }
    }
}
