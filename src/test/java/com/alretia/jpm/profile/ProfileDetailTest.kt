/*
 * Checks the profile screen against a local backend: what it shows to a signed-in user, and
 * whether an edited address and phone are stored. openProfile builds a fresh activity on every
 * call, so reopening reads the data back from the backend rather than from the edited screen.
 * saveAddress switches on edit mode, fills the fields, picks a province through the picker
 * activity and saves. pickProvince carries the picker's result back by hand, because under
 * Robolectric a started activity's result does not reach its caller on its own.
 */
package com.alretia.jpm.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.activity.MyProfileDetailActivity
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.signIn
import testutil.setDeviceId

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
        setDeviceId(context)
        // a device creates the manifest's content providers at process start; Robolectric does it on first use
        context.contentResolver.acquireContentProviderClient("com.alretia.jpm.com.squareup.picasso")?.close()
        val activity = Robolectric.buildActivity(MyProfileDetailActivity::class.java,
            Intent(context, MyProfileDetailActivity::class.java)).setup().get()
        runFor(3000)
        return activity
    }

    private fun MyProfileDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Sets the text directly, with no key events; the cell phone number goes through the custom
     * widget's setInputText instead.
     */
    private fun MyProfileDetailActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Taps the province field and picks the province in the picker it opens, as the user does. */
    private fun MyProfileDetailActivity.pickProvince(name: String) {
        findViewById<View>(R.id.txtProvince).performClick()
        // This is the intent the province field started for a result, and the picker is built from
        // it so that it receives the same extras.
        val sent = shadowOf(this).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GeneralActivity::class.java, sent.intent).setup().get()
        // The typed name is expected to narrow the list so that its first row is the province
        // wanted; the later check of Mendoza depends on that.
        picker.findViewById<EditText>(R.id.edittext).setText(name)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Hands the picker's result code and intent to the profile as if the picker had finished,
        // which is how the chosen province reaches the form.
        shadowOf(this).receiveResult(sent.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Edit, fill the address and phone, pick the province, save. */
    private fun MyProfileDetailActivity.saveAddress(areaCode: String, number: String) {
        // The first click on fabEdit turns on edit mode, so the fields accept the text set below.
        findViewById<View>(R.id.fabEdit).performClick()
        type(R.id.txtAddress, "Av. Libertador")
        type(R.id.txtStreet, "1234")
        type(R.id.txtCP, "B1642")
        type(R.id.txtLocality, "San Isidro")
        pickProvince("Mendoza")
        type(R.id.txtPrefCellPhone, areaCode)
        findViewById<YPFCustomEditTextView>(R.id.txtCellPhone).setInputText(number)
        // A second click on the same button saves the edits.
        findViewById<View>(R.id.fabEdit).performClick()
        runFor(1000)
    }

    @Test
    fun signedInUserSeesTheirDataFromTheBackEnd() {
        signIn("perfil@example.com", "30999111")
        val activity = openProfile()
        assertEquals("Ana", activity.text(R.id.txtFirstName))
        assertEquals("Paz", activity.text(R.id.txtLastName))
        assertEquals("30999111", activity.text(R.id.txtDocNumber))
        assertEquals("perfil@example.com", activity.text(R.id.txtEmail))
    }

    @Test
    fun editedAddressAndPhoneAreSavedOnTheBackEnd() {
        signIn("domicilio@example.com", "30999222")
        val profile = openProfile()
        // Area code 11 plus the 8-digit number gives 10 digits, the length a valid phone needs
        // here.
        profile.saveAddress(areaCode = "11", number = "44445555")
        assertEquals("Mendoza", profile.text(R.id.txtProvince))

        // A new activity loads the profile again from the backend, so these values prove that the
        // save reached it.
        val reopened = openProfile()
        assertEquals("Av. Libertador", reopened.text(R.id.txtAddress))
        assertEquals("1234", reopened.text(R.id.txtStreet))
        assertEquals("B1642", reopened.text(R.id.txtCP))
        assertEquals("44445555", reopened.findViewById<YPFCustomEditTextView>(R.id.txtCellPhone).getInputText())
    }

    @Test
    fun phoneOfOtherThanTenDigitsIsMarkedAndNothingIsSaved() {
        signIn("telefono@example.com", "30999333")
        val profile = openProfile()
        // 351 plus 12345678 makes 11 digits, one too many, so the phone error is shown and the
        // save does not go through.
        profile.saveAddress(areaCode = "351", number = "12345678")
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.txtErrorCell).visibility)
        // A freshly opened profile still has an empty address, which shows that none of the edited
        // fields was stored.
        assertEquals("", openProfile().text(R.id.txtAddress))
    }
}
