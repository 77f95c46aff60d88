/*
 * One Gson instance, built with custom adapters, backs every method here. Wallet payment methods
 * and gradients are read as the subclass that a field in their JSON names. Push notifications are
 * written as a wrapper that carries their runtime class name, so they read back as that class.
 * converterFactory hands the same instance to Retrofit, so network responses get the same handling
 * as stored values.
 */
package com.alretia.data.cache.serializer

import com.alretia.data.model.wallet.MercadoPagoDec
import com.alretia.data.model.wallet.PMPayToSeller
import com.alretia.data.model.wallet.PmYpfAccountMoneyEntity
import com.alretia.data.model.wallet.WalletPaymentMethod
import com.alretia.data.model.wallet.WalletPaymentMethodCard
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.alretia.data.notifications.PushNotification
import com.alretia.data.model.specialdates.entity.Gradient
import com.alretia.data.model.specialdates.entity.GradientEntity
import com.alretia.data.model.specialdates.entity.LinearGradientEntity
import com.alretia.data.model.specialdates.entity.RadialGradientEntity
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * JSON (Gson) for the app: the stored values (stored user, notifications, cached lists) and the
 * Retrofit converter of the network module.
 */
@Singleton
class Serializer @Inject constructor() {

    // A wallet's methods come in one list; each one's payment_method_code names its class.
    private val gson = GsonBuilder().registerTypeAdapter(WalletPaymentMethod::class.java, JsonDeserializer { json, _, context ->
        when (json.asJsonObject.get("payment_method_code")?.asString) {
            // Asking the context for the concrete subclass does not loop back here, because
            // registerTypeAdapter matches WalletPaymentMethod exactly. A missing or unknown code
            // falls to a plain Gson and yields the base class.
            WalletPaymentMethod.CREDIT_CARD -> context.deserialize<WalletPaymentMethod>(json, WalletPaymentMethodCard::class.java)
            WalletPaymentMethod.ACCOUNT_MONEY -> context.deserialize(json, MercadoPagoDec::class.java)
            WalletPaymentMethod.YPF_ACCOUNT_MONEY -> context.deserialize(json, PmYpfAccountMoneyEntity::class.java)
            WalletPaymentMethod.PAY_TO_SELLER -> context.deserialize(json, PMPayToSeller::class.java)
            else -> Gson().fromJson(json, WalletPaymentMethod::class.java)
        }
    })
        // A special date's gradients come in one list; each one's type names its class.
        .registerTypeAdapter(GradientEntity::class.java, JsonDeserializer { json, _, context ->
            when (json.asJsonObject.get("type")?.asString) {
                // Only the radial value picks the radial class. Any other type, or none at all, is
                // read as a linear gradient.
                Gradient.RADIAL.value -> context.deserialize<GradientEntity>(json, RadialGradientEntity::class.java)
                else -> context.deserialize(json, LinearGradientEntity::class.java)
            }
        })
        // A stored push keeps its own class, whose type picks the screen its tap opens.
        .registerTypeHierarchyAdapter(PushNotification::class.java, JsonSerializer<PushNotification> { push, _, _ ->
            JsonObject().apply { addProperty("class", push.javaClass.name); add("push", Gson().toJsonTree(push)) }
        })
        .registerTypeHierarchyAdapter(PushNotification::class.java, JsonDeserializer { json, _, _ ->
            json.asJsonObject.let { Gson().fromJson(it.get("push"), Class.forName(it.get("class").asString)) as PushNotification }
        }).create()

    /**
     * Each read builds a new factory, but every factory wraps the same configured gson.
     */
    val converterFactory: Converter.Factory
        get() = GsonConverterFactory.create(gson)

    /**
     * Gson returns null here when the json is null or empty.
     */
    fun <T> deserialize(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    /**
     * Takes a Type, so a generic target such as a TypeToken's list type keeps its element type.
     */
    fun <T> deserialize(json: String?, type: Type): T = gson.fromJson(json, type)

    fun deserializeWithType(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun fromJson(json: String?, type: Type): Any? = gson.fromJson(json, type)

    /**
     * The declared type, not the value's runtime class, picks the adapter. A PushNotification
     * subclass still gets the class-name wrapper from the hierarchy adapter.
     */
    fun serialize(value: Any?, type: Class<*>): String? = gson.toJson(value, type)
}
