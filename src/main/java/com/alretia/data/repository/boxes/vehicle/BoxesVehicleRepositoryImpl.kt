/*
 * Builds vehicle calls on BoxesVehicleService from the inherited retrofit and turns each raw
 * response into domain objects. Every list method runs the same chain: checkApiError, a cast of
 * the body to BaseEntityWithPagination, extraction of its data list, and mapping to domain models.
 * Brands, models and versions then get a sort step, while displacements and motors keep server
 * order. The two generic-response methods run checkApiError, cast the body to
 * BoxesGenericResponseEntity and convert it with BoxesGenericResponseMapper. Any exception thrown
 * in a map step reaches subscribers as the Single's error.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmNewVehicleRq
import com.alretia.data.model.boxes.domain.vehicle.BoxesGenericResponseDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleMotorDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BoxesVehicleRepositoryImpl @Inject constructor(): BaseRepository(), VehicleService {
    override fun deleteVehiclePicture(request: AbmDetailUpdateRq): Completable {
        // retrofit.create builds a new service proxy on each call, and the Completable is returned
        // as is, with no checkApiError step.
        return retrofit
            .create(BoxesVehicleService::class.java)
            .deleteVehiclePicture(request)
    }

    /**
     * Fetches the displacements for typeId in one call with fixed arguments 1 and 200, and makes
     * no further request.
     */
    override fun getVehicleDetail(typeId: String): Single<List<VehicleDisplacementDM>> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .getDisplacements(typeId, 1, 200)
            .map { checkApiError(it) }
            .map(DisplacementsPageBodyMapper::getPageBody)
            .map(DisplacementsDataExtractor::getPageData)
            .map(DisplacementsListMapper::mapList)
    }

    /**
     * Brands come back ordered by brandName once BrandsSorter runs after mapping.
     */
    override fun getBrands(): Single<List<VehicleBrandDM>> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .getBrands(1, 200)
            .map { checkApiError(it) }
            .map(BrandsPageBodyMapper::getPageBody)
            .map(BrandsDataExtractor::getPageData)
            .map(BrandsListMapper::mapList)
            .map(BrandsSorter::sortList)
    }

    override fun getModels(brandId: String): Single<List<VehicleModelDM>> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .getModels(brandId, 1, 200)
            .map { checkApiError(it) }
            .map(ModelsPageBodyMapper::getPageBody)
            .map(ModelsDataExtractor::getPageData)
            .map(ModelsListMapper::mapList)
            .map(ModelsSorter::sortList)
    }

    /**
     * Requests motors for typeId, with no deletion call, and leaves them unsorted.
     */
    override fun deleteVehicle(typeId: String): Single<List<VehicleMotorDM>> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .getMotors(typeId, 1, 200)
            .map { checkApiError(it) }
            .map(MotorsPageBodyMapper::getPageBody)
            .map(MotorsDataExtractor::getPageData)
            .map(MotorsListMapper::mapList)
    }

    /**
     * Requests the versions for modelId and orders them by type.
     */
    override fun getVehicleById(modelId: String): Single<List<VehicleTypeDM>> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .getVersions(modelId, 1, 200)
            .map { checkApiError(it) }
            .map(VersionsPageBodyMapper::getPageBody)
            .map(VersionsDataExtractor::getPageData)
            .map(VersionsListMapper::mapList)
            .map(VersionsSorter::sortList)
    }

    /**
     * Posts newVehicleRq and converts the checked reply into BoxesGenericResponseDM.
     */
    override fun postNewVehicle(newVehicleRq: AbmNewVehicleRq): Single<BoxesGenericResponseDM> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .postNewVehicle(newVehicleRq)
            .map { checkApiError(it) }
            .map(NewVehicleBodyMapper::getEntityBody)
            .map(NewVehicleDmMapper::toDomain)
    }

    /**
     * Sends the picture update and maps the reply the same way as postNewVehicle.
     */
    override fun updateVehiclePicture(request: AbmDetailUpdateRq): Single<BoxesGenericResponseDM> {
        return retrofit
            .create(BoxesVehicleService::class.java)
            .updateVehiclePicture(request)
            .map { checkApiError(it) }
            .map(PictureUpdateBodyMapper::getEntityBody)
            .map(PictureUpdateDmMapper::toDomain)
    }

}
