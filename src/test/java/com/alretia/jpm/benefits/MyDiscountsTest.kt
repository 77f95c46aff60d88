package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MyDiscountsManagerActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.runFor
import testutil.start

/** My discounts as the home opens them (action_homeFragment_to_myDiscountsManagerActivity). */
@RunWith(RobolectricTestRunner::class)
class MyDiscountsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun redeemedCodeShowsAmongMyDiscounts() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, "descuentos@example.com", "30666555")
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msdiscounts/api/coupon/redeem").header("Authorization", "Bearer $token")
            .post("""{"code":"BIENVENIDA"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        Navigation.findNavController(main, R.id.fragments_container).navigate(R.id.action_homeFragment_to_myDiscountsManagerActivity)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == MyDiscountsManagerActivity::class.java.name }
        val discounts = start<MyDiscountsManagerActivity>(intent)
        runFor(4000)
        val shown = texts(discounts.window.decorView)
        assertTrue(shown.toString(), "10% de bienvenida" in shown && "10%" in shown)
    }
}
