package app.briberex.mapper

import com.alretia.data.model.briberex.domain.FuelDM
import com.alretia.data.model.briberex.domain.FuelStationDM
import com.alretia.data.model.briberex.domain.FuelStationDetailDM
import com.alretia.data.model.briberex.domain.BrasaVexQrDM
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.briberex.domain.ServiceDM
import com.alretia.data.model.briberex.entity.fuel.FuelStationEntity
import com.alretia.data.model.briberex.entity.fuel.BrasaVexQrEntity
import com.alretia.data.model.qr.AttributeQrDM
import mapping.NestedListMapper

/**
 * Every null field gets a default, so only brasaVexQr can be null in the result.
 */
public class FuelStationMapper : NestedListMapper<Any, Any>() {
   private fun toBrasaVexQrDM(entity: BrasaVexQrEntity): BrasaVexQrDM {
      val id: Int = entity.id ?: 0
      val provider: String = entity.provider ?: ""
      val deviceId: String = entity.deviceId ?: ""
      val module: String = entity.module ?: ""
      // Null codes or values become empty strings per attribute, and a null attribute list becomes
      // an empty mutable list.
      val attributes: MutableList<AttributeQrDM> = entity.attributes?.map {
         AttributeQrDM(it.code ?: "", it.value ?: "")
      }?.toMutableList() ?: mutableListOf()
      return BrasaVexQrDM(id, provider, deviceId, module, attributes)
   }

   public fun toEntity(dm: FuelStationDM?): Nothing {
      TODO("Not yet implemented")
   }

   public fun toDomain(o1: FuelStationEntity): FuelStationDM {
      // Each field reads through fuelStation separately; if fuelStation is null, every field falls
      // back, e.g. longitude and latitude both become 0.0.
      val fuelStationId: Int = o1.fuelStation?.fuelStationId ?: 0
      val nameStation: String = o1.fuelStation?.nameStation ?: ""
      val flowType: String = o1.fuelStation?.flowType ?: ""
      val addressStation: String = o1.fuelStation?.addressStation ?: ""
      val longitude: Double = o1.fuelStation?.longitude ?: 0.0
      val latitude: Double = o1.fuelStation?.latitude ?: 0.0
      val telephone: String = o1.fuelStation?.telephone ?: ""
      val imageStation: String = o1.fuelStation?.imageStation ?: ""
      val geohash: String = o1.fuelStation?.geohash ?: ""
      val regionCode: String = o1.fuelStation?.regionCode ?: ""
      val subnetwork: String = o1.fuelStation?.subnetwork ?: ""
      // Fuels are built inline with the same empty-string defaults that toFuelDM uses.
      val fuels: List<FuelDM> = o1.fuelStation?.fuels?.map {
         FuelDM(it.fuelCode ?: "", it.fuelDescription ?: "")
      } ?: emptyList()
      val services: List<ServiceDM> = o1.fuelStation?.services?.map {
         ServiceDM(it.serviceCode ?: "", it.serviceDescription ?: "")
      } ?: emptyList()

      val detail = FuelStationDetailDM(
         fuelStationId, nameStation, flowType, addressStation, longitude, latitude, telephone,
         imageStation, geohash, regionCode, subnetwork, fuels, services
      )
      // When qr is null this still yields an object with zero numbers and empty strings, which
      // nullness alone cannot tell apart from a real QR with blank fields.
      val qrDetail = QrDetailDM(
         o1.qr?.fuelStationId ?: 0,
         o1.qr?.pointOfSale ?: 0L,
         o1.qr?.fuelDispenser ?: "",
         o1.qr?.qrProvider ?: "",
         o1.qr?.firstUrl ?: "",
         o1.qr?.secondUrl ?: "",
         o1.qr?.pump ?: "",
         o1.qr?.network ?: "",
         o1.qr?.place ?: "",
         o1.qr?.internalId ?: ""
      )
      val brasaVexQr: BrasaVexQrDM? = o1.brasaVexQr?.let { toBrasaVexQrDM(it) }
      return FuelStationDM(detail, qrDetail, brasaVexQr)
   }

   override fun map1(o: Any?): Any? {
      return toEntity(o as FuelStationDM?)
   }

   override fun map2(o: Any?): Any? {
      // A null argument throws here because the cast target is non-null, and any other type throws
      // ClassCastException.
      return toDomain(o as FuelStationEntity)
   }
}
