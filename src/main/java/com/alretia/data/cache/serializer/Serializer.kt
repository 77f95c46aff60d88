package com.alretia.data.cache.serializer

import com.google.gson.Gson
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

    private val gson = Gson()

    val converterFactory: Converter.Factory
        get() = GsonConverterFactory.create(gson)

    fun <T> deserialize(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    fun <T> deserialize(json: String?, type: Type): T = gson.fromJson(json, type)

    fun deserializeWithType(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun fromJson(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun serialize(value: Any?, type: Class<*>): String? = gson.toJson(value, type)
}
