/*
 * Describes an outgoing API call by its URL and HTTP method and carries a Flowable of errors.
 */
package app.result3

import app.arguments.ArgumentsBuilder
import io.reactivex.Flowable

sealed class ApiRequest(val flowable: Flowable<Throwable>) {

    abstract val httpMethod: String

    abstract val url: String
    val timeoutParameter = "request_timeout"
    /**
     * Builds error arguments with the request URL, the method and the given exception name.
     */
    fun toErrorParameters(exceptionName: String): ArgumentsBuilder = ArgumentsBuilder()
        .putString("request_url", url)
        .putString("http_method", httpMethod)
        .putString("exception_name", exceptionName)
}
