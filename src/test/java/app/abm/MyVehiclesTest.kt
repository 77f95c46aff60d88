/*
 * Runs My vehicles under Robolectric against a local back end that is started once per class. Each
 * test sets a device id, signs in as its own user and may seed vehicles by posting to the back end
 * with that user's token. It then starts AbmManagerActivity, lets time pass with runFor and
 * compares the plates the list shows. Signing in must come before holdVehicle, which reads the
 * stored token.
 */
package app.abm

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.AbmManagerActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.pick
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog

/** My vehicles as the profile's vehicle card opens them (R.id.abmManagerActivity, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A vehicle saved on the back end for the signed-in user, as the add-vehicle form posts it. */
    private fun holdVehicle(plate: String) {
        // Reads the token that signIn stored. The !! fails the test right away if no one is signed
        // in.
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // The plate is inserted into the JSON unescaped, so it must contain no quote characters.
        val vehicle = """{"license_plate":"$plate","brand_id":"1","model_id":"1","model_year":"2019","type_id":"1","gnc":false}"""
        // start() returns the base URL used here. execute is synchronous, so the vehicle exists
        // before the activity starts. The response status is not checked, so a rejected post only
        // shows up later as a failed assertion.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msboxes/api/vehicles")
            .header("Authorization", "Bearer $token").post(vehicle.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    /**
     * mapNotNull skips rows that have no tvPlate view.
     */
    private fun RecyclerView.plates(): List<String> = rows().mapNotNull { it.findViewById<TextView>(R.id.tvPlate)?.text?.toString() }

    @Test
    fun signedInUserSeesTheVehiclesTheBackEndHolds() {
        setDeviceId(context)
        signIn("vehiculos@example.com", "31940333")
        holdVehicle("AC321BD")
        val vehicles: AbmManagerActivity = start(Intent(context, AbmManagerActivity::class.java))
        runFor(3000)
        // Exact list equality, so this user must hold only the one vehicle.
        assertEquals(listOf("AC321BD"), vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).plates())
    }

    /** My vehicles' add button opens the form: brand, model, version, displacement, motor and year picked, plate typed (Add stays off until it is whole), added. */
    @Test
    fun vehicleAddedFromTheFormShowsInMyVehicles() {
        setDeviceId(context)
        signIn("agregar@example.com", "31940777")
        val vehicles: AbmManagerActivity = start(Intent(context, AbmManagerActivity::class.java))
        runFor(2000)
        vehicles.findViewById<View>(R.id.ibAdd).performClick()
        runFor(2000)
        pick(vehicles, R.id.etBrand, "Ford")
        pick(vehicles, R.id.etModel, "Ka")
        pick(vehicles, R.id.etType, "1.5 S")
        pick(vehicles, R.id.etCc, "1.5")
        vehicles.findViewById<View>(R.id.etMotor).performClick()
        runFor(500)
        // The motor dialog is found by its tag. The cast fails if nothing with that tag is
        // showing.
        val motors = (vehicles.supportFragmentManager.findFragmentByTag("VEHICULE_SELECT_MOTOR_DLG_TAG") as DialogFragment).requireView()
        // Selects the first motor in the list, then confirms it.
        motors.findViewById<RecyclerView>(R.id.rv_motors).rows().first().findViewById<RadioButton>(R.id.rbMotor).performClick()
        motors.findViewById<View>(R.id.btn_select_motor).performClick()
        vehicles.findViewById<View>(R.id.etModelYear).performClick()
        // Confirms the year picker without changing its value.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        "AB123C".forEach { vehicles.findViewById<EditText>(R.id.etLicense).append(it.toString()) }
        // Checked after six characters, each appended one at a time; the seventh is added next.
        assertFalse(vehicles.findViewById<View>(R.id.btnAdd).isEnabled)
        vehicles.findViewById<EditText>(R.id.etLicense).append("D")
        vehicles.findViewById<View>(R.id.btnAdd).performClick()
        // The longest wait in the class, allowed for the save before the list is read.
        runFor(7000)
        assertEquals(listOf("AB123CD"), vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).plates())
    }

    /** One of two vehicles deleted from its options, once confirmed, leaves my vehicles; the other stays. */
    @Test
    fun vehicleDeletedFromItsOptionsLeavesTheOtherOne() {
        setDeviceId(context)
        signIn("quitar.auto@example.com", "31940999")
        holdVehicle("AE111BB")
        holdVehicle("AE222CC")
        val vehicles: AbmManagerActivity = start(Intent(context, AbmManagerActivity::class.java))
        runFor(3000)
        // single throws if no row, or more than one row, shows AE111BB.
        val row = vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).rows().single { it.findViewById<TextView>(R.id.tvPlate)?.text?.toString() == "AE111BB" }
        row.findViewById<View>(R.id.iv_vehicle_options).performClick()
        row.findViewById<View>(R.id.txt_delete_vehicle).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(3000)
        assertEquals(listOf("AE222CC"), vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).plates())
    }
}
