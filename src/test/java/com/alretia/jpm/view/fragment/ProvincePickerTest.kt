/*
 * Asks the navigator, attached to a host activity, to open the province picker, and captures the
 * intent it starts for a result. It builds a second activity from that intent, so the provinces
 * and the hint reach the picker only through its extras. The test then drives the picker's views
 * in order: filtering, clearing, filtering again, and tapping a row. It ends by checking the
 * result code, the returned province and that the picker finishes.
 */
package com.alretia.jpm.view.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation2.Navigator
import backend.BackendServer
import com.alretia.data.model.myprofile.edit.CProvince
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GeneralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.setDeviceId

/** The province picker as the navigator opens it: its views are bound, typing filters, a tap returns the province. */
@RunWith(RobolectricTestRunner::class)
class ProvincePickerTest {

    companion object {
        /**
         * Starts the back end once for the class, before the activities are built.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun pickerFiltersAndReturnsTheTappedProvince() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The device id is set before any activity is created.
        setDeviceId(context)
        val host = Robolectric.buildActivity(GeneralActivity::class.java).setup().get()
        val provinces = arrayListOf(CProvince("B", "Buenos Aires"), CProvince("J", "San Juan"))
        Navigator().apply { attachHost(host) }.openProvincesPicker(provinces, R.string.mdp_hint_province, 7)
        // Pops the one intent the navigator started for a result.
        val sent = shadowOf(host).nextStartedActivityForResult
        // The request code 7 handed to openProvincesPicker comes back unchanged.
        assertEquals(7, sent.requestCode)
        val picker = Robolectric.buildActivity(GeneralActivity::class.java, sent.intent).setup().get()

        val field = picker.findViewById<EditText>(R.id.edittext)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // With the field empty, the list stays hidden.
        assertEquals(View.GONE, list.visibility)
        field.setText("juan")
        assertEquals(View.VISIBLE, list.visibility)
        // The lowercase "juan" still matches "San Juan", so the filter does not require the case
        // to match; "Buenos Aires" drops out, leaving 1 of 2.
        assertEquals(1, list.adapter!!.itemCount)
        picker.findViewById<View>(R.id.imgDelete).performClick()
        assertEquals("", field.text.toString())
        // Clearing the text restores the full list of both provinces.
        assertEquals(2, list.adapter!!.itemCount)

        field.setText("juan")
        // Robolectric does not lay views out on its own, and a RecyclerView creates its view
        // holders only during layout; without these two calls, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Position 0 of the filtered list is the only match, which is provinces[1].
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("San Juan", row.findViewById<android.widget.TextView>(android.R.id.text1).text.toString())
        row.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The tapped province comes back under this extra key, compared by equality with the
        // second entry of the list passed in.
        assertEquals(provinces[1], shadowOf(picker).resultIntent.getParcelableExtra<CProvince>("cITYSelected54"))
        assertTrue(picker.isFinishing)
    }
}
