/*
 * Stand-in for the app's REST back end (the msusers, msparameters, mswallets, ... services behind
 * its API gateway), which can't be had here. A small HTTP server (the JDK's HttpServer) on this
 * machine answers the endpoints of the app's own Retrofit interfaces listed in seed.json beside
 * this file: it reads each interface's paths and reply types, so replies keep the JSON shape of the
 * app's entity classes, and a path that no interface declares answers 404. Answers come from an
 * in-memory state built from the requests: sign-up registers a user, login checks that user's
 * password and hands out a token (a bearer token it did not hand out gets 401), what is posted is
 * stored per user and read back, put/patch update it, delete removes it. Lists are the seed's
 * items plus the posted ones, filtered by the "search" query (field:value;field:a|b), sorted by
 * "sort" (field:desc) and paged by "page"/"size".
 *
 * start() runs it once per JVM on a free localhost port and points the app at it: the system
 * property jpm.backend.url (read by com.alretia.data.AppValues) gets a host of the app's own
 * domain, which a proxy selector sends to this server, so the app's ApiInterceptor adds its
 * headers as it does for its own host; jpm.backend.rsaKey gets the public key the app encrypts
 * passwords with.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

object BackendServer {

    /** The app's own host: its ApiInterceptor sends keys and tokens only to hosts with this name. */
    private const val HOST = "backend.contoso.test"

    private class Endpoint(val method: String, val template: String, val reply: Type?) {
        val segments = template.substringBefore('?').trim('/').split('/')
        val literals = segments.count { !it.startsWith("{") }
        /** Its name: the template's literal segments. */
        val collection = segments.filter { !it.startsWith("{") }.joinToString("/")
        /** Where its items are kept: the collection, or the one the seed's aliases name for it. */
        val key get() = aliases[collection] ?: collection
    }

    private class User(val id: String, val record: JsonObject, var password: String)

    private class Call(
        val endpoint: Endpoint,
        val values: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: JsonElement?,
        val user: User?
    ) {
        val fields: JsonObject get() = body as? JsonObject ?: JsonObject()
        val signedIn: User get() = user ?: throw ApiError(401, 401, "INVALID_TOKEN")
        fun text(vararg names: String): String? = names.firstNotNullOfOrNull { name ->
            fields.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
        }
    }

    private class Reply(val status: Int, val items: List<JsonElement>, val total: Int = items.size)

    private class ApiError(val status: Int, val code: Int, val slag: String, val mail: String? = null, val title: String? = null) :
        Exception(slag)

    private val gson = GsonBuilder().serializeNulls().create()
    private val endpoints = mutableListOf<Endpoint>()
    private val seed = mutableMapOf<String, List<JsonObject>>()
    private val aliases = mutableMapOf<String, String>()
    /** What a new account starts with, per collection; {dni}, {mail} and {universal_id} are filled in. */
    private val account = mutableMapOf<String, JsonElement>()
    /** Fields a posted item starts with, per collection. */
    private val defaults = mutableMapOf<String, JsonObject>()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    /** Sign-ins per user id; a refreshed token continues its session, so it is no new sign-in. */
    private val logins = mutableMapOf<String, Int>()
    /** Codes mailed to users, by mail: the last one sent to each address. */
    private val mailbox = mutableMapOf<String, String>()
    /** The identity checks the national registry answered: tcn to "dni|gender". */
    private val renaper = mutableMapOf<String, String>()
    /** The referral codes users asked for, by code. */
    private val referralCodes = mutableMapOf<String, JsonObject>()
    private val store = mutableMapOf<String, MutableList<JsonObject>>()
    /** The chat bot's intents (seed "intents"), its issued jwts and each chat session's parameters. */
    private val intents = mutableListOf<JsonObject>()
    private val chatJwts = mutableSetOf<String>()
    private val chatSessions = mutableMapOf<String, JsonObject>()
    private var nextId = 1000L
    private lateinit var privateKey: PrivateKey

    private val handlers: Map<String, (Call) -> Reply> = mapOf(
        "POST msusers/api/enrollment" to ::register,
        "POST msusers/api/enrollment/renaper" to ::register,
        "POST msusers/api/enrollment/proof_life" to ::register,
        "POST msusers/api/renaper" to ::renaperPhoto,
        "GET msusers/api/renaper" to ::renaperCheck,
        "POST msreferrals/api/referral/code" to ::referralCode,
        "GET msreferrals/api/referral/code" to ::referral,
        "GET msreferrals/api/referral/gift_card" to ::giftCards,
        "GET msusers/api/providers_users" to ::enrollmentCheck,
        "POST msusers/api/devices/check" to ::checkDevice,
        "GET msusers/api/devices/code" to ::deviceCode,
        "DELETE msusers/api/devices/code" to ::closeDevice,
        "POST msusers/api/sessions/mobile" to ::login,
        "POST msusers/api/private/sessions" to ::login,
        "POST msusers/api/sessions/refresh-token" to ::refreshToken,
        "PATCH msusers/api/users/updatePwd" to ::updatePassword,
        "PATCH msusers/api/users" to ::patchUser,
        "POST msusers/api/users/generateCodeUpdPwd" to ::passwordCode,
        "POST msusers/api/users/resetPwd" to ::resetPassword,
        "DELETE msusers/api/users" to ::deleteUser,
        "POST msfeedbacks/api/terms/user" to { call ->
            // A document's acceptance, kept with the signed-in user who accepted it and when.
            val accepted = newItem(call).apply {
                addProperty("universal_id", call.signedIn.id)
                addProperty("client_document", call.signedIn.dni())
                addProperty("created_date", now())
            }
            items(call).add(accepted)
            Reply(201, listOf(accepted))
        },
        "GET mswallets/api/wallet" to ::wallet,
        "GET mswallets/api/wallet/installments" to { call ->
            // The wallet with the plans each credit card's brand offers for the open intention's amount.
            val amount = number(items(call.signedIn, "mspayments/api/payment_intentions").firstOrNull { text(it, "id") == call.values["paymentIntentionId"] }, "amount")
            val reply = wallet(call)
            (reply.items.single() as JsonObject).add("wallet_payment_methods", JsonArray().apply {
                items(call.signedIn, "mswallets/api/wallet_payment_methods").forEach { method ->
                    val card = method.getAsJsonObject("card")
                    add(method.deepCopy().apply {
                        if (card != null && text(card, "type") == "CREDIT") add("installments", JsonArray().apply {
                            seed["mswallets/api/installment_plans"].orEmpty().filter { text(it, "brand_code") == text(card, "brand_code") && number(it, "minimum_amount") <= amount }.forEach { plan ->
                                val total = planTotal(amount, plan)
                                add(plan.deepCopy().apply {
                                    addProperty("total_installments", total); addProperty("subtotal_installment", total / number(plan, "quantity"))
                                    add("issuer_code", card.get("issuer_code"))
                                })
                            }
                        })
                    })
                }
            })
            reply
        },
        "POST msboxes/api/vehicles" to ::addVehicle,
        "PUT msboxes/api/vehicles/pictures" to ::vehiclePicture,
        "DELETE msboxes/api/vehicles/pictures" to ::vehiclePicture,
        "DELETE msboxes/api/vehicles" to { call ->
            // The vehicle whose plate the body names, not all of the user's.
            val vehicles = items(call.signedIn, "msboxes/api/vehicles")
            Reply(200, vehicles.filter { text(it, "license_plate").equals(call.text("plate"), true) }.also { vehicles.removeAll(it) })
        },
        "GET msboxes/api/certificates" to ::certificate,
        "POST msboxes/api/appointments" to ::bookTurn,
        "GET msboxes/api/fuel_stations/calendar" to ::turnCalendar,
        "POST msboxes/api/vehicles/appointments/cancel" to ::cancelTurn,
        "POST msrewards/api/belralio" to ::transferPoints,
        "POST msreferrals/api/me/group/invitations" to ::inviteToTeam,
        "POST msreferrals/api/me/group/invitations/notmember" to ::inviteToTeam,
        "GET msreferrals/api/me/group/invitations" to { call -> list(call, invitations.filter { text(it, "receiver_dni") == call.signedIn.dni() }) },
        "GET msreferrals/api/me/group/invitations/sended/list" to { call -> list(call, invitations.filter { text(it, "sender_dni") == call.signedIn.dni() }) },
        "POST msreferrals/api/me/group/invitations/markasread" to { call ->
            Reply(200, invitations.filter { text(it, "receiver_dni") == call.signedIn.dni() }.onEach { it.addProperty("read", true) })
        },
        "PATCH msreferrals/api/me/group/invitations/accept" to ::acceptTeamInvitation,
        "GET msreferrals/api/me/group" to ::team,
        "DELETE msreferrals/api/me/group" to { call -> Reply(200, listOf(call.signedIn.record.apply { remove("group_id") })) },
        "GET msusers/api/users/bydocument" to { call ->
            Reply(200, listOf(users.firstOrNull { call.signedIn !== it && it.dni() == call.values["dni"] }?.record ?: throw ApiError(404, 404, "USER_NOT_FOUND")))
        },
        "POST msrewards/api/redemption" to { call -> redeem(call, true) },
        "POST msrewards/api/redemption/simulate" to { call -> redeem(call, false) },
        "POST msdiscounts/api/coupon/redeem" to ::redeemDiscountCode,
        "GET msdiscounts/api/discounts/benefits" to ::discounts,
        "GET msmarketplace/api/cart" to ::cart,
        "POST msmarketplace/api/cart/product" to ::addToCart,
        "GET msmarketplace/api/cart/count" to ::cartCount,
        "POST msusers/api/sessions/marketplace" to ::marketplaceToken,
        "POST msusers/api/sessions/gameofcentury" to ::gameToken,
        // The beginners campaign's partner page takes the user's session hash.
        "POST msusers/api/sessions/starters" to { call ->
            Reply(200, listOf(JsonObject().apply { addProperty("hash", "${call.signedIn.id}:${UUID.randomUUID()}") }))
        },
        "POST msusers/api/sessions/game" to { call ->
            // The session hash a web page that needs the user's session takes.
            Reply(200, listOf(JsonObject().apply { addProperty("hash", "${call.signedIn.id}:${UUID.randomUUID()}") }))
        },
        "GET msrewards/api/jds/coupons/markasread" to { call ->
            // The game's notifications page: reading it marks what it shows as read.
            list(call, all(call)).also { page -> page.items.forEach { (it as JsonObject).addProperty("read", true) } }
        },
        "POST msnotifications/api/notifications/getNotifications" to ::notifications,
        "POST msnotifications/api/notifications/markAsRead" to ::markAsRead,
        "DELETE msnotifications/api/campaigns/silent" to { call ->
            // The notifications the user swiped away (ids "1, 2"): left out of their list from then on.
            call.query["ids"].orEmpty().split(',').map { it.trim() }.forEach { id ->
                items(call.signedIn, "msnotifications/api/notifications/deleted") += JsonObject().apply { addProperty("id", id) }
            }
            Reply(200, emptyList())
        },
        "POST msdec/api/account" to ::openDecAccount,
        "POST msdec/api/routing/search" to ::findDecAccount,
        "PUT msdec/api/routing" to ::changeAlias,
        "POST msdec/api/transfer" to ::decTransfer,
        "POST msdec/api/refund" to ::decRefund,
        "POST msusers/api/form/code" to ::transferFormCode,
        "POST mseess/api/fuel_stations/qr" to ::stationOfQr,
        "POST mspadlocks/api/sessions/bikespot" to ::padlockSession,
        "GET mspadlocks/api/bikespot/check" to ::checkSpot,
        "POST mspadlocks/api/bikespot/open" to ::startSpotUse,
        "POST mspadlocks/api/bikespot/close" to ::endSpotUse,
        "GET mspadlocks/api/bikespot/status" to ::spotStatus,
        "GET mspadlocks/api/bikespot/history" to ::spotHistory,
        "GET mspadlocks/api/locker/check" to ::checkLocker,
        "POST mspadlocks/api/locker/open" to ::takeLocker,
        "POST mspadlocks/api/locker/close" to ::freeLocker,
        "GET mspadlocks/api/locker/user" to ::currentLocker,
        "POST mspadlocks/api/sessions/alrarel" to ::padlockSession,
        "POST mspadlocks/api/sessions/alrarel/register" to { call -> session(call); Reply(200, listOf(JsonObject().apply { addProperty("user", "REGISTERED") })) },
        "PUT mspadlocks/api/rooms" to ::roomAccess,
        "POST msvendingmachines/api/transaction" to ::startVending,
        "GET msvendingmachines/api/transaction" to { call -> Reply(200, listOf(vending(call))) },
        "DELETE msvendingmachines/api/transaction" to { call -> Reply(200, listOf(vending(call).apply { addProperty("state", "Cancelled"); addProperty("state_id", 75) })) },
        "POST msvendingmachines/api/transaction/payment" to ::payVending,
        "POST msvendingmachines/api/transaction/deliver" to ::deliverVending,
        "POST mseess/api/electric_connectors/unlock" to ::unlockConnector,
        "POST mseess/api/electric_connectors/stop_charge" to ::stopCharge,
        "GET mspaymentlinks/api/payment_links/user" to { call ->
            // The links commerces sent to the signed-in user's mail.
            list(call, seed["mspaymentlinks/api/payment_links"].orEmpty().filter { text(it, "client_email").equals(call.signedIn.mail(), true) })
        },
        "POST mspaymentlinks/api/payment_links/payments" to ::payLink,
        "GET msdec/api/account/balance/min" to { call ->
            val account = decAccount(call.signedIn) ?: throw ApiError(404, 404, "ACCOUNT_NOT_FOUND")
            Reply(200, listOf(available(account).deepCopy().apply { add("transfer_allowed", account.get("transfer_allowed")); add("transfer_state", account.get("transfer_state")) }))
        },
        "POST mspayments/api/payment_intentions" to ::createIntention,
        "GET mspayments/api/payment_intentions/tips" to ::tips,
        "GET msrewards/api/redemption/fuelstationid/paymentintentionid" to ::intentionRewards,
        "GET mspaytoseller/api/accumulation_intention" to ::accumulationOfSale,
        "POST mspaytoseller/api/accumulation_intention" to ::accumulate,
        "POST mspayments/api/payments" to ::pay,
        "POST mspayments/api/v4/payments" to ::pay,
        "GET mspayments/api/v4/payments/validate" to { call ->
            // The channels an open intention may be paid through: the wallet's methods, and MIXED when the
            // digital account can share the payment with another method.
            val codes = items(call.signedIn, "mswallets/api/wallet_payment_methods").mapNotNull { text(it, "payment_method_code") }.distinct()
            val channels = codes + listOfNotNull("MIXED".takeIf { "YPF_ACCOUNT_MONEY" in codes && codes.size > 1 })
            Reply(200, listOf(JsonObject().apply { add("allowed_gateway_channels", JsonArray().apply { channels.forEach { add(it) } }) }))
        },
        "POST msstore/api/orders/simulate" to ::simulateOrder,
        "GET msstore/api/orders/payment_intentions" to ::orderOfIntention,
        "GET mspayments/api/payments/order" to ::paymentOfOrder,
        // The year summary: the reports service's rows of the signed-in user (by DNI).
        "GET msreports/api/user_metrics" to { call -> list(call, all(call).filter { text(it, "dni") == call.signedIn.dni() }) },
        "POST msbot/api/sessions" to ::chatBotJwt,
        "POST msusers/api/sessions/chatbot" to ::chatBotHash,
        "POST mswallets/api/cards/first_data_hash" to ::firstDataHash,
        "POST mswallets/api/cards/charge" to ::chargeCard,
        "POST mswallets/api/cards/verify" to ::verifyCharge,
        "PATCH mswallets/api/wallet_payment_methods" to { call ->
            // A method's new card data (an updated card's tokens): the method the body names.
            val method = items(call.signedIn, "mswallets/api/wallet_payment_methods").firstOrNull { text(it, "id") == call.text("id") }
                ?: throw ApiError(404, 404, "PAYMENT_METHOD_NOT_FOUND")
            call.fields.entrySet().forEach { method.add(it.key, it.value) }
            Reply(200, listOf(method))
        },
        "POST msfrauddetections/api/card_validation/cybersource/key" to ::cardKey,
        "POST tokens" to ::cardInstrument,
        "POST msfrauddetections/api/card_validation/cybersource_enrollment" to ::enrollCard,
        "POST onboarding/newOperation" to ::newOperation,
        "POST face/register" to ::registerFace,
        "POST face/login" to ::loginFace
    ) + listOf("addFront", "addBack", "addBarcode", "addLocation", "addAttachment", "addDocumentImage", "register")
        .associate { "POST onboarding/$it" to { call: Call -> operationStep(call, it) } } +
        listOf("statusOperation" to null, "getScore" to null, "endOperation" to "closed", "cancelOperation" to "cancelled")
            .associate { (path, status) -> "POST onboarding/$path" to { call: Call -> operationState(call, status) } }

    /**
     * Starts the server once per JVM and points the app at it; returns the base URL the app uses.
     * The guard is a system property, so a test class loaded by another class loader (a
     * Robolectric sandbox) reaches the same server instead of starting a second one.
     */
    @JvmStatic
    fun start(): String = synchronized(System.getProperties()) {
        System.getProperty("jpm.backend.started")?.let { return it }
        loadSeed(File(System.getProperty("jpm.backend.seed", "stubs/backend/seed.json")))
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        privateKey = keys.private
        // The JDK server closes a connection idle for 30 s (and any beyond 200 idle ones); the app's client keeps idle ones
        // 5 minutes and does not retry a request on one closed (retryOnConnectionFailure(false)): they stay open as long.
        System.setProperty("sun.net.httpserver.idleInterval", "600")
        System.setProperty("sun.net.httpserver.maxIdleConnections", "10000")
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.start()
        val entrance = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        Thread { while (true) entrance.accept().let { Thread { relay(it, http.address.port) }.apply { isDaemon = true }.start() } }
            .apply { isDaemon = true }.start()
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), entrance.localPort)
        val fallback = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == HOST) listOf(Proxy(Proxy.Type.HTTP, address)) else fallback.select(uri)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) =
                fallback.connectFailed(uri, sa, ioe)
        })
        val publicKey = keys.public as RSAPublicKey
        val xml = "<RSAKeyValue><Modulus>${base64(publicKey.modulus)}</Modulus>" +
            "<Exponent>${base64(publicKey.publicExponent)}</Exponent></RSAKeyValue>"
        System.setProperty("jpm.backend.rsaKey", Base64.getEncoder().encodeToString(xml.toByteArray()))
        return "http://$HOST/".also {
            System.setProperty("jpm.backend.url", it)
            System.setProperty("jpm.backend.started", it)
        }
    }

    /**
     * The JDK server answers 400 to a request line whose target holds characters a URI may not (the
     * app's order searches send "search=status:1|2" as they are): the app's connections come through
     * here, which percent-encodes those characters in each request line and passes all else on.
     */
    private fun relay(client: Socket, port: Int) {
        val server = Socket(InetAddress.getLoopbackAddress(), port)
        Thread { runCatching { server.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
            .apply { isDaemon = true }.start()
        val input = client.getInputStream().buffered()
        val output = server.getOutputStream()
        runCatching {
            while (true) {
                val head = generateSequence { line(input) }.takeWhile { it.isNotEmpty() }.toMutableList()
                if (head.isEmpty()) break
                val target = head[0].substringAfter(' ').substringBeforeLast(' ')
                head[0] = head[0].replace(target, target.map {
                    if (it.code in 33..126 && it !in "\"<>\\^`{|}") "$it" else "%%%02X".format(it.code)
                }.joinToString(""))
                output.write(head.joinToString("\r\n", postfix = "\r\n\r\n").toByteArray(Charsets.ISO_8859_1))
                if (head.any { it.startsWith("transfer-encoding:", true) }) input.copyTo(output)
                val length = head.find { it.startsWith("content-length:", true) }?.substringAfter(':')?.trim()
                output.write(input.readNBytes(length?.toInt() ?: 0))
                output.flush()
            }
        }
        server.close()
    }

    /** One line of a request's head, read as bytes (ISO-8859-1), without its line end; null at the end. */
    private fun line(input: InputStream): String? {
        val bytes = java.io.ByteArrayOutputStream()
        while (true) {
            val byte = input.read()
            if (byte < 0 && bytes.size() == 0) return null
            if (byte < 0 || byte == '\n'.code) return bytes.toString(Charsets.ISO_8859_1).trimEnd('\r')
            bytes.write(byte)
        }
    }

    private fun base64(value: BigInteger): String =
        Base64.getEncoder().encodeToString(value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())

    private fun loadSeed(file: File) {
        val root = JsonParser.parseString(file.readText()).asJsonObject
        val loader = BackendServer::class.java.classLoader
        for (name in root.getAsJsonArray("services")) {
            val service = try {
                Class.forName(name.asString, false, loader)
            } catch (e: ClassNotFoundException) {
                continue
            }
            for (method in service.methods) {
                val (verb, path) = route(method) ?: continue
                endpoints += Endpoint(verb, path, replyType(method))
            }
        }
        for ((path, items) in root.getAsJsonObject("collections").entrySet()) {
            seed[path] = items.asJsonArray.map { it.asJsonObject }
        }
        root.getAsJsonObject("aliases").entrySet().forEach { aliases[it.key] = it.value.asString }
        root.getAsJsonObject("account").entrySet().forEach { account[it.key] = it.value }
        root.getAsJsonObject("defaults").entrySet().forEach { defaults[it.key] = it.value.asJsonObject }
        root.getAsJsonArray("intents")?.forEach { intents += it.asJsonObject }
    }

    private fun route(method: Method): Pair<String, String>? {
        method.getAnnotation(GET::class.java)?.let { return "GET" to it.value }
        method.getAnnotation(POST::class.java)?.let { return "POST" to it.value }
        method.getAnnotation(PUT::class.java)?.let { return "PUT" to it.value }
        method.getAnnotation(PATCH::class.java)?.let { return "PATCH" to it.value }
        method.getAnnotation(DELETE::class.java)?.let { return "DELETE" to it.value }
        method.getAnnotation(HTTP::class.java)?.let { return it.method to it.path }
        return null
    }

    /** The type of the reply's body: Single<Response<X>> gives X; Completable and the like, null. */
    private fun replyType(method: Method): Type? {
        var type = method.genericReturnType
        while (type is ParameterizedType && rawClass(type).simpleName in setOf(
                "Single", "Observable", "Flowable", "Maybe", "Call", "Response")
        ) {
            type = type.actualTypeArguments[0]
        }
        return type.takeUnless { rawClass(it).simpleName in setOf("Completable", "ResponseBody", "Void", "Unit") }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> Any::class.java
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val method = exchange.requestMethod
        if (path.last().endsWith(":detectIntent")) return detectIntent(exchange, path.last().substringBefore(':'))
        outside[path.joinToString("/")]?.let { answer ->
            val page = answer(form(uri.rawQuery) + form(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            println("back end: $method ${uri.rawPath} -> 200")
            exchange.responseHeaders.add("Content-Type", if (page.startsWith("<")) "text/html" else "application/json")
            return exchange.sendResponseHeaders(200, page.toByteArray().size.toLong()).also { exchange.responseBody.use { it.write(page.toByteArray()) } }
        }
        if (rateLimited) {
            println("back end: $method ${uri.rawPath} -> 429")
            return respond(exchange, 429, JsonObject().apply { addProperty("statusCode", 429); addProperty("message", "Rate limit is exceeded. Try again in 1 seconds.") })
        }
        val endpoint = endpoints
            .filter { it.method == method && it.segments.size == path.size }
            .filter { e -> e.segments.indices.all { e.segments[it].startsWith("{") || e.segments[it] == path[it] } }
            .maxByOrNull { it.literals }
        val (status, body) = if (endpoint == null) {
            404 to error(ApiError(404, 404, "NOT_FOUND"))
        } else try {
            val call = call(exchange, endpoint, path, uri.rawQuery)
            val reply = (handlers["$method ${endpoint.collection}"] ?: ::generic)(call)
            // A file the endpoint answers as it is (a certificate's PDF).
            (reply.items.singleOrNull() as? JsonPrimitive)?.takeIf { endpoint.reply == null }?.let { file ->
                println("back end: $method ${uri.rawPath} -> ${reply.status}")
                val bytes = file.asString.toByteArray(Charsets.ISO_8859_1)
                exchange.responseHeaders.add("Content-Type", "application/pdf")
                return exchange.sendResponseHeaders(reply.status, bytes.size.toLong()).also { exchange.responseBody.use { it.write(bytes) } }
            }
            if (method == "GET" && reply.items.isEmpty() && !isList(endpoint.reply) && endpoint.reply != null) {
                throw ApiError(404, 404, "NOT_FOUND")
            }
            reply.status to shape(endpoint.reply, reply, call.query)
        } catch (e: ApiError) {
            e.status to error(e)
        }
        println("back end: $method ${uri.rawPath} -> $status")
        respond(exchange, status, body)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun call(exchange: HttpExchange, endpoint: Endpoint, path: List<String>, rawQuery: String?): Call {
        val values = endpoint.segments.indices.filter { endpoint.segments[it].startsWith("{") }
            .associate { endpoint.segments[it].trim('{', '}') to path[it] }
        val query = (rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) null else try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            JsonPrimitive(text)
        }
        val token = headers["authorization"]?.removePrefix("Bearer ")?.trim()
        // Requests built on BaseRq carry the session token in their body too.
        val user = token?.let { tokens[it] ?: throw ApiError(401, 401, "INVALID_TOKEN") }
            ?: (body as? JsonObject)?.get("token")?.takeIf { it.isJsonPrimitive }?.let { tokens[it.asString] }
        return Call(endpoint, values, query, headers, body, user)
    }

    // ---- the generic store: what is posted is kept per user under the endpoint's collection ----

    private fun items(call: Call, key: String = call.endpoint.key): MutableList<JsonObject> = items(call.user, key)

    private fun items(user: User?, key: String): MutableList<JsonObject> =
        store.getOrPut("${user?.id ?: "-"}|$key") { mutableListOf() }

    private fun all(call: Call, key: String = call.endpoint.key): List<JsonObject> = seed[key].orEmpty() + items(call, key)

    /** A new item: the collection's defaults, the body's fields, the path values and an id. */
    private fun newItem(call: Call, fields: JsonObject = call.fields): JsonObject {
        val item = defaults[call.endpoint.key]?.deepCopy() ?: JsonObject()
        fields.entrySet().forEach { item.add(it.key, it.value) }
        call.values.forEach { (name, value) -> if (!item.has(name)) item.addProperty(name, value) }
        if (text(item, "id").let { it == null || it == "0" || it.isEmpty() }) item.addProperty("id", ++nextId)
        return item
    }

    /**
     * Items that hold every path value: in the field of the placeholder's name, else in "id" for
     * an id placeholder, else in any field. With no path values, all of them.
     */
    private fun matching(call: Call, items: List<JsonObject>): List<JsonObject> = items.filter { item ->
        call.values.all { (name, value) ->
            when {
                item.has(name) -> text(item, name) == value
                item.has("id") && name.endsWith("id", true) -> text(item, "id") == value
                else -> item.entrySet().any { it.value.isJsonPrimitive && it.value.asString == value }
            }
        }
    }

    private fun generic(call: Call): Reply {
        val own = items(call)
        return when (call.endpoint.method) {
            "GET" -> list(call, all(call))
            "DELETE" -> {
                val gone = matching(call, own)
                own.removeAll(gone)
                Reply(200, gone)
            }
            "PUT", "PATCH" -> {
                val targets = matching(call, own).ifEmpty { listOf(newItem(call, JsonObject()).also { own += it }) }
                targets.forEach { target -> call.fields.entrySet().forEach { target.add(it.key, it.value) } }
                Reply(200, targets)
            }
            else -> if (isList(call.endpoint.reply)) {
                // A post that answers a list is a search over what is stored.
                list(call, all(call))
            } else {
                val item = newItem(call)
                own += item
                Reply(201, listOf(item))
            }
        }
    }

    /** The items that match the path values and the search query, sorted and paged as asked. */
    private fun list(call: Call, all: List<JsonObject>): Reply {
        val search = call.query["search"].orEmpty().split(';').mapNotNull { Regex("(\\w+)([:<>])(.*)").matchEntire(it)?.destructured }
        var found = matching(call, all).filter { item ->
            search.all { (field, operator, value) ->
                val held = text(item, field) ?: text(item, field.removeSuffix("s")) ?: text(item, field.lowercase())
                    ?: text(item, field.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()) ?: return@all false
                when (operator) {
                    ">" -> held > value
                    "<" -> held < value
                    else -> value.split('|', ',').any { it.equals(held, true) }
                }
            }
        }
        call.query["sort"]?.let { sort ->
            val field = sort.substringBefore(':')
            val sorted = found.sortedWith(compareBy({ text(it, field)?.toDoubleOrNull() }, { text(it, field) }))
            found = if (sort.substringAfter(':', "").startsWith("desc")) sorted.reversed() else sorted
        }
        val size = call.query["size"]?.toIntOrNull() ?: found.size.coerceAtLeast(1)
        val page = call.query["page"]?.toIntOrNull() ?: 1
        return Reply(200, found.drop((page - 1).coerceAtLeast(0) * size).take(size), found.size)
    }

    private fun text(item: JsonObject, field: String): String? = item.get(field)?.takeIf { it.isJsonPrimitive }?.asString

    private fun number(item: JsonObject?, field: String): Double = item?.let { text(it, field) }?.toDoubleOrNull() ?: 0.0

    /** What an installment plan charges in all for [amount]: the amount with the plan's fee. */
    private fun planTotal(amount: Double, plan: JsonObject): Double = amount * (1 + number(plan, "fee"))

    private fun isList(type: Type?): Boolean = type != null && dataType(type).let {
        Collection::class.java.isAssignableFrom(rawClass(it)) || rawClass(it).isArray
    }

    /** The type the payload takes: the envelope's data when the reply type has one. */
    private fun dataType(type: Type): Type {
        if (type is ParameterizedType && rawClass(type).simpleName.startsWith("BaseEntity")) {
            return type.actualTypeArguments[0]
        }
        return dataField(rawClass(type))?.genericType ?: type
    }

    private fun dataField(type: Class<*>): java.lang.reflect.Field? =
        generateSequence(type) { it.superclass }.firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == "data" || it.getAnnotation(com.google.gson.annotations.SerializedName::class.java)?.value == "data" } }

    /** Puts the reply's items into the JSON shape of the reply type. */
    private fun shape(type: Type?, reply: Reply, query: Map<String, String>): JsonElement {
        if (type == null) return JsonObject()
        val data = dataType(type)
        val payload: JsonElement = when {
            isList(type) -> JsonArray().apply { reply.items.forEach { add(it) } }
            rawClass(data) == String::class.java -> (reply.items.firstOrNull() as? JsonObject)?.entrySet()
                ?.firstOrNull { it.key != "id" && it.value.isJsonPrimitive }?.value ?: JsonNull.INSTANCE
            else -> reply.items.firstOrNull() ?: JsonObject()
        }
        if (data === type) return payload
        val size = query["size"]?.toIntOrNull() ?: reply.total.coerceAtLeast(1)
        val page = query["page"]?.toIntOrNull() ?: 1
        val pages = (reply.total + size - 1) / size
        return envelope(reply.status, payload).apply {
            addProperty("page", page)
            addProperty("size", size)
            addProperty("total", reply.total)
            addProperty("total_pages", pages)
            addProperty("has_next_page", page < pages)
            addProperty("has_previous_page", page > 1)
            addProperty("next_page_number", if (page < pages) page + 1 else page)
            addProperty("previous_page_number", (page - 1).coerceAtLeast(1))
            addProperty("search", query["search"])
            addProperty("sort", query["sort"])
        }
    }

    private fun envelope(status: Int, data: JsonElement) = JsonObject().apply {
        add("data", data)
        addProperty("code", status)
        addProperty("time_response", 0)
        add("meta", JsonObject())
    }

    private fun error(e: ApiError): JsonElement {
        val error = JsonObject().apply {
            addProperty("error_code", e.code)
            addProperty("error_slag", e.slag)
            addProperty("error_description", e.slag)
            // the app reads both: its login metadata.mail, its sign-up metadata.email (MetaDataEntity)
            add("metadata", JsonObject().apply { addProperty("mail", e.mail); addProperty("email", e.mail) })
            e.title?.let { title -> add("message", JsonObject().apply { addProperty("user_title", title); addProperty("user_message", e.slag) }) }
        }
        return envelope(e.status, JsonObject().apply { add("errors", JsonArray().apply { add(error) }) })
    }

    // ---- users, sessions and passwords ----

    /**
     * The password as the user typed it. The app sends it RSA-encrypted with the key start()
     * published, over the typed text or over its Base64; text that doesn't decrypt is taken as it is.
     */
    private fun password(sent: String?): String {
        if (sent.isNullOrEmpty()) return ""
        val text = try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                init(Cipher.DECRYPT_MODE, privateKey)
                doFinal(Base64.getMimeDecoder().decode(sent)).toString(Charsets.UTF_8).trim()
            }
        } catch (e: Exception) {
            sent.trim()
        }
        val decoded = try {
            Base64.getMimeDecoder().decode(text).toString(Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return text
        }
        return if (text.length % 4 == 0 && decoded.isNotEmpty() && decoded.all { it >= ' ' && it != '\uFFFD' }) decoded else text
    }

    private fun User.mail() = record.get("mail")?.asString
    private fun User.dni() = record.get("dni")?.asString

    private fun findUser(mail: String?, dni: String?): User? = users.firstOrNull {
        (mail != null && (mail.equals(it.mail(), true) || mail == it.record.get("mobile")?.asString)) ||
            (dni != null && dni == it.dni())
    }

    /** The user who signs in with these credentials; 401 with 1409 (unknown) or 1407 (wrong password). */
    private fun signIn(call: Call, mail: String?, dni: String?): User {
        val user = findUser(mail, dni) ?: throw ApiError(401, 1409, "USER_NOT_FOUND")
        if (user.password != password(call.text("authentication", "password"))) {
            throw ApiError(401, 1407, "INVALID_PASSWORD", user.mail())
        }
        return user
    }

    private fun register(call: Call): Reply {
        val mail = call.fields.getAsJsonObject("address")?.get("email")?.asString ?: call.text("email", "mail")
        val dni = call.text("DNI", "dni")
        if (mail == null || dni == null) throw ApiError(400, 400, "MISSING_EMAIL_OR_DNI")
        // 1212: someone signed up with this mail or document before; the mail of that account comes back
        findUser(mail, dni)?.let { throw ApiError(409, 1212, "USER_ALREADY_EXISTS", it.mail()) }
        if (call.endpoint.collection.endsWith("renaper") && renaper[call.text("tcn")]?.substringBefore('|') != dni) {
            throw ApiError(422, 422, "IDENTITY_NOT_VALIDATED", mail)
        }
        // proof of life: the selfie's face login must have matched this document
        if (call.endpoint.collection.endsWith("proof_life") && faceLogins[call.text("login_guid")] != dni) {
            throw ApiError(422, 422, "PROOF_OF_LIFE_NOT_VALIDATED", mail)
        }
        val id = UUID.randomUUID().toString()
        val record = JsonObject().apply {
            addProperty("universal_id", id)
            addProperty("id", ++nextId)
            addProperty("login", mail)
            addProperty("mail", mail)
            addProperty("dni", dni)
            listOf("first_name", "last_name", "birth_date", "gender", "scope", "referral_code").forEach { add(it, call.fields.get(it)) }
            add("address", (call.fields.getAsJsonObject("address") ?: JsonObject()).deepCopy())
            add("permissions", call.fields.get("permissions"))
            add("attributes", JsonArray())
            addProperty("app", true)
        }
        val user = User(id, record, password(call.text("authentication", "password")))
        users += user
        store["$id|msusers/api/me"] = mutableListOf(record)
        for ((key, template) in account) {
            val text = gson.toJson(template).replace("{dni}", dni).replace("{mail}", mail).replace("{universal_id}", id)
            val items = JsonParser.parseString(text)
            store["$id|$key"] = (if (items.isJsonArray) items.asJsonArray.map { it.asJsonObject } else listOf(items.asJsonObject)).toMutableList()
        }
        return Reply(201, listOf(call.fields))
    }

    /**
     * The registry's check of a selfie against a document: the photo must be a picture (JPEG or
     * PNG, Base64); the reply's tcn then stands for this document and gender.
     */
    private fun renaperPhoto(call: Call): Reply {
        val dni = call.text("dni") ?: throw ApiError(400, 400, "MISSING_DNI")
        val photo = try {
            Base64.getMimeDecoder().decode(call.text("imagen").orEmpty())
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
        val picture = photo.size > 3 && (photo[0] == 0xFF.toByte() && photo[1] == 0xD8.toByte() ||
            photo[0] == 0x89.toByte() && photo[1] == 'P'.code.toByte())
        if (!picture) throw ApiError(422, 422, "INVALID_PHOTO")
        val tcn = UUID.randomUUID().toString()
        renaper[tcn] = "$dni|${call.text("sexo").orEmpty()}"
        return Reply(200, listOf(JsonObject().apply { addProperty("tcn", tcn) }))
    }

    /** 200 when the tcn was given for this document and gender, else 422. */
    private fun renaperCheck(call: Call): Reply {
        // The account opening asks whether the signed-in user's identity passed the registry check.
        call.query["search"]?.let {
            val dni = call.signedIn.dni()
            return Reply(200, renaper.filterValues { it.substringBefore('|') == dni }.map { (tcn, check) ->
                JsonObject().apply { addProperty("tcn", tcn); addProperty("dni", dni); addProperty("gender", check.substringAfter('|')) }
            })
        }
        if (renaper[call.values["tcn"]] != "${call.values["dni"]}|${call.values["gender"]}") {
            throw ApiError(422, 422, "IDENTITY_NOT_VALIDATED")
        }
        return Reply(200, listOf(JsonObject().apply { addProperty("result", "OK") }))
    }

    /** The signed-in user's referral code, made on the first request. */
    private fun referralCode(call: Call): Reply {
        val user = call.signedIn
        val entity = referralCodes.values.firstOrNull { text(it, "sender_universal_id") == user.id } ?: JsonObject().apply {
            val code = "APPYPF-" + (1..6).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random() }.joinToString("")
            addProperty("id", ++nextId)
            addProperty("code", code)
            addProperty("sender_universal_id", user.id)
            addProperty("sender_dni", user.dni())
            addProperty("creation_datetime", now())
            referralCodes[code] = this
        }
        return Reply(201, listOf(entity))
    }

    /** A referral code someone was given; 3905 when no user holds it. */
    /** The user's gift cards: one per user who signed up with one of the user's codes, up to a limit of 5. */
    private fun giftCards(call: Call): Reply {
        val codes = referralCodes.filterValues { text(it, "sender_universal_id") == call.signedIn.id }.keys
        val count = users.count { text(it.record, "referral_code") in codes }.coerceAtMost(5)
        return Reply(200, listOf(JsonObject().apply {
            addProperty("count", count)
            addProperty("gift_card_limit", 5)
            addProperty("is_limit", count >= 5)
            addProperty("type", "1")
        }))
    }

    private fun referral(call: Call): Reply =
        Reply(200, listOf(referralCodes[call.values["referral_code"]] ?: throw ApiError(404, 3905, "REFERRAL_NOT_EXIST")))

    private fun enrollmentCheck(call: Call): Reply {
        val search = call.query["search"].orEmpty().split(';').associate { it.substringBefore(':') to it.substringAfter(':') }
        val found = users.filter { it.mail().equals(search["email"], true) || it.dni() == search["dni"] }
        return Reply(200, found.map { user ->
            JsonObject().apply {
                addProperty("registered_email", user.mail())
                add("first_name", user.record.get("first_name"))
                add("last_name", user.record.get("last_name"))
                add("scope", user.record.get("scope"))
                addProperty("ask_for_password", true)
                addProperty("has_points", false)
            }
        })
    }

    private fun checkDevice(call: Call): Reply = Reply(200, listOf(device(call, signIn(call, call.text("email", "mail"), null))))

    /** Closing another device's session starts with a code mailed to the user; the reply is that device. */
    private fun deviceCode(call: Call): Reply {
        val user = call.signedIn
        val device = items(user, "msusers/api/devices").firstOrNull { text(it, "serial") == call.values["serial"] }
            ?: throw ApiError(404, 404, "DEVICE_NOT_FOUND")
        mailbox[user.mail().orEmpty().lowercase()] = (100000..999999).random().toString()
        return Reply(200, listOf(device))
    }

    /** The mailed code closes the device's session: it leaves the user's devices and needs a code to log in again. */
    private fun closeDevice(call: Call): Reply {
        val user = call.signedIn
        val mail = user.mail().orEmpty().lowercase()
        // 400, not 401: a signed-in call answered 401 logs the user out
        if (call.values["code"] != mailbox[mail]) throw ApiError(400, 1421, "CODE_DOES_NOT_MATCH", user.mail())
        mailbox.remove(mail)
        items(user, "msusers/api/devices").removeIf { text(it, "serial") == call.values["serial"] }
        return Reply(200, listOf(JsonObject().apply { addProperty("success", true) }))
    }

    /** The last code mailed to this address (the stand-in's outbox). */
    fun mail(address: String): String? = mailbox[address.lowercase()]

    /** The operator's console: what a seeded collection answers from now on (a new app version released); returns what it answered before. */
    fun publish(collection: String, items: List<JsonObject>): List<JsonObject> = seed.put(collection, items).orEmpty()

    /** The API gateway's console: while on, every call to the services behind it is refused as too many (429, in the gateway's form). */
    @Volatile private var rateLimited = false

    fun rateLimit(on: Boolean) {
        rateLimited = on
    }

    /**
     * The user's device this call comes from. The first device a user signs in from is taken as
     * theirs; another one needs the code mailed to the user (404 with the mail until the login
     * carries it as validation_code; 1421 when it doesn't match).
     */
    private fun device(call: Call, user: User): JsonObject {
        val serial = call.headers["x-device-serial"] ?: call.text("DNI") ?: "unknown"
        val devices = store.getOrPut("${user.id}|msusers/api/devices") { mutableListOf() }
        val mail = user.mail().orEmpty().lowercase()
        if (devices.isNotEmpty() && devices.none { it.get("serial")?.asString == serial }) {
            val code = call.text("validation_code")
            if (code == null) {
                mailbox[mail] = (100000..999999).random().toString()
                throw ApiError(404, 404, "DEVICE_NOT_VERIFIED", user.mail())
            }
            if (code != mailbox[mail]) throw ApiError(401, 1421, "CODE_DOES_NOT_MATCH", user.mail())
            mailbox.remove(mail)
        }
        val device = devices.firstOrNull { it.get("serial")?.asString == serial } ?: JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("serial", serial)
            addProperty("manufacturer", call.headers["x-device-manufacturer"] ?: "")
            addProperty("model", call.headers["x-device-model"] ?: "")
            addProperty("dni", user.dni())
            addProperty("mail", user.mail())
            addProperty("universal_id", user.id)
            addProperty("is_enabled", true)
            devices += this
        }
        device.addProperty("last_login_date", java.time.LocalDateTime.now().toString())
        device.addProperty("last_login_description", "Mobile")
        return device
    }

    private fun login(call: Call): Reply {
        val mail = call.text("email", "mail", "msisdn") ?: call.headers["x-trace-mail"]?.takeIf { it.isNotEmpty() }
        val dni = call.text("DNI", "dni") ?: call.headers["x-trace-dni"]?.takeIf { it.isNotEmpty() }
        val user = signIn(call, mail, dni)
        device(call, user)
        logins.merge(user.id, 1, Int::plus)
        return session(user, call.text("channel") ?: "Mobile")
    }

    private fun session(user: User, channel: String): Reply {
        val firstLogin = logins[user.id] == 1
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return Reply(200, listOf(JsonObject().apply {
            addProperty("token", token)
            addProperty("comarch_token", token)
            addProperty("sessionToken", token)
            addProperty("universal_id", user.id)
            addProperty("dni", user.dni())
            addProperty("mail", user.mail())
            addProperty("login_channel", channel)
            addProperty("scope", user.record.get("scope")?.takeIf { it.isJsonPrimitive }?.asString)
            addProperty("expires", java.time.Instant.now().plusSeconds(3600).toString())
            add("roles", JsonArray().apply { add("customer") })
            add("meta_info", JsonObject().apply {
                addProperty("id", user.record.get("id").asLong)
                addProperty("universal_id", user.id)
                addProperty("first_login", firstLogin)
            })
        }))
    }

    private fun refreshToken(call: Call): Reply {
        val user = call.user ?: throw ApiError(401, 401, "INVALID_TOKEN")
        tokens.values.removeIf { it === user }
        return session(user, "Mobile")
    }

    private fun updatePassword(call: Call): Reply {
        val user = call.signedIn
        if (password(call.text("old_authentication")) != user.password) throw ApiError(400, 1428, "CURRENT_PASSWORD_INCORRECT")
        user.password = password(call.text("new_authentication"))
        return Reply(200, listOf(JsonObject().apply { addProperty("success", true) }))
    }

    /**
     * The profile edit, a JSON Patch of the user's own record: each "replace" op sets the part its
     * path names (address, birth_date, permissions); an object's fields are merged in under the
     * record's names (the patch capitalises some, "Street" for "street").
     */
    private fun patchUser(call: Call): Reply {
        val record = call.signedIn.record
        val ops = (call.body as? JsonArray)?.map { it.asJsonObject } ?: throw ApiError(400, 400, "INVALID_PATCH")
        for (op in ops.filter { text(it, "op") == "replace" }) {
            val field = text(op, "path")?.trim('/')?.lowercase() ?: throw ApiError(400, 400, "INVALID_PATCH")
            val value = op.get("value")
            if (value.isJsonObject) {
                val part = record.getAsJsonObject(field) ?: JsonObject().also { record.add(field, it) }
                value.asJsonObject.entrySet().forEach { (key, v) -> part.add(key.replaceFirstChar { it.lowercase() }, v) }
            } else {
                record.add(field, value)
            }
        }
        return Reply(200, listOf(record))
    }

    /** A link to choose a new password goes to the mail of the user named by mail, phone or DNI. */
    private fun resetPassword(call: Call): Reply {
        val login = call.text("userLogin")
        val user = findUser(login, login) ?: throw ApiError(404, 1409, "USER_NOT_FOUND")
        return Reply(200, listOf(JsonObject().apply {
            addProperty("result", true)
            addProperty("email", user.mail())
        }))
    }

    /** The code to change the password goes to the user's mail; the reply names the mail. */
    private fun passwordCode(call: Call): Reply =
        Reply(200, listOf(JsonObject().apply { addProperty("mail", call.signedIn.mail()) }))

    private fun deleteUser(call: Call): Reply {
        val user = call.user ?: throw ApiError(401, 401, "INVALID_TOKEN")
        users.remove(user)
        tokens.values.removeIf { it === user }
        store.keys.removeIf { it.startsWith("${user.id}|") }
        return Reply(200, emptyList())
    }

    // ---- wallet, vehicles, turns, points, coupons and cart ----

    private fun now() = java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /** The wallet: the payment methods saved in it and the last one marked favourite. */
    private fun wallet(call: Call): Reply {
        val user = call.signedIn
        val methods = items(user, "mswallets/api/wallet_payment_methods")
        val limit = seed["mswallets/api/wallet"]?.firstOrNull()?.let { number(it, "credit_cards_limit") }?.toInt() ?: Int.MAX_VALUE
        return Reply(200, listOf(JsonObject().apply {
            add("id", user.record.get("id"))
            addProperty("universal_id", user.id)
            addProperty("wallet_payment_method_fav", number(items(user, "mswallets/api/wallets/favorite").lastOrNull(), "id").toInt())
            add("wallet_payment_methods", JsonArray().apply { methods.forEach { add(it) } })
            add("status", JsonObject().apply { addProperty("credit_cards_limit_reached", methods.size >= limit) })
        }))
    }

    private fun vehicleReply(error: Int, message: String) =
        Reply(if (error == 0) 200 else 409, listOf(JsonObject().apply { addProperty("error", error); addProperty("message", message) }))

    // ---- a card's verification: a small amount charged on it, which its holder reads on the statement ----

    /** What was charged on each card being verified, by the user and wallet payment method id. */
    private val charges = mutableMapOf<String, Double>()
    private const val VERIFICATION_ATTEMPTS = 3

    /** The amount charged on a user's card to verify it, as the card's statement shows it. */
    fun charged(mail: String, methodId: Int): Double? = users.firstOrNull { it.mail().equals(mail, true) }?.let { charges["${it.id}|$methodId"] }

    /** What a user has posted to a collection that nothing reads back (a payment's rating), as the service keeps it. */
    fun posted(mail: String, collection: String): List<JsonObject> = users.firstOrNull { it.mail().equals(mail, true) }?.let { items(it, collection).toList() }.orEmpty()

    /** The verification state of the card the request names ("Id"), which must be one asked to be verified. */
    private fun verification(call: Call): JsonObject {
        val methodId = call.text("Id") ?: throw ApiError(400, 400, "MISSING_ID")
        val method = items(call.signedIn, "mswallets/api/wallet_payment_methods").firstOrNull { number(it, "id").toInt() == methodId.toDouble().toInt() }
            ?: throw ApiError(404, 404, "PAYMENT_METHOD_NOT_FOUND")
        val verification = method.getAsJsonObject("card")?.getAsJsonObject("card_verification") ?: throw ApiError(409, 409, "CARD_VERIFICATION_NOT_REQUIRED")
        if (number(verification, "number_attempts") >= VERIFICATION_ATTEMPTS) throw ApiError(409, 1737, "CARD_VERIFICATION_MAX_ATTEMPTS")
        return verification.apply { addProperty("card_id", number(method, "id").toInt()) }
    }

    /** With the card's CVV (3 or 4 digits, RSA-encrypted as passwords are), charges 10.00 to 99.99 on it and starts the verification. */
    private fun chargeCard(call: Call): Reply {
        val verification = verification(call)
        if (!password(call.text("CVV")).matches(Regex("\\d{3,4}"))) throw ApiError(400, 400, "INVALID_CVV")
        charges["${call.signedIn.id}|${text(verification, "card_id")}"] = (1000 + java.util.Random().nextInt(9000)) / 100.0
        verification.addProperty("status", 2)
        verification.addProperty("is_verification_started", true)
        verification.addProperty("verification_datetime", now())
        return Reply(200, listOf(verification))
    }

    /** The amount the user read on the statement: the charged one validates the card; each other one counts an attempt (1738), the last 1737. */
    private fun verifyCharge(call: Call): Reply {
        val verification = verification(call)
        val charged = charges["${call.signedIn.id}|${text(verification, "card_id")}"]
        if (charged == null || text(verification, "is_verification_started") != "true") throw ApiError(409, 409, "CARD_NOT_CHARGED")
        if (Math.abs((call.text("Amount")?.toDoubleOrNull() ?: -1.0) - charged) < 0.005) {
            verification.addProperty("status", 1)
            verification.addProperty("is_verification_started", false)
            return Reply(200, listOf(verification))
        }
        verification.addProperty("number_attempts", number(verification, "number_attempts").toInt() + 1)
        if (number(verification, "number_attempts") >= VERIFICATION_ATTEMPTS) throw ApiError(409, 1737, "CARD_VERIFICATION_MAX_ATTEMPTS")
        throw ApiError(409, 1738, "CARD_VERIFICATION_WRONG_AMOUNT")
    }

    /** A vehicle is kept under its plate with the brand and model names the brand and model lists give. */
    private fun addVehicle(call: Call): Reply {
        val plate = call.text("license_plate") ?: throw ApiError(400, 400, "MISSING_LICENSE_PLATE")
        val vehicles = items(call.signedIn, "msboxes/api/vehicles")
        if (vehicles.any { text(it, "license_plate").equals(plate, true) }) return vehicleReply(1, "VEHICLE_ALREADY_EXISTS")
        fun name(key: String, idField: String, nameField: String) =
            seed[key].orEmpty().firstOrNull { text(it, idField) == call.text(idField) }?.let { text(it, nameField) } ?: call.text(idField)
        vehicles += JsonObject().apply {
            addProperty("license_plate", plate.uppercase())
            addProperty("brand", name("msboxes/api/vehicles/brands", "brand_id", "brand_name"))
            addProperty("model", name("msboxes/api/vehicles/models", "model_id", "model"))
            addProperty("year", call.text("model_year"))
            addProperty("picture", call.text("picture"))
            add("services", JsonArray())
        }
        return vehicleReply(0, "OK")
    }

    private fun vehiclePicture(call: Call): Reply {
        val vehicle = items(call.signedIn, "msboxes/api/vehicles").firstOrNull { text(it, "license_plate").equals(call.text("plate"), true) }
            ?: return vehicleReply(2, "VEHICLE_NOT_FOUND")
        vehicle.addProperty("picture", call.text("picture"))
        return vehicleReply(0, "OK")
    }

    /**
     * A station's report of a service done on a vehicle (its boxes' system, not the app): the service
     * joins the vehicle's history, newest first, with a certificate of its own.
     */
    private fun serviceDone(form: Map<String, String>): String {
        val vehicle = store.filterKeys { it.endsWith("|msboxes/api/vehicles") }.values.flatten()
            .firstOrNull { text(it, "license_plate").equals(form["plate"], true) } ?: return "{\"certificate_id\":null}"
        val station = seed["mseess/api/fuel_stations"].orEmpty().firstOrNull { text(it, "fuel_station_id") == form["station"] }
        val id = (++nextId).toString()
        val service = JsonObject().apply {
            addProperty("date", form["date"] ?: java.time.LocalDateTime.now().withNano(0).toString())
            addProperty("license_plate", text(vehicle, "license_plate"))
            addProperty("brand_model", "${text(vehicle, "brand")} ${text(vehicle, "model")}")
            addProperty("kms", form["kms"]?.toIntOrNull())
            addProperty("boxes", station?.let { text(it, "name_station") })
            addProperty("certificate_id", id)
            addProperty("service_type", form["service"])
            addProperty("fuel_station_id", form["station"]?.toIntOrNull())
        }
        vehicle.add("services", JsonArray().apply { add(service); vehicle.getAsJsonArray("services")?.let { addAll(it) } })
        return "{\"certificate_id\":\"$id\"}"
    }

    /** A service's certificate, a one-page PDF of what was done, for the owner of the vehicle it names. */
    private fun certificate(call: Call): Reply {
        val service = items(call.signedIn, "msboxes/api/vehicles").flatMap { it.getAsJsonArray("services")?.map { s -> s.asJsonObject }.orEmpty() }
            .firstOrNull { text(it, "certificate_id") == call.values["id"] } ?: throw ApiError(404, 404, "CERTIFICATE_NOT_FOUND")
        val line = listOf("service_type", "license_plate", "date", "kms").joinToString(" - ") { text(service, it).orEmpty() }
        val content = "BT /F1 14 Tf 60 780 Td (Certificado ${call.values["id"]}: $line) Tj ET"
        val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length ${content.length}>>\nstream\n$content\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
        return Reply(200, listOf(JsonPrimitive(pdf.toString())))
    }

    /** A pump's QR: the seed's QR codes name their station and point of sale (a charger's, its connector); an unknown code is QR_NOT_FOUND. */
    private fun stationOfQr(call: Call): Reply {
        val code = call.text("qr_string") ?: throw ApiError(400, 400, "MISSING_QR")
        val qr = seed["mseess/api/fuel_stations/qr"].orEmpty().firstOrNull { text(it, "qr_string") == code }
            ?: throw ApiError(404, 404, "QR_NOT_FOUND")
        val station = seed["mseess/api/fuel_stations"].orEmpty().firstOrNull { text(it, "fuel_station_id") == text(qr, "fuel_station_id") }
        return Reply(200, listOf(JsonObject().apply { add("fuel_station", station); add("qr", qr); add("future_station_qr", qr.get("future_station_qr")) }))
    }

    /**
     * A charger's connector unlocked for the signed-in user: the user's charging membership must run
     * today or later (else 4550) and the connector be AVAILABLE (else 4551, another's session); it is
     * then IN_USE under a new CHARGING session of the user's (the sessions and history lists).
     */
    private fun unlockConnector(call: Call): Reply {
        val connectorId = call.text("connector_id") ?: throw ApiError(400, 400, "MISSING_CONNECTOR")
        val connector = seed["mseess/api/electric_connectors"].orEmpty().firstOrNull { text(it, "connector_id") == connectorId }
            ?: throw ApiError(404, 4553, "STATION_NOT_EXISTS")
        val membership = text(call.signedIn.record, "charger_membership_end_date")
        if (membership == null || membership.take(10) < now().take(10)) throw ApiError(403, 4550, "NO_CHARGING_MEMBERSHIP")
        if (text(connector, "status") != "AVAILABLE") throw ApiError(409, 4551, "CONNECTOR_IN_USE")
        connector.addProperty("status", "IN_USE")
        val session = JsonObject().apply {
            addProperty("id", (++nextId).toString()); addProperty("universal_id", call.signedIn.id)
            addProperty("charger_id", call.text("charger_id")); addProperty("connector_id", connectorId.toLong())
            addProperty("station_id", text(connector, "fuel_station_id")); addProperty("address_station", text(connector, "address_station"))
            addProperty("status", "CHARGING"); addProperty("created_at", now()); addProperty("started_charging_at", now())
        }
        items(call.signedIn, "mseess/api/electric_chargers/v2/sessions") += session
        return Reply(200, listOf(JsonObject().apply {
            addProperty("charger_id", call.text("charger_id")); addProperty("connector_id", connectorId); addProperty("sessionid", text(session, "id"))
        }))
    }

    /** The user's running charge session stopped: FINISHED with its duration and the energy its connector's power gave, the connector AVAILABLE again; no such session is 4559. */
    private fun stopCharge(call: Call): Reply {
        val session = items(call.signedIn, "mseess/api/electric_chargers/v2/sessions")
            .firstOrNull { text(it, "id") == call.text("session_id") && text(it, "status") != "FINISHED" }
            ?: throw ApiError(404, 4559, "SESSION_NOT_FOUND")
        val connector = seed["mseess/api/electric_connectors"].orEmpty().first { text(it, "connector_id") == text(session, "connector_id") }
        val seconds = java.time.Duration.between(java.time.LocalDateTime.parse(text(session, "started_charging_at")), java.time.LocalDateTime.parse(now())).seconds
        session.addProperty("status", "FINISHED"); session.addProperty("finished_at", now() + "Z"); session.addProperty("duration", seconds)
        session.addProperty("energy_consumed", number(connector, "max_power") * seconds / 3600)
        connector.addProperty("status", "AVAILABLE")
        return Reply(200, listOf(JsonObject().apply {
            addProperty("charger_id", call.text("charger_id")); addProperty("connector_id", call.text("connector_id"))
            addProperty("session_id", text(session, "id")); addProperty("success", true)
        }))
    }

    // ---- bike point: spots with padlocks (seed "mspadlocks/api/bikespot/spots") and their uses ----

    /** The padlock sessions handed out: hash to the user and the spot last checked with it. */
    private val padlockSessions = mutableMapOf<String, JsonObject>()
    /** Every use of a spot: id, id_spot, id_user, spot_type, status (the padlock's last report), details (its history). */
    private val spotUses = mutableListOf<JsonObject>()

    private fun spotTime() = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    private fun padlockSession(call: Call): Reply {
        val hash = UUID.randomUUID().toString()
        padlockSessions[hash] = JsonObject().apply { addProperty("user", call.user?.id) }
        return Reply(200, listOf(JsonObject().apply { addProperty("hash", hash) }))
    }

    private fun session(call: Call): JsonObject = padlockSessions[call.headers["x-hash"]] ?: throw ApiError(401, 401, "INVALID_HASH")

    /** The use still open at a spot (its bike not yet taken back), if any. */
    private fun openUse(spot: String?) = spotUses.firstOrNull { text(it, "id_spot") == spot && text(it, "status") != "USE_FINISHED" }

    /** A spot looked up by its QR's device (search qr_device_id:ID): free, or holding this user's use; another's is occupied (3807). */
    private fun checkSpot(call: Call): Reply {
        val session = session(call)
        val device = call.query["search"].orEmpty().substringAfter(':')
        val spot = seed["mspadlocks/api/bikespot/spots"].orEmpty().firstOrNull { text(it, "qr_device_id") == device }
            ?: throw ApiError(404, 404, "SPOT_NOT_FOUND")
        val use = openUse(text(spot, "id"))
        if (use != null && text(use, "user") != call.signedIn.id) throw ApiError(409, 3807, "SPOT_OCCUPIED")
        if (use == null && spotUses.any { text(it, "user") == call.signedIn.id && text(it, "status") != "USE_FINISHED" }) {
            throw ApiError(409, 3806, "USER_HAS_SPOT_IN_USE")
        }
        session.add("spot", spot)
        return Reply(200, listOf(JsonObject().apply { addProperty("active", use == null); add("id_spot_type", spot.get("id_spot_type")); add("id", spot.get("id")) }))
    }

    /** Starts a use at a free spot: its padlock opens (it reports SPOT_OPENED). */
    private fun startSpotUse(call: Call): Reply {
        val spot = session(call).getAsJsonObject("spot")?.takeIf { text(it, "id") == call.text("id_spot") } ?: throw ApiError(400, 400, "SPOT_NOT_CHECKED")
        if (openUse(text(spot, "id")) != null) throw ApiError(409, 3807, "SPOT_OCCUPIED")
        val use = JsonObject().apply {
            addProperty("id", ++nextId); add("id_spot", spot.get("id")); addProperty("user", call.signedIn.id)
            add("spot_type", spot.get("spot_type")); addProperty("status", "SPOT_OPENED"); addProperty("status_datetime", spotTime()); add("details", JsonArray())
        }
        spotUses += use
        return Reply(200, listOf(use))
    }

    /** Ends the user's use at the spot last checked: its padlock opens again to let the bike go (SPOT_OPENED in its history). */
    private fun endSpotUse(call: Call): Reply {
        val spot = session(call).getAsJsonObject("spot") ?: throw ApiError(400, 400, "SPOT_NOT_CHECKED")
        val use = openUse(text(spot, "id"))?.takeIf { text(it, "user") == call.signedIn.id } ?: throw ApiError(409, 3806, "NO_SPOT_IN_USE")
        padlockReport(use, "SPOT_OPENED")
        return Reply(200, listOf(use))
    }

    private fun padlockReport(use: JsonObject, code: String) {
        use.addProperty("status", code)
        if (code != "USE_FINISHED") use.getAsJsonArray("details").add(JsonObject().apply { addProperty("status", code); addProperty("status_datetime", spotTime()) })
    }

    /**
     * The padlock provider's report that a spot's padlock was closed by hand (its device, which
     * can't be had here; tests post it as the user closing the padlock): a use being started is
     * then locked (SPOT_LOCKED), one being ended is finished (USE_FINISHED).
     */
    private fun padlockClosed(form: Map<String, String>): String {
        val spot = seed["mspadlocks/api/bikespot/spots"].orEmpty().firstOrNull { text(it, "qr_device_id") == form["device"] }
        val use = openUse(spot?.let { text(it, "id") })?.takeIf { text(it, "status") == "SPOT_OPENED" } ?: return "{\"closed\":false}"
        padlockReport(use, if (use.getAsJsonArray("details").size() == 0) "SPOT_LOCKED" else "USE_FINISHED")
        return "{\"closed\":true}"
    }

    private fun spotStatus(call: Call): Reply {
        val use = spotUses.firstOrNull { text(it, "id") == call.values["idspotuse"] && text(it, "user") == call.signedIn.id }
            ?: throw ApiError(404, 404, "SPOT_USE_NOT_FOUND")
        return Reply(200, listOf(JsonObject().apply { add("id", use.get("id")); addProperty("created_at", spotTime()); add("code", use.get("status")); add("name", use.get("status")) }))
    }

    /** The user's uses of spots, newest first, each with its padlock's history. */
    private fun spotHistory(call: Call): Reply {
        session(call)
        return Reply(200, spotUses.filter { text(it, "user") == call.signedIn.id }.reversed())
    }

    // ---- locker room: lockers with padlocks (seed "mspadlocks/api/lockers"), each taken by one user at a time ----

    /** Every time a locker was taken: id, id_lock, user, visible_id, from_time; to_time once it is set free. */
    private val lockerUses = mutableListOf<JsonObject>()

    private fun heldLocker(predicate: (JsonObject) -> Boolean) = lockerUses.firstOrNull { !it.has("to_time") && predicate(it) }

    /**
     * A locker looked up by its QR's device (search qr_device_id:ID): free, or the user's own; one
     * another user holds is engaged (3821), and a user who holds one can't take a second (3820).
     */
    private fun checkLocker(call: Call): Reply {
        val session = session(call)
        val device = call.query["search"].orEmpty().substringAfter(':')
        val locker = seed["mspadlocks/api/lockers"].orEmpty().firstOrNull { text(it, "qr_device_id") == device }
            ?: throw ApiError(404, 404, "LOCKER_NOT_FOUND")
        val use = lockerAvailable(locker, call.signedIn)
        session.add("locker", locker)
        val type = locker.getAsJsonObject("lock_type")
        return Reply(200, listOf(JsonObject().apply {
            add("id", locker.get("id")); add("code", locker.get("code")); add("visible_id", locker.get("visible_id"))
            addProperty("is_using_locker", use != null); add("lock_type_code", type.get("code")); add("lock_type_name", type.get("name"))
        }))
    }

    /** The user's own use of [locker], if any; throws when another holds it or the user holds another. */
    private fun lockerAvailable(locker: JsonObject, user: User): JsonObject? {
        val use = heldLocker { text(it, "id_lock") == text(locker, "id") }
        if (use != null && text(use, "user") != user.id) throw ApiError(409, 3821, "LOCKER_ENGAGED")
        if (use == null && heldLocker { text(it, "user") == user.id } != null) throw ApiError(409, 3820, "USER_HAS_LOCKER")
        return use
    }

    /** Takes the locker last checked (body code: its code); it must still be free. */
    private fun takeLocker(call: Call): Reply {
        val locker = session(call).getAsJsonObject("locker")?.takeIf { text(it, "code") == call.text("code") }
            ?: throw ApiError(400, 400, "LOCKER_NOT_CHECKED")
        if (lockerAvailable(locker, call.signedIn) != null) throw ApiError(409, 3820, "USER_HAS_LOCKER")
        val use = JsonObject().apply {
            addProperty("id", ++nextId); add("id_lock", locker.get("id")); addProperty("id_latest_status", 1); addProperty("user", call.signedIn.id)
            add("visible_id", locker.get("visible_id")); addProperty("from_time", spotTime())
        }
        lockerUses += use
        return Reply(200, listOf(use))
    }

    /** Sets free the locker last checked, if the user holds it (3823 otherwise). */
    private fun freeLocker(call: Call): Reply {
        val locker = session(call).getAsJsonObject("locker") ?: throw ApiError(400, 400, "LOCKER_NOT_CHECKED")
        val use = heldLocker { text(it, "id_lock") == text(locker, "id") && text(it, "user") == call.signedIn.id }
            ?: throw ApiError(409, 3823, "LOCKER_NOT_HELD")
        use.addProperty("to_time", spotTime()); use.addProperty("id_latest_status", 2)
        return Reply(200, listOf(use))
    }

    /** The locker the user holds now (3634 when none). */
    private fun currentLocker(call: Call): Reply {
        session(call)
        val use = heldLocker { text(it, "user") == call.signedIn.id } ?: throw ApiError(404, 3634, "NO_LOCKER_IN_USE")
        val locker = seed["mspadlocks/api/lockers"].orEmpty().first { text(it, "id") == text(use, "id_lock") }
        return Reply(200, listOf(JsonObject().apply {
            add("id", locker.get("id")); addProperty("active", true); add("qr", locker.get("qr_device_id"))
            add("visible_id", locker.get("visible_id")); add("lock_type", locker.get("lock_type"))
        }))
    }

    // ---- coworking rooms: their doors (seed "mspadlocks/api/rooms/doors") and the users' bookings ----

    /**
     * The booking site's report of a room booked (its site can't be had here; tests post it): the
     * user (mail) holds the room (room_id) from start_date to end_date, approved.
     */
    private fun roomBooked(form: Map<String, String>): String {
        val user = users.first { it.mail() == form["mail"] }
        val door = seed["mspadlocks/api/rooms/doors"].orEmpty().first { text(it, "room_id") == form["room_id"] }
        items(user, "mspadlocks/api/rooms") += JsonObject().apply {
            addProperty("id", ++nextId); listOf("type", "start_date", "end_date", "room_id").forEach { addProperty(it, form[it]) }
            add("room_name", door.get("room_name")); addProperty("status", "Approved"); addProperty("email", user.mail()); addProperty("dni", user.dni())
            addProperty("start_time", form["start_date"]?.substringAfter('T')); addProperty("end_time", form["end_date"]?.substringAfter('T'))
            addProperty("attendees", "1"); addProperty("created_date", spotTime())
        }
        return "{\"booked\":true}"
    }

    /** A room's door opened by its QR (qr_device_id): 200 when the user holds an approved booking of that room going on now, else 403. */
    private fun roomAccess(call: Call): Reply {
        padlockSessions[call.text("hash")] ?: throw ApiError(401, 401, "INVALID_HASH")
        val door = seed["mspadlocks/api/rooms/doors"].orEmpty().firstOrNull { text(it, "qr_device_id") == call.text("qr_device_id") }
            ?: throw ApiError(404, 3634, "ROOM_NOT_FOUND")
        val now = spotTime()
        val booked = items(call.signedIn, "mspadlocks/api/rooms").any {
            text(it, "room_id") == text(door, "room_id") && text(it, "status") == "Approved" && text(it, "start_date")!! <= now && now <= text(it, "end_date")!!
        }
        return Reply(200, listOf(JsonObject().apply {
            addProperty("status_code", if (booked) "200" else "403"); addProperty("status_message", if (booked) "ACCESS_GRANTED" else "NO_BOOKING")
        }))
    }

    // ---- vending machines (seed "msvendingmachines/api/machines"): a purchase started by the machine's QR, then paid ----

    /**
     * The machine's QR (qr_string: its JSON with deviceId and each PRODUCT chosen at the machine, a
     * product named twice taken twice, or for air/water the service) opens a purchase of those
     * products, ready for payment.
     */
    private fun startVending(call: Call): Reply {
        val qr = runCatching { JsonParser.parseString(call.text("qr_string")).asJsonObject }.getOrNull() ?: throw ApiError(400, 400, "INVALID_QR")
        val machine = seed["msvendingmachines/api/machines"].orEmpty().firstOrNull { text(it, "device_id") == text(qr, "deviceId") }
            ?: throw ApiError(404, 404, "VENDING_MACHINE_NOT_FOUND")
        val chosen = qr.getAsJsonArray("attributes")?.map { text(it.asJsonObject, "value") }.orEmpty().groupingBy { it }.eachCount()
        // A QR naming no product opens the machine's door: what is taken is paid once the door closes.
        val products = chosen.map { (code, quantity) ->
            val product = machine.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { text(it, "code") == code || text(it, "sub_category") == code }
                ?: throw ApiError(404, 404, "PRODUCT_NOT_FOUND")
            product.deepCopy().apply { addProperty("quantity", quantity); addProperty("amount", number(product, "unit_price") * quantity) }
        }
        val product = products.firstOrNull()
        val amount = products.sumOf { number(it, "amount") }
        val transaction = JsonObject().apply {
            addProperty("id", ++nextId)
            listOf("commerce_id", "business_unit_code", "business_code", "business_address", "provider", "provider_id").forEach { add(it, machine.get(it)) }
            addProperty("creation_date", now()); addProperty("client_email", call.signedIn.mail()); addProperty("client_document", call.signedIn.dni())
            addProperty("client_universal_id", call.signedIn.id); addProperty("subtotal_amount", amount); addProperty("total_amount", amount)
            addProperty("discounts_amount", 0.0); addProperty("redemptions_amount", 0.0)
            addProperty("state_id", if (product != null && amount == 0.0) 4 else 3); addProperty("state", if (product != null && amount == 0.0) "ReadyForDeliver" else "ReadyForPay")
            add("products", JsonArray().apply { products.forEach { add(it) } })
        }
        items(call.signedIn, "msvendingmachines/api/transaction") += transaction
        return Reply(201, listOf(transaction))
    }

    private fun vending(call: Call, id: String? = call.values["id"]): JsonObject =
        items(call.signedIn, "msvendingmachines/api/transaction").firstOrNull { text(it, "id") == id } ?: throw ApiError(404, 404, "TRANSACTION_NOT_FOUND")

    /** Pays a purchase ready for payment with a method of the user's wallet; the machine then delivers. */
    private fun payVending(call: Call): Reply {
        val transaction = vending(call, call.text("transaction_id"))
        if (text(transaction, "state") != "ReadyForPay") throw ApiError(409, 3618, "TRANSACTION_NOT_PAYABLE")
        val method = items(call.signedIn, "mswallets/api/wallet_payment_methods").firstOrNull { text(it, "id") == call.text("wallet_payment_method_id") }
            ?: throw ApiError(404, 404, "PAYMENT_METHOD_NOT_FOUND")
        transaction.addProperty("state", "Delivered"); transaction.addProperty("state_id", 5)
        transaction.addProperty("payment_id", ++nextId); transaction.addProperty("payment_date", now())
        transaction.add("wallet_payment_method_id", method.get("id")); transaction.add("gateway_code", method.get("payment_method_code"))
        // The purchase joins the user's payments (mspayments), as my payments and a refund's push read them.
        items(call.signedIn, "mspayments/api/payments") += JsonObject().apply {
            add("id", transaction.get("payment_id")); add("payment_id", transaction.get("payment_id"))
            addProperty("payment_status", "0"); add("total_payment_amount", transaction.get("total_amount"))
            addProperty("operation_type", "VENDING_MACHINES"); addProperty("sale_type", "VENDING_MACHINES")
            add("gateway", method.get("payment_method_code")); add("gateway_channel", method.get("payment_method_code"))
            add("business_unit_code", transaction.get("business_unit_code")); add("products", transaction.get("products"))
            add("commerce", JsonObject().apply {
                add("id", transaction.get("commerce_id")); add("code", transaction.get("business_code"))
                add("address", transaction.get("business_address")); add("provider", transaction.get("provider"))
            })
            addProperty("creation_date", now()); add("rewards", JsonArray()); add("discounts", JsonArray()); add("redemptions", JsonArray())
        }
        return Reply(201, listOf(transaction))
    }

    /** Delivers a free service (Farina's water) whose purchase is ready for delivery; the machine then delivers it. */
    private fun deliverVending(call: Call): Reply {
        val transaction = vending(call, call.text("transaction_id"))
        if (text(transaction, "state") != "ReadyForDeliver") throw ApiError(409, 3618, "TRANSACTION_NOT_DELIVERABLE")
        transaction.addProperty("state", "Delivered"); transaction.addProperty("state_id", 5)
        return Reply(201, listOf(transaction))
    }

    /** Pays a pending link sent to the user with a method of the user's wallet; the link is paid and leaves the pending ones. */
    private fun payLink(call: Call): Reply {
        val link = seed["mspaymentlinks/api/payment_links"].orEmpty()
            .firstOrNull { text(it, "id") == call.values["transaction_id"] && text(it, "client_email").equals(call.signedIn.mail(), true) }
            ?: throw ApiError(404, 404, "PAYMENT_LINK_NOT_FOUND")
        if (text(link, "state") != "PENDING") throw ApiError(409, 1593, "PAYMENT_LINK_NOT_PENDING")
        val method = items(call.signedIn, "mswallets/api/wallet_payment_methods").firstOrNull { text(it, "id") == call.text("wallet_payment_method_id") }
            ?: throw ApiError(404, 3334, "PAYMENT_METHOD_NOT_FOUND")
        link.addProperty("state", "PAID"); link.addProperty("state_id", 2)
        link.addProperty("payment_id", ++nextId); link.addProperty("payment_date", now())
        link.add("wallet_payment_method_id", method.get("id")); link.add("gateway_code", method.get("payment_method_code"))
        method.getAsJsonObject("card")?.let { card -> link.add("brand_code", card.get("brand_code")); link.add("mask", card.get("mask")) }
        for (list in listOf("rewards", "discounts", "redemptions")) if (!link.has(list)) link.add(list, JsonArray())
        return Reply(201, listOf(link))
    }

    /** A turn at a station for one of the user's vehicles; it starts requested (E0001). */
    private fun bookTurn(call: Call): Reply {
        val station = call.text("fuel_station_id") ?: throw ApiError(400, 400, "MISSING_FUEL_STATION")
        val dateTime = call.text("date_time") ?: throw ApiError(400, 400, "MISSING_DATE_TIME")
        val plate = call.text("license_plate") ?: call.fields.getAsJsonObject("vehicle")?.let { text(it, "license_plate") }
        val turns = items(call.signedIn, "msboxes/api/appointments")
        val date = turnDate(dateTime.substringBefore('T').substringBefore(' '))
        val time = dateTime.substringAfter('T', dateTime.substringAfter(' ', ""))
        if (taken(station, date, time)) throw ApiError(409, 2803, "TURN_NOT_AVAILABLE")
        val vehicle = items(call.signedIn, "msboxes/api/vehicles").firstOrNull { text(it, "license_plate").equals(plate, true) }
            ?: call.fields.getAsJsonObject("vehicle")
        val id = (++nextId).toString()
        turns += JsonObject().apply {
            addProperty("id", id)
            addProperty("apies", station)
            addProperty("address", seed["mseess/api/fuel_stations"].orEmpty().firstOrNull { text(it, "fuel_station_id") == station }?.let { text(it, "address_station") })
            addProperty("date", date)
            addProperty("time", time)
            addProperty("license_plate", plate)
            addProperty("brand", vehicle?.let { text(it, "brand") })
            addProperty("model", vehicle?.let { text(it, "model") })
            addProperty("service", call.text("service_type"))
            addProperty("status", "E0001")
        }
        return Reply(201, listOf(JsonObject().apply { addProperty("appointment_id", id) }))
    }

    /** A turn's day as the turns list gives it (dd/MM/yyyy), from that or the booking's yyyy-M-d. */
    private fun turnDate(date: String): String =
        Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matchEntire(date)?.destructured
            ?.let { (y, m, d) -> "%02d/%02d/%s".format(d.toInt(), m.toInt(), y) } ?: date

    /** Whether anyone holds a turn (not cancelled) at the station on that day and time. */
    private fun taken(station: String, date: String, time: String) = store.filterKeys { it.endsWith("|msboxes/api/appointments") }.values.flatten()
        .any { text(it, "apies") == station && text(it, "date") == date && text(it, "time") == time && text(it, "status") != "E0003" }

    /** A station's next two weeks of turns, hourly 09:00-17:00 but Sundays; a time anyone holds is not free. */
    private fun turnCalendar(call: Call): Reply {
        val station = call.values["id"] ?: throw ApiError(400, 400, "MISSING_FUEL_STATION")
        val dates = JsonArray()
        for (day in (1L..14L).map { java.time.LocalDate.now().plusDays(it) }) {
            val date = "%02d/%02d/%d".format(day.dayOfMonth, day.monthValue, day.year)
            val times = JsonArray()
            if (day.dayOfWeek != java.time.DayOfWeek.SUNDAY) (9..17).forEach { hour ->
                times.add(JsonObject().apply { addProperty("time", "%02d:00".format(hour)); addProperty("free", !taken(station, date, "%02d:00".format(hour))) })
            }
            dates.add(JsonObject().apply {
                add("appointments", times); addProperty("free", times.any { it.asJsonObject["free"].asBoolean })
                addProperty("year", day.year); addProperty("month", day.monthValue); addProperty("day", day.dayOfMonth)
            })
        }
        return Reply(200, listOf(JsonObject().apply { add("dates", dates) }))
    }

    private fun cancelTurn(call: Call): Reply {
        val turn = items(call.signedIn, "msboxes/api/appointments").firstOrNull { text(it, "id") == call.text("appointment_id") }
        val result = JsonObject().apply { add("returns", JsonArray()) }
        if (turn == null || text(turn, "status") == "E0003") {
            result.addProperty("code", "E")
            result.getAsJsonArray("returns").add(JsonObject().apply { addProperty("type", "E"); addProperty("message", "TURN_NOT_FOUND") })
            return Reply(404, listOf(result))
        }
        turn.addProperty("status", "E0003")
        // The app reads code "0" (or none) as done; any other code with the first of its returns as the error.
        result.addProperty("code", "0")
        return Reply(200, listOf(result))
    }

    private fun balance(user: User): JsonObject =
        items(user, "msusers/api/me/balances").firstOrNull() ?: JsonObject().also { items(user, "msusers/api/me/balances") += it }

    private fun addPoints(user: User, points: Long) {
        balance(user).addProperty("total_point_balance", number(balance(user), "total_point_balance").toLong() + points)
    }

    /** Moves points to the member with the given DNI; the sender must hold them. */
    // ---- the club's teams: invitations between users (by DNI) and the groups they make ----

    /** Every team invitation sent, by whoever sent it; status 10 pending, 20 accepted. */
    private val invitations = mutableListOf<JsonObject>()

    private fun User.group() = record.get("group_id")?.takeIf { !it.isJsonNull }?.asInt

    private fun teamOf(group: Int?) = users.filter { group != null && it.group() == group }

    /** An invitation to the sender's team (the team is made when one is first accepted); members only, unless sent to a non-member. */
    private fun inviteToTeam(call: Call): Reply {
        val from = call.signedIn
        val dni = call.text("dni") ?: throw ApiError(400, 400, "MISSING_DNI")
        val to = users.firstOrNull { it.dni() == dni && it !== from }
        if (to == null && !call.endpoint.collection.endsWith("notmember")) throw ApiError(404, 3904, "USER_NOT_MEMBER")
        if (to != null && to.group() != null && to.group() == from.group()) throw ApiError(409, 3928, "ALREADY_IN_THE_TEAM")
        val invitation = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("token", UUID.randomUUID().toString())
            // A non-member registers through a link carrying the invitation's key.
            if (to == null) addProperty("peldavel_url", text(this, "token"))
            for ((side, user) in listOf("sender" to from, "receiver" to to)) {
                addProperty("${side}_first_name", user?.record?.let { text(it, "first_name") })
                addProperty("${side}_last_name", user?.record?.let { text(it, "last_name") })
                addProperty("${side}_email", user?.mail())
            }
            addProperty("sender_dni", from.dni())
            addProperty("receiver_dni", dni)
            addProperty("creation_date", now())
            addProperty("status_id", 10)
            addProperty("read", false)
        }
        invitations += invitation
        return Reply(201, listOf(invitation))
    }

    /** The receiver joins the sender's team: 3917 when it is full (5), 3918 when the sender has left it, 3919 when already in it. */
    private fun acceptTeamInvitation(call: Call): Reply {
        val me = call.signedIn
        val invitation = invitations.firstOrNull { text(it, "id") == call.values["id"] && text(it, "receiver_dni") == me.dni() }
            ?: throw ApiError(404, 404, "INVITATION_NOT_FOUND")
        val sender = users.firstOrNull { it.dni() == text(invitation, "sender_dni") } ?: throw ApiError(409, 3918, "TEAM_DISBANDED")
        if (text(invitation, "status_id") != "10") throw ApiError(409, 3918, "TEAM_DISBANDED")
        if (me.group() != null && me.group() == sender.group()) throw ApiError(409, 3919, "ALREADY_IN_THE_TEAM")
        if (teamOf(sender.group()).size >= 5) throw ApiError(409, 3917, "TEAM_FULL")
        val group = sender.group() ?: (++nextId).toInt().also { sender.record.addProperty("group_id", it) }
        me.record.addProperty("group_id", group)
        invitation.addProperty("status_id", 20)
        return Reply(200, listOf(invitation))
    }

    /** The signed-in user's team and its members; 3909 when the user has none. */
    private fun team(call: Call): Reply {
        val members = teamOf(call.signedIn.group()).takeIf { it.isNotEmpty() } ?: throw ApiError(404, 3909, "USER_WITHOUT_GROUP")
        return Reply(200, listOf(JsonObject().apply {
            addProperty("members_count", members.size)
            add("members", JsonArray().apply {
                members.forEach { user ->
                    add(JsonObject().apply {
                        listOf("first_name", "last_name").forEach { add(it, user.record.get(it)) }
                        addProperty("email", user.mail())
                        addProperty("DNI", user.dni())
                        addProperty("active_in_current_month", true)
                        addProperty("data", "")
                    })
                }
            })
        }))
    }

    private fun transferPoints(call: Call): Reply {
        val from = call.signedIn
        val points = call.text("points")?.toLongOrNull()?.takeIf { it > 0 } ?: throw ApiError(400, 400, "INVALID_POINTS")
        val to = users.firstOrNull { it.dni() == call.text("dni_to") && it !== from } ?: throw ApiError(404, 404, "RECEIVER_NOT_FOUND")
        if (number(balance(from), "total_point_balance") < points) throw ApiError(409, 409, "INSUFFICIENT_POINTS", title = "Puntos insuficientes")
        addPoints(from, -points)
        addPoints(to, points)
        for ((user, type) in listOf(from to "PF", to to "TF")) items(user, "mspromotions/api/activities") += JsonObject().apply {
            addProperty("id", ++nextId); addProperty("type", type); addProperty("status", "B"); addProperty("reward_Points", points); addProperty("date", now())
        }
        val transfer = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("transaction_id", nextId)
            addProperty("dni_from", from.dni())
            add("first_name_from", from.record.get("first_name"))
            add("last_name_from", from.record.get("last_name"))
            addProperty("dni_to", to.dni())
            add("first_name_to", to.record.get("first_name"))
            add("last_name_to", to.record.get("last_name"))
            addProperty("customer_id_to", to.id)
            addProperty("points", points)
            addProperty("creation_date", now())
        }
        items(from, "msrewards/api/belralio") += transfer
        items(to, "msrewards/api/belralio") += transfer
        notify(to, "POINTS_RECEIVED", "$points")
        return Reply(201, listOf(transfer))
    }

    /**
     * Rewards bought with points, at the points the catalogue (msparameters/api/redemption) gives
     * their price plan; redeeming takes the points and adds a coupon (miles, redeemed with type
     * "miles", go to the airline's account instead), simulating only checks them.
     */
    private fun redeem(call: Call, spend: Boolean): Reply {
        val user = call.signedIn
        val catalogue = seed["msparameters/api/redemption"].orEmpty()
        val rewards = call.fields.getAsJsonArray("rewards")?.map { it.asJsonObject }.orEmpty()
        if (rewards.isEmpty()) throw ApiError(400, 400, "NO_REWARDS")
        val products = rewards.map { reward ->
            val product = catalogue.firstOrNull { text(it, "price_plan") == text(reward, "price_plan") }
                ?: throw ApiError(404, 404, "REWARD_NOT_FOUND")
            Triple(product, number(reward, "quantity").toLong().coerceAtLeast(1), number(product, "amount").toLong())
        }
        val cost = products.sumOf { (_, quantity, points) -> quantity * points }
        if (number(balance(user), "total_point_balance") < cost) throw ApiError(409, 409, "INSUFFICIENT_POINTS")
        val transaction = (++nextId).toString()
        if (spend) {
            addPoints(user, -cost)
            if (call.text("type") != "miles") products.forEach { (product, quantity, _) ->
                repeat(quantity.toInt()) {
                    items(user, "msrewards/api/coupons") += JsonObject().apply {
                        addProperty("id", ++nextId)
                        addProperty("coupon_number", "$nextId")
                        add("code", product.get("code"))
                        add("title", product.get("title"))
                        add("description", product.get("subtitle"))
                        add("category", product.get("place"))
                        add("discount_type", product.get("discount_type"))
                        add("discount_value", product.get("discount_value"))
                        addProperty("status", "A")
                        addProperty("status_name", "ACTIVE")
                        addProperty("expiry_date", java.time.LocalDate.now().plusDays(30).toString())
                        add("expiration_date", get("expiry_date"))
                        addProperty("creation_date", now())
                    }
                }
            }
        }
        return Reply(if (spend) 201 else 200, listOf(JsonObject().apply {
            addProperty("transaction_id", transaction)
            addProperty("title", products.first().first.get("title")?.asString)
            addProperty("message", "$cost")
        }))
    }

    /** A discount code from the seed's campaign codes, once per user: an unknown code is refused with 1627, one already used with 1626. */
    private fun redeemDiscountCode(call: Call): Reply {
        val code = seed["msdiscounts/api/coupon"].orEmpty().firstOrNull { text(it, "code").equals(call.text("code"), true) }
            ?: throw ApiError(404, 1627, "CODE_NOT_FOUND")
        val redeemed = items(call.signedIn, "msdiscounts/api/coupon/redeem")
        if (redeemed.any { text(it, "code") == text(code, "code") }) throw ApiError(409, 1626, "CODE_ALREADY_REDEEMED")
        val coupon = code.deepCopy().apply { addProperty("creation_date", now()) }
        redeemed += coupon
        return Reply(201, listOf(coupon))
    }

    /** The user's discounts: each code redeemed, as a coupon campaign, expired once its registration ended. */
    private fun discounts(call: Call): Reply = Reply(200, items(call.signedIn, "msdiscounts/api/coupon/redeem").map { code ->
        JsonObject().apply {
            add("benefit_id", code["benefit_id"]); add("subtitle", code["description"]); add("discount_type", code["type"])
            add("discount_unit", code["value"]); addProperty("campaign_type", "COUPON"); add("creation_date", code["creation_date"])
            add("giftcard_discount", JsonObject().apply {
                add("code", code["code"]); add("initial_date", code["initial_registration_date"]); add("end_date", code["end_registration_date"])
                addProperty("is_expired", java.time.LocalDate.parse(text(code, "end_registration_date")) < java.time.LocalDate.now())
            })
        }
    })

    /** The cart: the products added to it, priced from the marketplace's product list. */
    private fun cart(call: Call): Reply {
        val products = seed["msmarketplace/api/products"].orEmpty()
        val lines = items(call.signedIn, "msmarketplace/api/cart/product").mapNotNull { line ->
            products.firstOrNull { text(it, "id") == text(line, "id") }?.deepCopy()?.apply { add("quantity", line.get("quantity")) }
        }
        return Reply(200, listOf(JsonObject().apply {
            add("products", JsonArray().apply { lines.forEach { add(it) } })
            addProperty("total_price", lines.sumOf { number(it, "price") * number(it, "quantity") })
            addProperty("total_price_points", lines.sumOf { number(it, "price_points") * number(it, "quantity") }.toLong())
        }))
    }

    private fun addToCart(call: Call): Reply {
        if (seed["msmarketplace/api/products"].orEmpty().none { text(it, "id") == call.text("id") }) throw ApiError(404, 404, "PRODUCT_NOT_FOUND")
        val lines = items(call.signedIn, "msmarketplace/api/cart/product")
        val line = lines.firstOrNull { text(it, "id") == call.text("id") } ?: JsonObject().apply {
            add("id", call.fields.get("id"))
            addProperty("quantity", 0)
            lines += this
        }
        // The app sends the product's new quantity in the cart (its cached quantity plus one).
        line.addProperty("quantity", call.text("quantity")?.toIntOrNull() ?: 1)
        return cart(call)
    }

    private fun cartCount(call: Call): Reply = Reply(200, listOf(JsonObject().apply {
        addProperty("count", items(call.signedIn, "msmarketplace/api/cart/product").sumOf { number(it, "quantity").toInt() })
    }))

    private fun notify(user: User, title: String, message: String, category: String = title) {
        items(user, "msnotifications/api/notifications") += JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("title", title)
            addProperty("message", message)
            addProperty("genericData", "")
            addProperty("date", now())
            addProperty("category", category)
            addProperty("readStatus", false)
            addProperty("imageUrl", "")
        }
    }

    /** The notifications console: a notification of [category] published for the user who signed up with [mail]. */
    fun publishNotification(mail: String, category: String, title: String, message: String) =
        notify(users.first { it.mail().equals(mail, true) }, title, message, category)

    /** The user's notifications, newest first, with the seed's general ones, except those they deleted. */
    private fun notifications(call: Call): Reply {
        val read = items(call.signedIn, "msnotifications/api/notifications/read").map { text(it, "id") }
        val deleted = items(call.signedIn, "msnotifications/api/notifications/deleted").map { text(it, "id") }
        val all = (seed["msnotifications/api/notifications"].orEmpty() + items(call.signedIn, "msnotifications/api/notifications"))
            .filter { text(it, "id") !in deleted }
            .map { item -> item.deepCopy().apply { if (text(this, "id") in read) addProperty("readStatus", true) } }
            .sortedByDescending { text(it, "date") }
        return Reply(200, listOf(JsonObject().apply { add("notifications", JsonArray().apply { all.forEach { add(it) } }) }))
    }

    private fun markAsRead(call: Call): Reply {
        // Read marks are kept per user, so a seed notification one user reads stays unread for others.
        call.fields.getAsJsonArray("ids")?.forEach { id ->
            items(call.signedIn, "msnotifications/api/notifications/read") += JsonObject().apply { add("id", id) }
        }
        return Reply(200, emptyList())
    }

    // ---- the digital account: one per user, with a CVU and an alias money is sent to ----

    private fun decAccount(user: User): JsonObject? = items(user, "msdec/api/account").firstOrNull()

    /**
     * The transfer form's code request, sent once the user confirms the form's data: a code goes to
     * their mail and their account may transfer from then on.
     */
    private fun transferFormCode(call: Call): Reply {
        val user = call.signedIn
        val account = decAccount(user) ?: throw ApiError(404, 404, "ACCOUNT_NOT_FOUND")
        mailbox[user.mail().orEmpty().lowercase()] = (100000..999999).random().toString()
        account.addProperty("transfer_allowed", true)
        account.addProperty("transfer_state", "ALLOWED")
        return Reply(200, emptyList())
    }

    private fun openDecAccount(call: Call): Reply {
        val user = call.signedIn
        decAccount(user)?.let { return Reply(200, listOf(it)) }
        // A person's CUIL starts with 20 (male) or 27 (female); the registry's check of the user's document says which is theirs.
        val sex = mapOf("20" to "M", "27" to "F")[call.text("cuil").orEmpty().take(2)]
        val checked = renaper.values.filter { it.substringBefore('|') == user.dni() }.map { it.substringAfter('|') }
        if (sex != null && checked.isNotEmpty() && sex !in checked) throw ApiError(422, 3307, "CUIL_NOT_OF_HOLDER")
        if (call.text("cuil") in screened) throw ApiError(403, 3316, "SCREENING_REJECTED")
        val account = newItem(call).apply {
            addProperty("account_number", "%010d".format(get("id").asLong))
            addProperty("routing_cvu", "00000031" + "%014d".format(get("id").asLong))
            addProperty("routing_alias", listOf(user.record.get("first_name"), user.record.get("last_name"))
                .joinToString(".") { it?.takeIf { v -> v.isJsonPrimitive }?.asString?.lowercase() ?: "cuenta" } + "." + get("id").asLong)
        }
        val method = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("payment_method_code", "YPF_ACCOUNT_MONEY")
            add("wallet_id", user.record.get("id"))
        }
        items(user, "mswallets/api/wallet_payment_methods") += method
        account.add("wallet_payment_method_id", method.get("id"))
        items(user, "msdec/api/account") += account
        return Reply(201, listOf(account))
    }

    /** A new alias for the user's account: 6 to 20 letters, digits, dots or dashes, held by no other account. */
    private fun changeAlias(call: Call): Reply {
        val account = decAccount(call.signedIn) ?: throw ApiError(404, 404, "ACCOUNT_NOT_FOUND")
        val alias = call.text("address")?.takeIf { it.matches(Regex("[A-Za-z0-9.-]{6,20}")) } ?: throw ApiError(400, 400, "INVALID_ALIAS")
        if (accountOwner(alias) != null) throw ApiError(409, 3326, "ALIAS_ALREADY_EXISTS")
        account.addProperty("routing_alias", alias)
        return Reply(200, listOf(JsonObject().apply {
            add("id", account.get("id"))
            addProperty("type", "ALIAS")
            addProperty("address", alias)
            addProperty("updatedAt", now())
        }))
    }

    private fun accountOwner(numberOrAlias: String?): Pair<User, JsonObject>? = users.firstNotNullOfOrNull { user ->
        decAccount(user)?.takeIf { text(it, "routing_cvu") == numberOrAlias || text(it, "routing_alias").equals(numberOrAlias, true) }
            ?.let { user to it }
    }

    private fun fullName(user: User) =
        listOf("first_name", "last_name").mapNotNull { user.record.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString }.joinToString(" ")

    /** The holder of a CVU or alias, as a transfer's receiver. */
    private fun findDecAccount(call: Call): Reply {
        val (user, account) = accountOwner(call.text("number_or_alias")) ?: throw ApiError(404, 3350, "ACCOUNT_NOT_FOUND")
        return Reply(200, listOf(JsonObject().apply {
            add("cbu", account.get("routing_cvu"))
            add("alias", account.get("routing_alias"))
            addProperty("bank", "DEC")
            addProperty("bank_name", "DEC")
            addProperty("active", true)
            addProperty("type", "CVU")
            addProperty("schema", "CVU")
            add("holder", JsonObject().apply {
                addProperty("type_person", "F")
                add("tax_id_number", account.get("cuil"))
                add("formatted_tax_id_number", account.get("cuil"))
                addProperty("name", fullName(user))
            })
        }))
    }

    private fun available(account: JsonObject): JsonObject =
        account.getAsJsonArray("balances")?.firstOrNull()?.asJsonObject ?: throw ApiError(409, 409, "ACCOUNT_WITHOUT_BALANCE")

    private fun movement(account: JsonObject, type: String, amount: Double, from: String?, to: String?, transfer: JsonObject) =
        JsonObject().apply {
            addProperty("id", (++nextId).toString())
            addProperty("transactionType", type)
            addProperty("transactionOriginalType", "TRANSFER")
            addProperty("amount", amount)
            addProperty("currencyCode", "ARS")
            addProperty("doubleFactor", 1)
            addProperty("userFrom", from)
            addProperty("userTo", to)
            addProperty("methodTo", text(transfer, "number_to"))
            addProperty("status", "APPROVED")
            addProperty("createdAt", now())
            add("transactionId", transfer.get("id"))
            add("app_operation_id", account.get("id"))
        }

    /** Sends a deposit back to who sent it: the user's money-in, not yet refunded, is then being refunded. */
    private fun decRefund(call: Call): Reply {
        val deposit = items(call.signedIn, "msdec/api/transactions").firstOrNull { text(it, "id") == call.text("transaction_id") && text(it, "transactionType") == "DEPOSIT" }
            ?: throw ApiError(404, 404, "TRANSACTION_NOT_FOUND")
        if (text(deposit, "status") in listOf("REFUNDING", "REFUNDED")) throw ApiError(409, 409, "ALREADY_REFUNDED")
        deposit.addProperty("status", "REFUNDING")
        return Reply(200, listOf(JsonObject()))
    }

    /** Sends money from the user's account to a CVU or alias: the sender must hold it. */
    private fun decTransfer(call: Call): Reply {
        val user = call.signedIn
        val account = decAccount(user) ?: throw ApiError(404, 404, "ACCOUNT_NOT_FOUND")
        val amount = call.text("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw ApiError(400, 400, "INVALID_AMOUNT")
        val to = (call.fields.getAsJsonObject("to") ?: call.fields.getAsJsonObject("transfer_to") ?: JsonObject()).deepCopy()
        // The transfer screen sends the receiver's CUIL as identification and the CVU it found as label.
        val receiver = accountOwner(text(to, "label") ?: text(to, "identification"))
        if (receiver?.first === user) throw ApiError(409, 409, "SAME_ACCOUNT")
        val balance = available(account)
        if (number(balance, "available_amount") < amount) throw ApiError(409, 409, "INSUFFICIENT_FUNDS")
        balance.addProperty("available_amount", number(balance, "available_amount") - amount)
        val transfer = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("provider_id", "DEC")
            addProperty("provider_transaction_datetime", now())
            addProperty("number_to", text(to, "identification") ?: text(to, "label"))
            addProperty("currency", "ARS")
            addProperty("amount", amount)
            addProperty("type", if (receiver != null) "internal" else "external")
            addProperty("universal_id", user.id)
            addProperty("status", "APPROVED")
            // Between two accounts held here the money moves at once; to another bank it is accepted and then pending.
            addProperty("last_status_notified", if (receiver != null) "CONFIRM" else "ACCEPT")
            add("to", to)
        }
        items(user, "msdec/api/transfer") += transfer
        // The sender's movement is the transfer itself, with its status and where the money went (what its detail shows).
        items(user, "msdec/api/transactions") += movement(account, "TRANSFER", amount, fullName(user), text(to, "full_name"), transfer).apply {
            add("status", transfer.get("last_status_notified"))
            add("transferDetail", JsonObject().apply {
                addProperty("accountNumber", receiver?.second?.let { text(it, "routing_cvu") } ?: text(transfer, "number_to"))
                addProperty("accountType", "CVU")
                addProperty("accountName", if (receiver != null) "DEC" else text(to, "bank_name"))
                addProperty("documentNumber", receiver?.second?.let { text(it, "cuil") } ?: text(to, "tax_id"))
                addProperty("fullName", text(to, "full_name"))
                addProperty("coelsaId", "")
            })
        }
        receiver?.let { (other, otherAccount) ->
            val otherBalance = available(otherAccount)
            otherBalance.addProperty("available_amount", number(otherBalance, "available_amount") + amount)
            items(other, "msdec/api/transactions") += movement(otherAccount, "DEPOSIT", amount, fullName(user), fullName(other), transfer).apply {
                add("depositDetail", JsonObject().apply {
                    addProperty("originFullName", fullName(user))
                    addProperty("originAccountType", "CVU")
                    add("originAccountNumber", account.get("routing_cvu"))
                    addProperty("originDocumentType", "CUIL")
                    add("originDocumentNumber", account.get("cuil"))
                })
            }
            notify(other, "TRANSFER_RECEIVED", "$amount")
        }
        return Reply(201, listOf(transfer))
    }

    // ---- payments and store orders ----

    /**
     * What the user is about to pay: the products at their unit prices; for a pump's QR (no products
     * sent), what that point of sale has dispensed (422, busy, while it has no finished sale).
     */
    private fun createIntention(call: Call): Reply {
        val user = call.signedIn
        val sent = call.fields.getAsJsonArray("products") ?: pointOfSale(call.text("fuel_station_id"), call.text("point_of_sale"))?.let {
            // A sale paid at the counter has nothing to pay here: it only earns its points (accumulation).
            if (it.get("paid_to_seller")?.asBoolean == true) throw ApiError(404, 404, "NO_SALE_TO_PAY")
            it.getAsJsonArray("products") ?: throw ApiError(422, 422, "POINT_OF_SALE_BUSY", title = "Surtidor ocupado")
        }
        val products = sent?.map { it.asJsonObject }.orEmpty().mapIndexed { index, product ->
            product.deepCopy().apply {
                addProperty("amount", number(product, "unit_price") * number(product, "quantity"))
                // An intention's products are numbered; a store product's own id travels as its code.
                if (text(product, "id")?.toLongOrNull() == null) {
                    if (!has("code")) add("code", product.get("id"))
                    addProperty("id", index + 1)
                }
            }
        }
        val amount = products.sumOf { number(it, "amount") }
        val intention = newItem(call, JsonObject()).apply {
            add("fuel_station_id", call.fields.get("fuel_station_id"))
            add("sale_type", call.fields.get("sale_type"))
            addProperty("universal_id", user.id)
            addProperty("amount", amount)
            addProperty("sub_total", amount)
            add("products", JsonArray().apply { products.forEach { add(it) } })
            add("discounts", JsonArray())
            addProperty("payment_intention_internal_status", 0)
            addProperty("is_active", true)
            addProperty("creation_date", now())
        }
        items(user, "mspayments/api/payment_intentions") += intention
        return Reply(201, listOf(intention))
    }

    /**
     * The tips an open intention takes, per payment channel: the seed's bounds, and its suggested percentages of what is
     * left to pay once the discounts the search names (negative amounts, "discounts_card:-500.0;redemptions:-100.0") are off.
     */
    private fun tips(call: Call): Reply {
        val intention = items(call.signedIn, "mspayments/api/payment_intentions").firstOrNull { text(it, "id") == call.values["id"] }
            ?: throw ApiError(404, 404, "PAYMENT_INTENTION_NOT_FOUND")
        val toPay = number(intention, "amount") + call.query["search"].orEmpty().split(';').sumOf { it.substringAfter(':').toDoubleOrNull() ?: 0.0 }
        return Reply(200, seed["mspayments/api/payment_intentions/tips"].orEmpty().map { policy ->
            policy.deepCopy().apply {
                add("suggested_tips", JsonArray().apply { remove("suggested_percentages").asJsonArray.forEach { add(Math.round(toPay * it.asDouble / 100)) } })
            }
        })
    }

    private fun pointOfSale(station: String?, pointOfSale: String?): JsonObject? = seed["mseess/api/fuel_stations/qr"].orEmpty()
        .firstOrNull { text(it, "fuel_station_id") == station && text(it, "point_of_sale") == pointOfSale }

    /**
     * The sale a point of sale finished that was paid at the counter, for the user to claim its points: one open
     * accumulation per sale and user (404 while the pump has no such sale).
     */
    private fun accumulationOfSale(call: Call): Reply {
        val user = call.signedIn
        val sale = pointOfSale(call.values["fuel_station_id"], call.values["point_of_sale"])?.takeIf { it.get("paid_to_seller")?.asBoolean == true }
            ?: throw ApiError(404, 404, "ACCUMULATION_NOT_FOUND")
        val open = items(user, "mspaytoseller/api/accumulation_intention")
        open.firstOrNull { text(it, "fuel_station_id") == text(sale, "fuel_station_id") && text(it, "point_of_sale") == text(sale, "point_of_sale") }?.let {
            // A sale whose points were claimed has nothing left to claim.
            if (number(it, "status") != 0.0) throw ApiError(404, 404, "ACCUMULATION_NOT_FOUND")
            return Reply(200, listOf(it))
        }
        val products = sale.getAsJsonArray("products").map { product ->
            product.asJsonObject.deepCopy().apply { addProperty("amount", number(product.asJsonObject, "unit_price") * number(product.asJsonObject, "quantity")) }
        }
        val accumulation = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("amount", products.sumOf { number(it, "amount") })
            add("fuel_station_id", sale.get("fuel_station_id"))
            add("point_of_sale", sale.get("point_of_sale"))
            addProperty("sale_type", call.values["sale_type"])
            add("network", sale.get("network"))
            add("qr_provider", sale.get("qr_provider"))
            addProperty("buyer_email", user.mail())
            addProperty("buyer_dni", user.dni())
            add("products", JsonArray().apply { products.forEach { add(it) } })
            addProperty("status", 0)
            addProperty("creation_date", now())
        }
        open += accumulation
        return Reply(200, listOf(accumulation))
    }

    /** Claims an open accumulation's points for the user: the sale is then accumulated (status 1) and can't be claimed again. */
    private fun accumulate(call: Call): Reply {
        val accumulation = items(call.signedIn, "mspaytoseller/api/accumulation_intention").firstOrNull { text(it, "id") == call.text("id") }
            ?: throw ApiError(404, 404, "ACCUMULATION_NOT_FOUND")
        if (number(accumulation, "status") != 0.0) throw ApiError(409, 4204, "ACCUMULATION_EXPIRED")
        accumulation.addProperty("status", 1)
        return Reply(201, listOf(accumulation))
    }

    /** The rewards a station offers to its club members on a purchase (seed, by fuel_station_id). */
    private fun stationRewards(station: String?): List<JsonObject> =
        seed["msrewards/api/redemption/fuelstationid/paymentintentionid"].orEmpty().filter { text(it, "fuel_station_id") == station }

    /**
     * The rewards an open intention can take: the station's whose minimum purchase its amount reaches, at points
     * the user holds.
     */
    private fun intentionRewards(call: Call): Reply {
        val user = call.signedIn
        val intention = items(user, "mspayments/api/payment_intentions").firstOrNull { text(it, "id") == call.values["paymentintentionid"] }
            ?: throw ApiError(404, 404, "PAYMENT_INTENTION_NOT_FOUND")
        val points = number(balance(user), "total_point_balance")
        return Reply(200, stationRewards(call.values["fuelstationid"])
            .filter { number(intention, "amount") >= number(it, "min_amount") && it.getAsJsonArray("rewards").all { r -> number(r.asJsonObject, "points") <= points } }
            .map { it.deepCopy().apply { add("payment_intention_id", intention.get("id")) } })
    }

    /**
     * Pays an open intention with a method of the user's wallet; the digital account must hold the
     * amount. A store purchase becomes an order.
     */
    private fun pay(call: Call): Reply {
        val user = call.signedIn
        val intentionId = call.text("payment_intention_id", "piId")
        val intention = items(user, "mspayments/api/payment_intentions").firstOrNull { text(it, "id") == intentionId }
            ?: throw ApiError(404, 404, "PAYMENT_INTENTION_NOT_FOUND")
        if (text(intention, "is_active") != "true") throw ApiError(409, 409, "PAYMENT_INTENTION_ALREADY_PAID")
        val methodIds = call.fields.getAsJsonArray("wallet_payment_methods")?.mapNotNull { text(it.asJsonObject, "wallet_payment_method_id") }
            ?: listOfNotNull(call.text("wallet_payment_method_id")
            ?: call.fields.getAsJsonArray("paymentMethods")?.firstOrNull()?.asJsonObject?.let { text(it, "paymentMethodId") })
        val methods = methodIds.map { id -> items(user, "mswallets/api/wallet_payment_methods").firstOrNull { text(it, "id") == id }
            ?: throw ApiError(404, 404, "PAYMENT_METHOD_NOT_FOUND") }
        val method = methods.firstOrNull() ?: throw ApiError(404, 404, "PAYMENT_METHOD_NOT_FOUND")
        val amount = number(intention, "amount")
        val order = if (text(intention, "sale_type") == "FULL_STORE") order(intention, 1) else null
        val mixed = call.text("payment_type") == "MIXED"
        // A mixed payment takes what the digital account holds; the other method pays the rest.
        var decPart = 0.0
        if (methods.any { text(it, "payment_method_code") == "YPF_ACCOUNT_MONEY" }) {
            val balance = available(decAccount(user) ?: throw ApiError(404, 404, "ACCOUNT_NOT_FOUND"))
            if (!mixed && number(balance, "available_amount") < amount) throw ApiError(409, 409, "INSUFFICIENT_FUNDS")
            decPart = minOf(amount, number(balance, "available_amount"))
            balance.addProperty("available_amount", number(balance, "available_amount") - decPart)
        }
        // The rewards chosen on the summary, bought with the user's points as the intention is paid.
        val rewards = call.fields.getAsJsonArray("redemptions")?.map { it.asJsonObject }.orEmpty().map { chosen ->
            stationRewards(text(intention, "fuel_station_id")).flatMap { it.getAsJsonArray("rewards").map { r -> r.asJsonObject } }
                .firstOrNull { text(it, "price_plan") == text(chosen, "price_plan") } ?: throw ApiError(404, 404, "REWARD_NOT_FOUND")
        }
        val cost = rewards.sumOf { number(it, "points").toLong() }
        if (number(balance(user), "total_point_balance") < cost) throw ApiError(409, 409, "INSUFFICIENT_POINTS")
        addPoints(user, -cost)
        val payment = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("payment_id", nextId)
            add("payment_intention_id", intention.get("id"))
            addProperty("payment_status", "0") // approved: the app reads "0" as paid (the takeout order)
            addProperty("total_payment_amount", amount)
            add("operation_type", intention.get("sale_type"))
            add("sale_type", intention.get("sale_type"))
            if (mixed) { addProperty("gateway", "MIXED"); addProperty("gateway_channel", "MIXED") } else add("gateway", method.get("payment_method_code"))
            if (mixed) add("sub_payments", JsonArray().apply {
                methods.forEach { m ->
                    val dec = text(m, "payment_method_code") == "YPF_ACCOUNT_MONEY"
                    add(JsonObject().apply {
                        addProperty("amount", if (dec) decPart else amount - decPart)
                        add("gateway", m.get("payment_method_code")); add("gateway_channel", m.get("payment_method_code"))
                        m.getAsJsonObject("card")?.let { card -> add("brand_code", card.get("brand_code")); add("card", card) }
                    })
                }
            })
            // A card paid in installments: the plan the user picked, with its interest.
            seed["mswallets/api/installment_plans"].orEmpty().firstOrNull { text(it, "installments_plan_id") == call.text("installments_plan_id") && number(it, "quantity") == number(call.fields, "installments") }?.let { plan ->
                add("installments", plan.get("quantity")); add("installments_plan_id", plan.get("installments_plan_id"))
                addProperty("installments_total", planTotal(amount, plan)); addProperty("installment_amount", planTotal(amount, plan) / number(plan, "quantity"))
            }
            add("products", intention.get("products"))
            addProperty("creation_date", now())
            add("rewards", JsonArray().apply { rewards.forEach { add(it.deepCopy().apply { addProperty("comarch_transaction_id", "${++nextId}") }) } })
            addProperty("reward_processed", rewards.isNotEmpty())
            add("discounts", JsonArray())
            add("redemptions", JsonArray())
            // The tip the user added to a card payment, charged with it.
            call.fields.getAsJsonObject("tip")?.let { tip ->
                add("tip", JsonObject().apply { add("tip_amount", tip.get("tip_amount")); addProperty("total_amount_with_tip", amount + number(tip, "tip_amount")); addProperty("is_tip_processed", true) })
            }
        }
        intention.add("payment_id", payment.get("id"))
        intention.addProperty("is_active", false)
        intention.addProperty("payment_intention_internal_status", 2)
        order?.let {
            items(user, "msstore/api/orders") += it
            payment.add("order_id", it.get("id"))
        }
        items(user, "mspayments/api/payments") += payment
        return Reply(201, listOf(payment))
    }

    private fun storeProduct(station: String?, product: JsonObject): JsonObject {
        val listed = seed["msstore/api/products/fuel_station_id"].orEmpty()
            .firstOrNull { text(it, "id") == text(product, "id") && text(it, "fuelStationId") == station }
            ?: throw ApiError(404, 404, "PRODUCT_NOT_FOUND")
        return listed.deepCopy().apply { add("quantity", product.get("quantity")) }
    }

    private fun order(intention: JsonObject, status: Int): JsonObject {
        val station = text(intention, "fuel_station_id")
        val products = intention.getAsJsonArray("products").map { storeProduct(station, it.asJsonObject.deepCopy().apply { if (has("code")) add("id", get("code")) }) }
        return JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("visible_id", "F-$nextId")
            addProperty("fuel_station_id", station)
            addProperty("payment_intention_id", text(intention, "id"))
            add("subtotal", intention.get("sub_total"))
            add("total", intention.get("amount"))
            addProperty("discount", 0.0)
            addProperty("gateway", "")
            add("products", JsonArray().apply { products.forEach { add(it) } })
            addProperty("status", status)
            addProperty("creation_date", now())
            addProperty("update_date", now())
        }
    }

    /** Prices a store order from the station's product list, without keeping it. */
    private fun simulateOrder(call: Call): Reply {
        val station = call.text("fuel_station_id")
        val products = call.fields.getAsJsonArray("products")?.map { storeProduct(station, it.asJsonObject) }.orEmpty()
        val total = products.sumOf { number(it, "selling_price") * number(it, "quantity") }
        return Reply(200, listOf(JsonObject().apply {
            addProperty("id", 0)
            addProperty("payment_intention_id", 0)
            addProperty("fuel_station_id", station?.toIntOrNull())
            add("products", JsonArray().apply { products.forEach { add(it) } })
            addProperty("subtotal", total)
            addProperty("total", total)
            addProperty("discount", 0.0)
            addProperty("status", 0)
            addProperty("creation_date", now())
            addProperty("update_date", now())
        }))
    }

    private fun orderOfIntention(call: Call): Reply =
        Reply(200, items(call.signedIn, "msstore/api/orders").filter { text(it, "payment_intention_id") == call.values["id"] })

    /** The payment of a store order, with the order's station, as the order's tracking screen shows it. */
    private fun paymentOfOrder(call: Call): Reply {
        val order = items(call.signedIn, "msstore/api/orders").firstOrNull { text(it, "id") == call.values["id"] }
        val station = seed["mseess/api/fuel_stations"].orEmpty().firstOrNull { order != null && text(it, "fuel_station_id") == text(order, "fuel_station_id") }
        return Reply(200, items(call.signedIn, "mspayments/api/payments").filter { text(it, "order_id") == call.values["id"] }
            .map { payment ->
                payment.deepCopy().apply {
                    add("fuel_station", station)
                    add("gateway_channel", payment.get("gateway"))
                    // The payment's products are numbered; the store's product id is their code.
                    add("products", JsonArray().apply {
                        payment.getAsJsonArray("products")?.forEachIndexed { index, product ->
                            add(product.asJsonObject.deepCopy().apply { add("code", get("id")); addProperty("id", index + 1) })
                        }
                    })
                }
            })
    }

    // ---- the chat bot: a jwt per subscription key, and detectIntent matching the seed's intents ----

    private fun chatBotJwt(call: Call): Reply {
        if (call.headers["ocp-apim-subscription-key"].isNullOrBlank()) throw ApiError(401, 401, "INVALID_SUBSCRIPTION_KEY")
        val jwt = UUID.randomUUID().toString()
        chatJwts += jwt
        return Reply(200, listOf(JsonObject().apply { addProperty("session_token", jwt) }))
    }

    /** The session token the marketplace web takes to sign the user in. */
    private fun marketplaceToken(call: Call): Reply =
        Reply(200, listOf(JsonObject().apply { addProperty("marketplace_token", "${call.signedIn.id}:${UUID.randomUUID()}") }))

    /** The session token the game's web page takes to sign the user in. */
    private fun gameToken(call: Call): Reply =
        Reply(200, listOf(JsonObject().apply { addProperty("gameofcentury_token", "${call.signedIn.id}:${UUID.randomUUID()}") }))

    private fun chatBotHash(call: Call): Reply =
        Reply(200, listOf(JsonObject().apply { addProperty("chat_bot_hash", "${call.signedIn.id}:${UUID.randomUUID()}") }))

    private fun words(text: String): Set<String> =
        java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{M}"), "").split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }.toSet()

    /**
     * A Dialogflow-style detectIntent: a jwt that msbot/api/sessions did not issue gets 401; the
     * session keeps the parameters its first query sent; the reply is the intent whose longest
     * phrase has all its words in the text (the intent named "fallback" when none has), with that
     * intent's replies, an endInteraction message when the intent ends the chat, and the
     * session's parameters.
     */
    private fun detectIntent(exchange: HttpExchange, session: String) {
        val jwt = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (jwt !in chatJwts) return respond(exchange, 401, JsonObject().apply { addProperty("error", "UNAUTHENTICATED") })
        val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val input = body.getAsJsonObject("query_input")
        val query = input?.getAsJsonObject("text")?.get("text")?.asString.orEmpty()
        body.getAsJsonObject("queryParams")?.getAsJsonObject("parameters")?.let { chatSessions[session] = it }
        val said = words(query)
        val intent = intents.mapNotNull { intent ->
            intent.getAsJsonArray("phrases").map { words(it.asString) }.filter { said.containsAll(it) }
                .maxOfOrNull { it.size }?.let { intent to it }
        }.maxByOrNull { it.second }?.first ?: intents.first { text(it, "name") == "fallback" }
        val parameters = (chatSessions[session] ?: JsonObject()).deepCopy().apply {
            add("split_responses", intent.get("split_responses") ?: JsonPrimitive(false))
        }
        val messages = JsonArray().apply {
            add(JsonObject().apply { add("text", JsonObject().apply { add("text", intent.getAsJsonArray("replies")) }) })
            if (intent.get("end")?.asBoolean == true) add(JsonObject().apply { add("endInteraction", JsonObject()) })
        }
        respond(exchange, 200, JsonObject().apply {
            addProperty("responseId", UUID.randomUUID().toString())
            add("queryResult", JsonObject().apply {
                addProperty("text", query)
                addProperty("languageCode", input?.get("language_code")?.asString ?: "es-ES")
                add("intent", JsonObject().apply { addProperty("displayName", text(intent, "name")) })
                add("responseMessages", messages)
                add("parameters", parameters)
            })
        })
    }

    // ---- identity-capture SDK: onboarding operations and faces (its own reply shape: code, message) ----

    private val operations = mutableMapOf<Long, JsonObject>()
    private val faces = mutableSetOf<String>()
    /** The face logins that matched: faceLoginGuid to the user name (document) it was for. */
    private val faceLogins = mutableMapOf<String, String>()

    private fun vu(status: Int, message: String, vararg fields: Pair<String, Any?>) = Reply(status, listOf(JsonObject().apply {
        addProperty("code", status)
        addProperty("message", message)
        fields.forEach { (name, value) -> add(name, gson.toJsonTree(value)) }
    }))

    private fun vuKey(call: Call) = call.headers["x-access-apikey"].isNullOrEmpty()

    private fun newOperation(call: Call): Reply {
        if (vuKey(call)) return vu(401, "MISSING_API_KEY")
        val user = call.text("userName") ?: return vu(400, "MISSING_USER_NAME")
        val id = ++nextId
        operations[id] = JsonObject().apply {
            addProperty("userName", user)
            addProperty("status", "open")
            add("steps", JsonArray())
        }
        return vu(200, "open", "operationId" to id)
    }

    /** The operation the call names, when it belongs to the call's user. */
    private fun operation(call: Call): JsonObject? =
        call.text("operationId")?.toLongOrNull()?.let { operations[it] }?.takeIf { text(it, "userName") == call.text("userName") }

    /** Adds a document, code, place or attachment to an open operation. */
    private fun operationStep(call: Call, step: String): Reply {
        if (vuKey(call)) return vu(401, "MISSING_API_KEY")
        val operation = operation(call) ?: return vu(404, "OPERATION_NOT_FOUND")
        if (text(operation, "status") != "open") return vu(409, "OPERATION_" + text(operation, "status")!!.uppercase())
        operation.getAsJsonArray("steps").add(step)
        return vu(200, step)
    }

    /** Reads an operation back (status, score: the steps it holds) or ends it in the given status. */
    private fun operationState(call: Call, status: String?): Reply {
        if (vuKey(call)) return vu(401, "MISSING_API_KEY")
        val operation = operation(call) ?: return vu(404, "OPERATION_NOT_FOUND")
        if (status != null) {
            if (text(operation, "status") != "open") return vu(409, "OPERATION_" + text(operation, "status")!!.uppercase())
            operation.addProperty("status", status)
        }
        return vu(200, text(operation, "status")!!, "steps" to operation.getAsJsonArray("steps").map { it.asString })
    }

    private fun selfies(call: Call): List<String> =
        call.fields.getAsJsonArray("selfieList")?.mapNotNull { it.asJsonObject.get("file")?.asString }.orEmpty()

    /** Registers the user's face from the selfies sent. */
    private fun registerFace(call: Call): Reply {
        if (vuKey(call)) return vu(401, "MISSING_API_KEY")
        val user = call.text("userName") ?: return vu(400, "MISSING_USER_NAME")
        if (selfies(call).isEmpty()) return vu(400, "MISSING_SELFIES")
        faces += user
        return vu(200, "registered")
    }

    /**
     * A login matches when the user has a registered face, or names a document and gender (the
     * national registry's photo of it), and sends selfies to compare with it.
     */
    private fun loginFace(call: Call): Reply {
        if (vuKey(call)) return vu(401, "MISSING_API_KEY")
        val user = call.text("userName") ?: return vu(400, "MISSING_USER_NAME")
        if (user !in faces && (call.text("number") == null || call.text("gender") == null)) return vu(404, "FACE_NOT_REGISTERED")
        val identical = selfies(call).isNotEmpty()
        val guid = UUID.randomUUID().toString()
        if (identical) faceLogins[guid] = user
        return vu(200, if (identical) "identical" else "not identical", "identical" to identical, "faceLoginGuid" to guid)
    }

    // ---- the card networks' own servers, which the app reaches by full URL (AppValues points them here), and the
    // identity SDK's log service (the URL given to its initializeLogger: its info, then the logs it is sent) ----

    private val outside: Map<String, (Map<String, String>) -> String> =
        mapOf("vu-onboarding-log-rest" to { _ -> "{\"code\":200,\"message\":\"log service\",\"data\":{\"version\":\"1.0\"}}" },
            "vu-onboarding-log-rest/saveLog" to { _ -> "{\"code\":200,\"message\":\"saved\"}" },
            "vu-onboarding-log-rest/saveGestureLog" to { _ -> "{\"code\":200,\"message\":\"saved\"}" },
            "mercadopago/payment_methods/search" to ::paymentMethodSearch, "firstdata/token" to ::firstDataForm, "padlock/closed" to ::padlockClosed, "boxes/service" to ::serviceDone, "rooms/booked" to ::roomBooked, "screening/listed" to ::screeningListed)
    /** The CUILs the compliance lists name (screening/listed), whom no account is opened for. */
    private val screened = mutableSetOf<String>()

    private fun screeningListed(form: Map<String, String>): String {
        form["cuil"]?.let { screened += it }
        return "{}"
    }

    /** The hashes the card gateway issued for a token form. */
    private val firstDataHashes = mutableSetOf<String>()

    private fun form(text: String?): Map<String, String> = (text ?: "").split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /**
     * Mercado Pago's payment-method search: the seed's payment methods whose setting has a bin pattern that
     * matches the start of "bins" and an exclusion pattern that does not; all of them for no bins.
     */
    private fun paymentMethodSearch(query: Map<String, String>): String {
        val bin = query["bins"].orEmpty()
        fun matches(pattern: String?) = !pattern.isNullOrEmpty() && Regex("^(?:$pattern)").containsMatchIn(bin)
        val methods = seed["mercadopago/payment_methods"].orEmpty().filter { method ->
            bin.isEmpty() || method.getAsJsonArray("settings").map { it.asJsonObject.getAsJsonObject("bin") }
                .any { matches(text(it, "pattern")) && !matches(text(it, "exclusion_pattern")) }
        }
        return gson.toJson(JsonObject().apply { add("results", JsonArray().apply { methods.forEach { add(it) } }) })
    }

    private fun sha256(text: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The card gateway's hash for a token form: over its store, the form's time, charge and currency. */
    private fun firstDataHash(call: Call): Reply {
        call.signedIn
        val hash = sha256("jpm-store|${call.text("txn_datetime")}|${call.text("charge_total")}|${call.text("currency")}")
        firstDataHashes += hash
        return Reply(200, listOf(JsonObject().apply { addProperty("hash", hash); addProperty("store_name", "jpm-store") }))
    }

    /**
     * The card gateway's token form: it declines ("N:05", with fail_reason) a hash it did not issue for the form's
     * time, charge and currency, a card number that fails the Luhn check, or a month already past; else it
     * approves and hands back a new hosted-data id (the card's token) and a transaction id.
     */
    private fun firstDataForm(form: Map<String, String>): String {
        val hash = sha256("jpm-store|${form["txndatetime"]}|${form["chargetotal"]}|${form["currency"]}")
        val digits = form["cardnumber"].orEmpty().filter { it.isDigit() }.map { it - '0' }.reversed()
        val luhn = digits.size >= 12 && digits.withIndex().sumOf { (i, d) -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } % 10 == 0
        val month = form["expmonth"]?.toIntOrNull() ?: 0
        val year = form["expyear"]?.toIntOrNull() ?: 0
        val reason = when {
            hash != form["hash"] || hash !in firstDataHashes -> "hash"
            !luhn -> "card number"
            month !in 1..12 || java.time.YearMonth.of(year, month) < java.time.YearMonth.now() -> "expiry date"
            else -> null
        }
        val fields = if (reason == null) mapOf("approval_code" to "Y:${++nextId}:APPROVED", "hosteddataid" to UUID.randomUUID().toString(), "ipgTransactionId" to "${++nextId}")
            else mapOf("approval_code" to "N:05:DECLINED", "fail_reason" to "invalid $reason")
        return "<html><body><form>" + fields.entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\"/>" } + "</form></body></html>"
    }

    // ---- card validation (CyberSource): a key per request, the card number sent encrypted with it, then enrolled ----

    private val cardKeys = mutableMapOf<String, PrivateKey>()
    /** Instrument ids handed out for a card, to their card number. */
    private val instruments = mutableMapOf<String, String>()

    /** A new RSA key for one card number, as a JWK (base64url n and e). */
    private fun cardKey(call: Call): Reply {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val kid = UUID.randomUUID().toString()
        cardKeys[kid] = pair.private
        val key = pair.public as RSAPublicKey
        fun b64(value: BigInteger) = Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
        return Reply(200, listOf(JsonObject().apply {
            addProperty("kty", "RSA"); addProperty("use", "enc"); addProperty("kid", kid); addProperty("n", b64(key.modulus)); addProperty("e", b64(key.publicExponent))
        }))
    }

    /** The card number, decrypted with the key its keyId names (RSA-OAEP, SHA-256), becomes a new instrument id. */
    private fun cardInstrument(call: Call): Reply {
        val keyId = call.text("keyId")
        val key = cardKeys[keyId] ?: throw ApiError(400, 400, "UNKNOWN_KEY")
        val encrypted = call.fields.getAsJsonObject("cardInfo")?.get("cardNumber")?.asString ?: throw ApiError(400, 400, "MISSING_CARD")
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1",
            java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT))
        val number = try { String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted))) } catch (e: Exception) { throw ApiError(400, 400, "INVALID_CARD") }
        val token = UUID.randomUUID().toString().replace("-", "").uppercase()
        instruments[token] = number
        return Reply(201, listOf(JsonObject().apply {
            addProperty("keyId", keyId); addProperty("token", token); addProperty("maskedPan", number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4))
            addProperty("cardType", call.fields.getAsJsonObject("cardInfo")?.get("cardType")?.asString); addProperty("timestamp", System.currentTimeMillis())
        }))
    }

    /** Enrolls an instrument this server handed out, for a device that was profiled (a fingerprint session). */
    private fun enrollCard(call: Call): Reply {
        call.signedIn
        if (call.text("instrument_identifier_id") !in instruments) throw ApiError(400, 400, "UNKNOWN_INSTRUMENT")
        if (call.text("fingerprint_session_id") == null) throw ApiError(400, 400, "MISSING_FINGERPRINT")
        return Reply(200, listOf(JsonObject().apply { addProperty("status", "ENROLLED") }))
    }
}
