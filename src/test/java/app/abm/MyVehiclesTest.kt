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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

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
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        val vehicle = """{"license_plate":"$plate","brand_id":"1","model_id":"1","model_year":"2019","type_id":"1","gnc":false}"""
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msboxes/api/vehicles")
            .header("Authorization", "Bearer $token").post(vehicle.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    private fun RecyclerView.plates(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
        return (0 until adapter!!.itemCount).mapNotNull {
            findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvPlate)?.text?.toString()
        }
    }

    @Test
    fun signedInUserSeesTheVehiclesTheBackEndHolds() {
        setDeviceId(context)
        signIn("vehiculos@example.com", "31940333")
        holdVehicle("AC321BD")
        val vehicles: AbmManagerActivity = start(Intent(context, AbmManagerActivity::class.java))
        runFor(3000)
        assertEquals(listOf("AC321BD"), vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).plates())
    }
}
