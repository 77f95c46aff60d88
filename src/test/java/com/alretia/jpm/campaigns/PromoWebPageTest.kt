package com.alretia.jpm.campaigns

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.dialogs
import testutil.home
import testutil.runFor
import testutil.tapText
import java.io.File

/** Home's promotion banner opens its page in the app's web view; a page that needs the session gets the user's hash. */
@RunWith(RobolectricTestRunner::class)
class PromoWebPageTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The banners are a file in the app's cloud storage bucket.
            val bucket = java.nio.file.Files.createTempDirectory("bucket").toFile()
            File(bucket, "Home").mkdirs()
            File(bucket, "Home/TriviaBanners.json").writeText(
                """[{"start_date":"2020-01-01T00:00:00","end_date":"2040-01-01T00:00:00","title":"Sumate al desafio","image":"",""" +
                    """"button_title":"Ver desafio","action":"https://promo.example.com/desafio?u={param}","event":"","event_redirect":"",""" +
                    """"zone":"BOTTOM","auth":true,"flow":1,"type":2,"screen_title":"Desafio"}]"""
            )
            System.setProperty("firebase.storage.dir", bucket.path)
            FirebaseRemoteConfig.publish(mapOf("IS_HOME_PROMO_BANNER_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun clearBucket() {
            System.clearProperty("firebase.storage.dir")
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
    }

    @Test
    fun bannerOpensItsPageWithTheUsersSession() {
        val main = home(context, "desafio@example.com", "30555161")
        tapText(main.findViewById(R.id.rv_home_sections), "Ver desafio")
        runFor(3000)
        val page = webView(main.window.decorView)!!
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("https://promo.example.com/desafio?u="))
        assertEquals(false, url.contains("{param}"))
    }

    @Test
    fun bannerOfflineShowsTheNetworkError() {
        val main = home(context, "desafio.sinred@example.com", "30555162")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tapText(main.findViewById(R.id.rv_home_sections), "Ver desafio")
        runFor(2000)
        val error = dialogs(main).first { it is GenericErrorDlgFragment }.requireView()
        assertEquals(context.getString(R.string.dialog_network_error_title2), error.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
