/*
 * Wraps the Google Places SDK in RxJava streams: load fetches one place's ID, name and coordinates
 * as a Single, while read and current run address autocomplete searches limited to country code
 * AR. Queries pushed through clear feed a shared subject, and current debounces that subject
 * before each search. Both search paths check isNetworkAvailable first. They report failures as
 * values inside PlacesPredictionsWrapper rather than as stream errors, so a subscriber to current
 * keeps receiving results after a failed lookup. The SDK client is created once during
 * construction and reused by every request.
 */
package app.data.storage

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.util.Log
import app.environment.SessionConfigStore
import app.mapper.misc.PlaceMapper
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.place.PlaceDetailDM
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable as Observable2
import io.reactivex.Single

/**
 * Constructing this class initializes the Places SDK as a side effect, using an API key read from
 * the injected config store.
 */
internal class PlaceRepository @Inject constructor(
    private val context: Context,
    environmentManager: SessionConfigStore
) : SessionStore {

    private val tag = "PlaceRepository"
    /**
     * Written by clear and read only by current; a PublishSubject drops any query pushed while
     * current has no subscriber.
     */
    private val queries = io.reactivex.subjects.PublishSubject.create<String>()
    private var placesClient: PlacesClient
    /**
     * These counters only feed log messages and are never reset.
     */
    private var searchCount = 0
    private var errorCount = 0
    private var successCount = 0

    init {
        // Must run before createClient, which needs an initialized SDK.
        Places.initialize(context, environmentManager.decryptValue("KEY_GOOGLE_PLACES"))
        placesClient = Places.createClient(context)
    }

    /**
     * Emits one PlaceDetailDM or one error. A failure of type ApiException becomes a ServiceException with
     * code 2, and being offline gives a NetworkException, also with code 2.
     */
    override fun load(id: String): Single<PlaceDetailDM> {
        return Single.create<PlaceDetailDM> { emitter ->
            try {

                // When offline, no request is built and the Single fails at once with the coded
                // NetworkException.
                if(isNetworkAvailable()) {
                    val request = FetchPlaceRequest.newInstance(
                        id,
                        listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
                    )


                    placesClient.fetchPlace(request)
                        .addOnSuccessListener { response ->
                            val place = response.place
                            // A place without coordinates still succeeds, with latitude and
                            // longitude both 0.0.
                            val coordinates = Coordinates(
                                latitude = place.latLng?.latitude ?: 0.0,
                                longitude = place.latLng?.longitude ?: 0.0
                            )
                            emitter.onSuccess(
                                PlaceDetailDM(
                                    id = id,
                                    address = place.address ?: "",
                                    name = place.name ?: "",
                                    LatLng = coordinates
                                )
                            )
                            Log.i(tag, "Place detail found: ${place.name}")
                        }
                        .addOnFailureListener { exception ->
                            if (exception is ApiException) {
                                emitter.onError(
                                    ServiceException(exception.message, exception).also { ex ->
                                        ex.setCode(2)
                                    }
                                )
                            } else {
                                // Failures other than ApiException pass through unchanged, with no
                                // code set.
                                emitter.onError(exception)
                            }
                        }
                } else {
                    emitter.onError(
                        NetworkException(
                            "Network Error",
                            null
                        ).also { ex -> ex.setCode(2) }
                    )
                }
            } catch (e: IOException) {
                // Only IOException is caught here; Single.create routes any other exception thrown
                // in this block to onError itself.
                emitter.onError(e)
            }
        }
    }

    /**
     * Returns true only when the active network reports Wi-Fi or cellular transport. With no
     * active network the capabilities are null, so the result is false, and a network with only
     * another transport, such as Ethernet, also counts as offline.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasTransport(TRANSPORT_WIFI) == true ||
                networkCapabilities?.hasTransport(TRANSPORT_CELLULAR) == true
    }

    /**
     * For example, if "Cor", "Corr" and "Corrientes" arrive less than 300 ms apart, only
     * "Corrientes" is searched once input pauses. When a later query passes the debounce,
     * switchMap disposes the previous search, so its late result is never delivered.
     */
    override fun current(): Observable2<PlacesPredictionsWrapper> =
        queries.debounce(300, TimeUnit.MILLISECONDS)
            .switchMap { query -> createSearchObservable(query) }

    /**
     * Despite its name, this only pushes the query into the subject; results arrive only through a
     * subscription to current.
     */
    override fun clear(query: String) {
        queries.onNext(query)
    }

    /**
     * Searches at once, without debounce; the returned observable emits one wrapper and never
     * completes.
     */
    override fun read(query: String): Observable2<PlacesPredictionsWrapper> =
        createSearchObservable(query)

    private fun createSearchObservable(query: String): Observable2<PlacesPredictionsWrapper> =
        Observable2.create { emitter ->
            try {
                if (isNetworkAvailable()) {

                    Log.e(tag, "Place searched: $query count: ${searchCount}")
                    searchCount++

                    val token = AutocompleteSessionToken.newInstance()
                    val request = FindAutocompletePredictionsRequest.builder()
                        .setCountries("AR")
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setSessionToken(token)
                        .setQuery(query)
                        .build()
                    // The listeners fire later, after create has returned; the emitter stays open
                    // until then.
                    placesClient.findAutocompletePredictions(request)
                        .addOnSuccessListener { response ->
                            Log.e(tag, "Place searched: succces count: ${successCount}")
                            successCount++
                            emitter.onNext(
                                PlacesPredictionsWrapper(
                                    places = PlaceMapper().map2(
                                        response.autocompletePredictions as List<Any>
                                    )
                                )
                            )
                            // Logs each prediction's place ID and unstyled primary text, after the
                            // wrapper has been emitted.
                            response.autocompletePredictions.forEach {
                                Log.i(tag, it.placeId)
                                Log.i(tag, it.getPrimaryText(null).toString())
                            }
                        }
                        .addOnFailureListener { exception ->
                            Log.e(tag, "Place searched: error count: ${errorCount}")
                            errorCount++
                            if (exception is ApiException) {
                                // Only the numeric status code is logged. Unlike in load, the
                                // ServiceException gets no code; it keeps the ApiException as its
                                // cause.
                                val message = exception.statusCode
                                Log.e(tag, "Place not found: $message")
                                emitter.onNext(
                                    PlacesPredictionsWrapper(
                                        throwable = ServiceException(
                                            exception.message,
                                            exception
                                        )
                                    )
                                )
                            } else
                                emitter.onNext(PlacesPredictionsWrapper(throwable = exception))
                        }
                } else {
                    // Offline is reported as a value whose NetworkException has no code set,
                    // unlike the one in load.
                    emitter.onNext(
                        PlacesPredictionsWrapper(
                            throwable = NetworkException(
                                "Network Error",
                                null
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while building or sending the request also becomes a
                // wrapper value, so this observable never signals onError.
                emitter.onNext(PlacesPredictionsWrapper(throwable = e))
            }
        }
}
