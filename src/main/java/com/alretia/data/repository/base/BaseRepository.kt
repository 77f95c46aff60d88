/*
 * Gives repositories a shared Retrofit instance and an error check that turns HTTP error bodies
 * into exceptions. Subclasses build services from retrofit, then map each Response through
 * checkApiError before reading body(). The injected fields must be set before either is used.
 * Failing responses are rethrown with the request URL and request body attached.
 */
package com.alretia.data.repository.base

import com.google.gson.reflect.TypeToken
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.base.domain.ErrorWrapper
import com.alretia.data.model.base.domain.MTelemetryException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.ErrorsEntity
import app.environment.SessionConfigStore
import app.data.mapper.ErrorWrapperMapper
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Request
import okio.Buffer
import retrofit2.Response
import retrofit2.Retrofit

abstract class BaseRepository {

    @Inject @field:Named("WAF")
    lateinit var wafRetrofit: Retrofit

    @Inject
    lateinit var serializer: Serializer

    @Inject
    lateinit var environmentManager: SessionConfigStore

    /**
     * Always returns the instance injected under the "WAF" name, so every service built by
     * subclasses shares its configuration.
     */
    val retrofit: Retrofit
        get() = wafRetrofit

    // Reads the request body of a copy of the request, or null when it has none
    private fun bodyToString(request: Request): String? {
        // writeTo serializes the copy's body into an in-memory Buffer, which readUtf8 then drains
        // into a String.
        val copy = request.newBuilder().build()
        val body = copy.body
        return if (body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } else null
    }

    // Passes successful responses through; turns an error body into a YpfException,
    // or into an MTelemetryException when the error body can't be parsed
    fun <T> checkApiError(response: Response<T>): Response<T> {
        // errorBody() is non-null only for unsuccessful responses, so its presence selects the
        // error path.
        val body = response.errorBody()
        return if (body != null) {
            val url = response.raw().request.url.toUri().toString()
            val requestBody = bodyToString(response.raw().request)
            // A request with no body shows the literal null here, e.g. a GET gives [{"url": "…"},
            // null].
            val urlAndBody = "[{\"url\": \"${url}\"}, $requestBody]"
            // string() consumes the error body, so it is read once and the text is reused by both
            // exceptions.
            val apiError = body.string()
            val errorWrapper : ErrorWrapper
            try {
                // The anonymous TypeToken keeps the generic argument so the serializer can parse
                // BaseEntity<ErrorsEntity>.
                val errorsEntityType = object : TypeToken<BaseEntity<ErrorsEntity>>() {}.type
                errorWrapper = ErrorWrapperMapper().toErrorWrapper(
                    serializer.fromJson(
                        apiError,
                        errorsEntityType
                    ) as BaseEntity<ErrorsEntity>
                )
            } catch (e : Exception){
                // Any parse, cast or mapping failure ends here, with the raw error text and status
                // code instead of parsed errors.
                throw MTelemetryException(urlAndBody , apiError, response.code())
            }
            // Thrown after the try block, so the catch above never swallows it.
            throw YpfException(
                errorWrapper.errors,
                errorWrapper.timeResponse,
                response.code(),
                urlAndBody,
                apiError
            )
        }
        else{
            response
        }
    }

}
