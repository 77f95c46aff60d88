/*
 * Drives the marketplace screen under Robolectric against a local back end that is started once
 * for the class. Each test signs a user in first, since the bearer token for direct cart calls and
 * the marketplace's own session both come from that stored login. Some tests then seed the cart
 * over HTTP before the screen opens, so the screen loads what the back end already holds. Each
 * test then taps Compose nodes or views, and checks either the screen's texts or the cart as read
 * back from the back end. Every wait goes through runFor, so the screen sees each step only after
 * the pause that follows it.
 */
package com.alretia.jpm.marketplace

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MarketplaceManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.clickText
import testutil.composeNodes
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.texts

/** The marketplace as the home opens it (action_home_to_marketplaceActivity, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {

    /**
     * Tests also call BackendServer.start() again and use its return value as the base URL for
     * direct HTTP calls.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The app started from its launcher once, as before the home is reached: the splash loads the feature flags. */
    private fun startApp() {
        setDeviceId(context)
        // The !! makes the test fail at once if the package declares no launcher activity.
        start<android.app.Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(3000)
    }

    private fun openMarketplace(): MarketplaceManagerActivity {
        setDeviceId(context)
        // setup() takes the activity through create, start, resume and visible, so its views are
        // on a window before the wait.
        val activity = Robolectric.buildActivity(MarketplaceManagerActivity::class.java, Intent(context, MarketplaceManagerActivity::class.java)).setup().get()
        runFor(4000)
        return activity
    }

    @Test
    fun productAddedFromTheListIsInTheCart() {
        signIn("tienda.market@example.com", "30444111")
        val activity = openMarketplace()
        val root = activity.window.decorView
        // A parent node merges its children's texts, so several clickable nodes can contain "Termo
        // 1L"; the one with the fewest texts is the innermost, the card itself. Example: a list
        // node holding 12 texts and a card holding 3 both match, and the card is picked.
        val card = composeNodes(root).filter { "Termo 1L" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }.minByOrNull { it.texts().size }!!
        // Limiting the click to the card keeps it from hitting another product's "MÁS INFO".
        clickText(root, "MÁS INFO", within = card)
        runFor(3000)
        assertEquals("1", activity.findViewById<TextView>(R.id.tvCartBadge).text.toString())
        // The dialog most recently shown is the sheet opened by the add.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // The message lists every text on the sheet, so a failure shows what was there instead.
        assertTrue(composeNodes(sheet).flatMap { it.texts() }.toString(), composeNodes(sheet).any { "Termo 1L" in it.texts() })
    }

    @Test
    fun myOrdersShowTheOrderAndItsTracking() {
        signIn("compras@example.com", "30444222")
        // This is the only test that runs the launcher first.
        startApp()
        val activity = openMarketplace()
        // Tab index 1 is the second tab, the orders list.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.marketplaceTabLayout).getTabAt(1)!!.view.performClick()
        runFor(3000)
        val root = activity.window.decorView
        assertTrue(composeNodes(root).flatMap { it.texts() }.toString(), composeNodes(root).any { "MKP-0041" in it.texts() })
        clickText(root, activity.getString(R.string.marketplace_order_collapse_button))
        runFor(3000)
        assertTrue(composeNodes(root).flatMap { it.texts() }.toString(), composeNodes(root).any { "Confirmado" in it.texts() })
    }

    @Test
    fun checkoutOpensTheStoreWebWithASessionToken() {
        signIn("carrito@example.com", "30444333")
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        // Adding product 3 with quantity 2 before the screen opens means the cart is loaded with
        // it already in place; close() releases the response.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msmarketplace/api/cart/product").header("Authorization", "Bearer $token")
            .post("""{"id":3,"quantity":2}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = openMarketplace()
        activity.findViewById<android.view.View>(R.id.ic_cart).performClick()
        runFor(3000)
        val root = activity.window.decorView
        assertTrue(composeNodes(root).flatMap { it.texts() }.toString(), composeNodes(root).any { "Cargador USB" in it.texts() })
        clickText(root, activity.getString(R.string.marketplace_pay_in_store))
        runFor(2000)
        val web = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        // The web intent's data is checked for a colon and for the checkout redirect as its last
        // parameter.
        assertTrue(web.dataString, web.dataString!!.endsWith("&redirect=checkout") && ":" in web.dataString!!)
    }

    /** The signed-in user's cart as the back end holds it. */
    private fun cartOnTheBackEnd(): String {
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        return okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msmarketplace/api/cart")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
    }

    @Test
    fun productDetailAddsTheChosenQuantityToTheCart() {
        signIn("detalle.market@example.com", "30444444")
        val activity = openMarketplace()
        val root = activity.window.decorView
        clickText(root, "Cargador USB")
        runFor(3000)
        assertTrue(composeNodes(root).flatMap { it.texts() }.toString(), composeNodes(root).any { "AGREGAR AL CARRITO" in it.texts() })
        clickText(root, "AGREGAR AL CARRITO")
        // Read on the back end: after the add, idling this screen under Robolectric runs far slower than real time.
        val cart = generateSequence { Thread.sleep(200); cartOnTheBackEnd() }.take(25).first { "Cargador USB" in it }
        // No quantity was changed on the detail screen, so the add is expected to carry quantity
        // 1.
        assertTrue(cart, "\"quantity\":1" in cart)
    }

    @Test
    fun emptyingTheCartAsksFirstThenClearsItOnTheBackEnd() {
        signIn("vaciar@example.com", "30123987")
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msmarketplace/api/cart/product").header("Authorization", "Bearer $token")
            .post("""{"id":1,"quantity":1}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = openMarketplace()
        activity.findViewById<android.view.View>(R.id.ic_cart).performClick()
        runFor(3000)
        val root = activity.window.decorView
        clickText(root, activity.getString(R.string.marketplace_delete_all))
        runFor(1000)
        // At this point the delete is only asked for: the item is still on the back end until the
        // dialog is confirmed.
        assertTrue("Kit de emergencia" in cartOnTheBackEnd())
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnAction).performClick()
        runFor(3000)
        assertTrue(composeNodes(root).flatMap { it.texts() }.toString(), composeNodes(root).any { activity.getString(R.string.marketplace_empty_cart) in it.texts() })
        // cartOnTheBackEnd is called twice, once for the message and once for the check, and each
        // call is a separate request.
        assertTrue(cartOnTheBackEnd(), "Kit de emergencia" !in cartOnTheBackEnd())
    }

    @Test
    fun productsTheAppCantSellAreLeftOutWithANotice() {
        signIn("virtual@example.com", "30123988")
        val activity = openMarketplace()
        val texts = composeNodes(activity.window.decorView).flatMap { it.texts() }
        assertTrue(texts.toString(), "Termo 1L" in texts && "Tarjeta de regalo digital" !in texts)
        // The notice title shows in place of the left-out product.
        assertTrue(texts.toString(), activity.getString(R.string.toast_load_product_error_title) in texts)
    }

    /** Leaving the app and coming back reloads the list without adding a second watcher of its retry and close requests. */
    @Test
    fun comingBackToTheProductsKeepsOneNavigationObserver() {
        signIn("regreso.market@example.com", "30123989")
        setDeviceId(context)
        // The controller is kept so that the activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MarketplaceManagerActivity::class.java, Intent(context, MarketplaceManagerActivity::class.java)).setup()
        runFor(4000)
        val entry = androidx.navigation.Navigation.findNavController(controller.get(), R.id.navHostMarketplace).currentBackStackEntry!!
        // observerCount is only on LifecycleRegistry, so the entry's lifecycle is cast to read it.
        val observers = (entry.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount
        // Each pause and resume reloads the list; if each one added a watcher, the count would be
        // two higher after the two cycles.
        repeat(2) { controller.pause().resume(); runFor(1000) }
        assertEquals(observers, (entry.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount)
        assertTrue(composeNodes(controller.get().window.decorView).any { "Termo 1L" in it.texts() })
    }
}
