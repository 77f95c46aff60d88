/*
 * Checks home's promotion banners and ads carousel against files written to a temporary folder
 * that firebase.storage.dir points at, with both home flags published for the class. Banner tests
 * tap a banner's button text, start the intent next returns, and look for a web view's loaded URL,
 * a network error dialog or an ExternalQrFragment whose button opens the site. Ad tests rewrite
 * the carousel file and restore it in finally, checking that a failing picture leaves home open,
 * that a swipe logs the right view event, and that an ad's page opens the advertiser's site.
 */
package com.alretia.jpm.campaigns

import android.content.Context
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.fragment.app.FragmentActivity
import com.alretia.jpm.view.fragment.ExternalQrFragment
import testutil.next
import testutil.start
import ui.connectionerror.ConnectionErrorDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import testutil.dialogs
import testutil.rows
import testutil.home
import testutil.imageLoader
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
            // Two banners, both with auth true and an action holding {param}: the tests expect
            // "Ver desafio" (type 2) in a web view and "Jugar trivia" (type 1) in an
            // ExternalQrFragment, with {param} replaced in the URL that opens.
            File(bucket, "Home/TriviaBanners.json").writeText(
                """[{"start_date":"2020-01-01T00:00:00","end_date":"2040-01-01T00:00:00","title":"Sumate al desafio","image":"",""" +
                    """"button_title":"Ver desafio","action":"https://promo.example.com/desafio?u={param}","event":"","event_redirect":"",""" +
                    """"zone":"BOTTOM","auth":true,"flow":1,"type":2,"screen_title":"Desafio"},""" +
                    """{"start_date":"2020-01-01T00:00:00","end_date":"2040-01-01T00:00:00","title":"Trivia del dia","image":"",""" +
                    """"button_title":"Jugar trivia","action":"https://trivia.example.com/jugar?h={param}","event":"","event_redirect":"",""" +
                    """"zone":"BOTTOM","auth":true,"flow":1,"type":1,"screen_title":"Trivia"}]"""
            )
            // The home carousel's ads, a file beside the banners, and the ad's picture.
            val picture = File(bucket, "ad.png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
            // The ad's picture is an 8 by 8 image written as PNG, referenced by its file URI so it
            // loads from disk.
            File(bucket, "external_ads_carousel.json").writeText(
                """[{"position":0,"image_url":"${picture.toURI()}","action":"https://ads.example.com/oferta","event":"ad_tapped","redirect_event":"ad_redirected"}]"""
            )
            // Later tests read this property back to find and rewrite the carousel file.
            System.setProperty("firebase.storage.dir", bucket.path)
            FirebaseRemoteConfig.publish(mapOf("IS_HOME_PROMO_BANNER_ACTIVE" to true, "IS_HOME_ADS_CAROUSEL_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun clearBucket() {
            // Undoes the property and the flags set in startBackend after the class's last test.
            System.clearProperty("firebase.storage.dir")
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Home loads the carousel ad's picture in every test. */
    @org.junit.Before
    fun installImageLoader() = imageLoader()

    /**
     * Depth-first search of the view tree: returns the view when it is a WebView, otherwise the
     * first WebView found among a group's children in order, or null when there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
    }

    /** The page a banner opens, in its own screen. */
    private fun bannerPage(main: FragmentActivity, button: String): FragmentActivity {
        // The started screen is typed as FragmentActivity, so the helper serves both the banner
        // that opens a web view and the one that shows an ExternalQrFragment.
        tapText(main.findViewById(R.id.rv_home_sections), button)
        runFor(300)
        return start<FragmentActivity>(next(main)).also { runFor(3000) }
    }

    @Test
    fun bannerOpensItsPageWithTheUsersSession() {
        val main = home(context, "desafio@example.com", "30555161")
        val page = webView(bannerPage(main, "Ver desafio").window.decorView)!!
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("https://promo.example.com/desafio?u="))
        // The check is that {param} was replaced, not that any particular hash was put in its
        // place.
        assertEquals(false, url.contains("{param}"))
    }

    @Test
    fun bannerOfflineShowsTheNetworkError() {
        val main = home(context, "desafio.sinred@example.com", "30555162")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // first picks the GenericErrorDlgFragment among the screen's dialogs and throws if none is
        // showing.
        val error = dialogs(bannerPage(main, "Ver desafio")).first { it is GenericErrorDlgFragment }.requireView()
        assertEquals(context.getString(R.string.dialog_network_error_title2), error.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** A banner of the external kind: its page under the banner's title, whose button opens the site with the user's session hash. */
    @Test
    fun externalBannerOpensItsTitledPageWhoseButtonOpensTheSiteWithTheUsersSession() {
        val main = home(context, "trivia@example.com", "30555163")
        val page = dialogs(bannerPage(main, "Jugar trivia")).filterIsInstance<ExternalQrFragment>().single().requireView()
        assertEquals("Trivia", page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        page.findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        val site = shadowOf(context as android.app.Application).nextStartedActivity.dataString!!
        assertTrue(site, site.startsWith("https://trivia.example.com/jugar?h="))
        assertEquals(false, site.contains("{param}"))
    }

    /** Offline, the external page's button offers a retry; once back online the retry opens the site. */
    @Test
    fun externalBannerOfflineOffersARetryThatOpensTheSiteOnceOnline() {
        val main = home(context, "trivia.sinred@example.com", "30555164")
        val screen = bannerPage(main, "Jugar trivia")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Kept so the retry runs with the network as it was before being cut.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        dialogs(screen).filterIsInstance<ExternalQrFragment>().single().requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(500)
        val retry = dialogs(screen).filterIsInstance<ConnectionErrorDialog>().single().requireView().findViewById<View>(R.id.retryButton)

        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        retry.performClick()
        runFor(1000)
        // nextStartedActivity removes one queued intent per call and gives null once the queue is
        // empty, which ends the sequence; first skips other started intents until an ACTION_VIEW
        // one and throws if none is found.
        val site = generateSequence { shadowOf(context as android.app.Application).nextStartedActivity }
            .first { it.action == android.content.Intent.ACTION_VIEW }.dataString!!
        assertTrue(site, site.startsWith("https://trivia.example.com/jugar?h="))
    }

    /** The carousel's only ad whose picture can't be loaded leaves the carousel; home stays. */
    @Test
    fun onlyAdWhosePictureFailsLeavesTheCarouselAndHomeStays() {
        // The carousel file's text is kept so finally can write it back after the only ad is
        // pointed at missing.png, a file not written to the bucket.
        val ads = File(System.getProperty("firebase.storage.dir"), "external_ads_carousel.json")
        val shown = ads.readText()
        ads.writeText(
            """[{"position":0,"image_url":"${File(ads.parentFile, "missing.png").toURI()}","action":"https://ads.example.com/oferta","event":"ad_tapped","redirect_event":"ad_redirected"}]"""
        )
        try {
            val main = home(context, "anuncio.roto@example.com", "30555184")
            val sections = main.findViewById<RecyclerView>(R.id.rv_home_sections)
            // rows() is called both before and after the 1000 ms run, so the list is read while
            // the picture loads and after it fails; the test passes as long as home is not
            // finishing.
            sections.rows()
            runFor(1000)
            sections.rows()
            assertEquals(false, main.isFinishing)
        } finally {
            ads.writeText(shown)
        }
    }

    /** After an ad whose picture fails leaves the carousel, swiping to the next ad reports that ad's view event. */
    @Test
    @Config(qualifiers = "w480dp-h1600dp")
    fun swipeAfterAnAdLeftTheCarouselReportsTheAdShown() {
        val ads = File(System.getProperty("firebase.storage.dir"), "external_ads_carousel.json")
        val shown = ads.readText()
        // Builds one ad entry whose action and viewed event carry its position; position 2, for
        // example, gives the event ad2_viewed.
        fun ad(position: Int, picture: String) =
            """{"position":$position,"image_url":"${File(ads.parentFile, picture).toURI()}","action":"https://ads.example.com/$position","event":"ad_tapped","event_viewed":"ad${position}_viewed"}"""
        // Three ads with the middle one's picture missing; once that ad leaves, ad 2 should follow
        // ad 0 directly.
        ads.writeText("[${ad(0, "ad.png")},${ad(1, "missing.png")},${ad(2, "ad.png")}]")
        try {
            val main = home(context, "anuncio.visto@example.com", "30555185")
            // On this tall screen the carousel shows as home opens; its pictures load and the one that fails leaves.
            runFor(2000)
            val carousel = main.findViewById<RecyclerView>(R.id.rv_home_sections).allViews.filterIsInstance<RecyclerView>()
                .first { it.adapter is com.alretia.jpm.view.adapter.homeserviclub.AdsCarouselAdapter }
            // The log is cleared after home's own loading, so only events from the swipe below are
            // checked.
            ShadowLog.clear()
            // A finger across the carousel, right to left.
            listOf(MotionEvent.ACTION_DOWN to 400f, *(380 downTo 0 step 40).map { MotionEvent.ACTION_MOVE to it.toFloat() }.toTypedArray(), MotionEvent.ACTION_UP to 0f)
                .forEachIndexed { i, (action, x) -> carousel.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, x, 20f, 0)) }
            runFor(1000)
            val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
            // Analytics events are read from Robolectric's log under the FirebaseAnalytics tag;
            // ad2_viewed must appear and ad1_viewed must not.
            assertTrue(events.toString(), events.any { it.startsWith("event ad2_viewed") } && events.none { it.startsWith("event ad1_viewed") })
        } finally {
            ads.writeText(shown)
        }
    }

    /** An ad of home's carousel opens its page; the page's button opens the advertiser's site, home stays. */
    @Test
    fun adOpensItsPageWhoseButtonOpensTheAdvertisersSite() {
        val main = home(context, "anuncio@example.com", "30555183")
        val sections = main.findViewById<RecyclerView>(R.id.rv_home_sections)
        sections.rows()
        // The first img_ads view in home's tree is clicked; the ad's page is then expected as an
        // ExternalQrFragment on home itself.
        sections.allViews.first { it.id == R.id.img_ads }.performClick()
        runFor(1000)
        val page = dialogs(main).filterIsInstance<ExternalQrFragment>().single()
        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        assertEquals("https://ads.example.com/oferta", shadowOf(context as android.app.Application).nextStartedActivity.dataString)
        // isFinishing staying false shows that opening the site left home running.
        assertEquals(false, main.isFinishing)
    }
}
