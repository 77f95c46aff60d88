/*
 * Exposes the boxes operations as RxJava Singles: one reads a bundled JSON asset, the rest call a
 * Retrofit BoxesService. Each remote call creates the service proxy, passes the raw response
 * through checkApiError and then maps the body to domain models with a new mapper instance. Those
 * steps run inside map, so an exception thrown there, such as a null body reaching !!, reaches
 * subscribers as an error rather than a value. The calls share only the injected context and the
 * inherited retrofit and serializer members.
 */
package com.alretia.data.repository.boxes

import android.content.Context
import app.mapper.BoxesAppointmentMapper
import app.mapper.BoxesCancelTurnMapper
import app.mapper.BoxesTurnInListMapper
import app.mapper.BrandMapper
import app.mapper.CarMapper
import app.mapper.DateMapper
import app.mapper.ModelMapper
import com.google.gson.reflect.TypeToken
import com.alretia.data.model.boxes.domain.BoxServiceDM
import com.alretia.data.model.boxes.domain.BoxesAppointmentDM
import com.alretia.data.model.boxes.domain.cancelturn.BoxesCancelTurnDM
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq
import com.alretia.data.model.boxes.entity.calendar.CalendarRsEntity
import com.alretia.data.model.boxes.entity.cancelturn.BoxesCancelTurnRq
import com.alretia.data.repository.base.BaseRepository
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import io.reactivex.Single

class BoxesRepositoryImpl @Inject constructor(context: Context) : BaseRepository(), BoxesService2 {

    private val appContext: Context = context

    private val servicesAssetPath = "jsons/boxes_services.json"

    // The services list comes from a JSON file bundled in the app assets
    override fun getBoxes() : Single<List<BoxServiceDM>> = Single.create { emitter ->

        try {
            appContext.assets.open(servicesAssetPath).use { stream ->
                val json = ByteArray(stream.available())
                stream.read(json)
                stream.close()

                val jsonText = json.toString(Charsets.UTF_8)
                // The TypeToken subclass keeps the List element type at runtime, which a plain
                // List class literal would lose to erasure.
                val listType = object : TypeToken<List<BoxServiceDM>>() {}.type
                emitter.onSuccess(serializer.deserialize<List<BoxServiceDM>>(jsonText, listType))
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so this branch covers the asset failing to open or
            // read.
            emitter.onError(e)
        }
    }
    /**
     * The id goes into a filter string, so id 7 is sent as "brandId:7".
     */
    override fun getBoxById(id: Int) =
        retrofit.create(BoxesService::class.java)
            .getModels("brandId:$id")
            .map { checkApiError(it) }
            .map { ModelMapper().map2(it.body()!!.data) }

    override fun getServices() =
        retrofit.create(BoxesService::class.java)
            .getBoxesTurns()
            .map { checkApiError(it) }
            .map {
                // A successful response may still have a null body when it reaches the mapper.
                BoxesTurnInListMapper().map2(it.body())
            }

    override fun getBrands() =
        retrofit.create(BoxesService::class.java)
            .getBrands()
            .map { checkApiError(it) }
            .map { BrandMapper().map2(it.body()!!.data)  }

    /**
     * The cast runs before the dates are read, so a body of another type or a null body fails the
     * Single here instead of in DateMapper.
     */
    override fun getCalendar(id : Int) =
        retrofit.create(BoxesService::class.java).getCalendar(id)
            .map { checkApiError(it) }.map { ( it.body() as CalendarRsEntity).dates }.map { DateMapper().map2(it) }

    /**
     * The body's byte stream is returned unread, so the subscriber reads it and closes it.
     */
    override fun getTurnCertificate(turnId: String, fuelStationId: String): Single<InputStream?> {
        // Fails with an error when the body is null.
        return retrofit.create(BoxesService::class.java).getTurnCertificate(turnId, fuelStationId)
            .map { checkApiError(it) }.map<InputStream?> { it.body()!!.byteStream() }
    }



    /**
     * fuelStationId.toInt() runs while the request is built, before any Single exists, so a
     * non-numeric id throws NumberFormatException directly from this method instead of through
     * onError.
     */
    override fun getBoxAvailability(turnId: String, fuelStationId: String): Single<BoxesCancelTurnDM> =
        retrofit.create(BoxesService::class.java)
            .cancelAppointment(BoxesCancelTurnRq(turnId, fuelStationId.toInt()))
            .map { checkApiError(it) }
            .map { BoxesCancelTurnMapper().toDomain(it.body()) }

    override fun postAppointment(bxAppointmentRq: BoxesAppointmentRq): Single<BoxesAppointmentDM> =
        retrofit
            .create(BoxesService::class.java)
            .postAppointment(bxAppointmentRq)
            .map { checkApiError(it) }
            .map { BoxesAppointmentMapper().toDomain(it.body()!!) }

    /**
     * Fetches the cars list and maps its data with CarMapper.
     */
    override fun getBoxesSummary() =
        retrofit
            .create(BoxesService::class.java)
            .getCars()
            .map { checkApiError(it) }
            .map {
                CarMapper().map2(it.body()!!.data)
            }
}
