/*
 * Opens the benefits catalogue from a signed-in home through the nav controller and checks what
 * the list shows for different users and settings. catalogue navigates, waits and lays the
 * RecyclerView out at a fixed 320 by 3000, so its rows exist and texts can read them. clickable
 * finds the view inside a row that holds a click listener. home's trailing block carries per-user
 * setup, such as spending the points or setting the filter preference. Remote config published by
 * a test is cleared in its finally.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.BenefitsActivity
import com.alretia.jpm.view.activity.BenefitsFilterActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.start
import testutil.texts

/** The benefits catalogue as the home opens it (action_homeFragment_to_benefitsHomeFragment), and a benefit's detail from it. */
@RunWith(RobolectricTestRunner::class)
class BenefitsCatalogTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Depth first: the view itself if it has a click listener, otherwise the first match among its
     * children in order, and null for a leaf without one.
     */
    private fun clickable(view: View): View? = view.takeIf { it.hasOnClickListeners() }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** The catalogue opened from the signed-in user's home, its list laid out. */
    private fun catalogue(main: android.app.Activity): RecyclerView {
        Navigation.findNavController(main, R.id.fragments_container).navigate(R.id.action_homeFragment_to_benefitsHomeFragment)
        runFor(4000)
        // MainActivity's toast row leaves its nav host no height here, so the list is laid out by hand.
        val list = main.findViewById<RecyclerView>(R.id.rvCatalog)
        // Exact 320 by 3000 specs give the list room to create its rows, so their texts can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 3000)
        return list
    }

    @Test
    fun catalogueShowsTheUsersPointsAndOpensABenefit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, "catalogo@example.com", "30666444")
        val list = catalogue(main)
        // The header must show the user's 2500 points, formatted by the same FormatUtils the app
        // uses.
        assertEquals(FormatUtils.formatLong(2500), main.findViewById<TextView>(R.id.txt_accumulated_kilometers).text.toString())
        // Both the points label and a benefit's name must be present; on failure the message
        // prints every text found.
        assertTrue(texts(list).toString(), main.getString(R.string.lbl_benefit_pts) in texts(list) && "20% en lavado" in texts(list))
        // first throws when no laid-out row holds the text, so the benefit must fall within the
        // 3000-pixel height.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "2x1 en cafe" in texts(it) }
        clickable(row)!!.performClick()
        // Intents are drained until the one for BenefitsActivity turns up.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BenefitsActivity::class.java.name }
        val detail = start<BenefitsActivity>(intent)
        runFor(4000)
        assertEquals("2x1 en cafe", detail.findViewById<TextView>(R.id.tvBenefitName).text.toString())
    }

    /** With no points left nothing is redeemable, so the benefits within REWARD_MIN_POINTS show as the closest ones. */
    @Test
    fun userWithoutPointsSeesTheClosestBenefitsInstead() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, "sinpuntos@example.com", "30666445") {
            // In home's setup block the user's points are spent by posting a redemption of two
            // price plans straight to the back end with the stored token. The header below must
            // then read 0.
            val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msrewards/api/redemption").header("Authorization", "Bearer $token")
                .post("""{"rewards":[{"price_plan":"PP-STORE-10","quantity":1},{"price_plan":"PP-GAS-5","quantity":1}]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val shown = texts(catalogue(main))
        assertEquals(FormatUtils.formatLong(0), main.findViewById<TextView>(R.id.txt_accumulated_kilometers).text.toString())
        // lbl_closer_benefit present and lbl_benefit_pts absent is what tells the closest-benefits
        // mode apart.
        assertTrue(shown.toString(), main.getString(R.string.lbl_closer_benefit) in shown && main.getString(R.string.lbl_benefit_pts) !in shown)
        assertTrue(shown.toString(), "20% en lavado" in shown && "Entrada de cine" in shown)
    }
    /** With the marketplace on, the catalogue's marketplace banner opens the marketplace's site with the user's token. */
    @Test
    fun marketplaceBannerOpensTheSiteWithTheUsersToken() {
        // The flag is published for this test only, and the finally publishes an empty map to
        // clear it.
        FirebaseRemoteConfig.publish(mapOf("IS_MKTPLACE_ACTIVE" to true))
        try {
            val main = home(ApplicationProvider.getApplicationContext<Context>(), "catalogo.mkp@example.com", "30666447")
            catalogue(main).findViewById<View>(R.id.btn_goto_marketplace).performClick()
            runFor(2000)
            // Intents from the activity and the application are drained until the first VIEW
            // intent.
            val site = generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            // The URL must start with the local back end and contain two 36-character runs of
            // lowercase hex digits and dashes joined by a colon.
            assertTrue(site.dataString, site.dataString!!.startsWith(BackendServer.start()) && Regex("[0-9a-f-]{36}:[0-9a-f-]{36}").containsMatchIn(site.dataString!!))
        } finally {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** The filter button opens the filter screen; its option for benefits with points, applied, leaves the free one out of the catalogue. */
    @Test
    fun filterAppliedFromTheCatalogueLeavesOnlyBenefitsWithPoints() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dni = "30666446"
        val main = home(context, "filtro@example.com", dni) {
            // The per-user flag that shows the filter button (SessionManager.isFiltersEnabled); nothing in the build writes it.
            context.getSharedPreferences("user_session_tag", Context.MODE_PRIVATE).edit()
                .putBoolean("BENEFITS_FILTERS_ENABLED" + app.environment.SessionManagerImpl.encodeBase64(dni), true).commit()
        }
        val list = catalogue(main)
        assertTrue("2x1 en cafe" in texts(list))
        main.findViewById<View>(R.id.clFilter).performClick()
        // The filter is opened for a result, so its request is taken from the for-result queue to
        // answer it later.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(BenefitsFilterActivity::class.java.name, request.intent.component?.className)
        val filter = start<BenefitsFilterActivity>(request.intent)
        runFor(1000)
        // The type option "with points" keeps the benefits whose points are above zero.
        filter.findViewById<View>(R.id.tvTypePoints).performClick()
        filter.findViewById<View>(R.id.btnApply).performClick()
        // Hands the filter's result code and intent back to the catalogue as if the filter screen
        // had finished.
        shadowOf(main).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        runFor(2000)
        // The list is laid out again so the filtered rows exist before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 3000)
        val shown = texts(list)
        assertTrue(shown.toString(), "20% en lavado" in shown && "Entrada de cine" in shown && "2x1 en cafe" !in shown)
    }
}
