/*
 * Converts vehicle service records between the domain model and the entity, singly or as lists.
 * map1 (domain to entity) and map2 (entity to domain) expose the single-item conversions to
 * NestedListMapper. Null input is not rejected: a null item maps to an object with null fields,
 * except that fuelStationId becomes 0 in the domain direction, and a null list maps to an empty
 * list.
 */
package app.vehicle.mapper;

import com.alretia.data.model.abm.domain.AbmVehicleServicesDM;
import com.alretia.data.model.abm.entity.AbmVehicleServicesEntity;

import java.util.ArrayList;
import java.util.List;

import mapping.NestedListMapper;

public final class VehicleServicesMapper extends NestedListMapper {
    /* toEntity() tiene por objetivo realizar el mapeo de un objeto dominio al objeto entidad. */
    public AbmVehicleServicesEntity toEntity(AbmVehicleServicesDM abmVehicleServicesDomainModel) {
        // Fields are copied in the constructor's positional order: date, plate, brand-model, kms,
        // boxes, certificate, service type, fuel station.
        return new AbmVehicleServicesEntity(
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getDate() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getLicensePlate() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getBrandModel() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getKms() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getBoxes() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getCertificateId() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getServiceType() : null,
            abmVehicleServicesDomainModel != null ? abmVehicleServicesDomainModel.getFuelStationId() : null
        );
    }

    /* toDomain() tiene por objetivo realizar el mapeo de un objeto entidad al objeto dominio. */
    public AbmVehicleServicesDM toDomain(AbmVehicleServicesEntity abmVehicleServicesEntity) {
        String date = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getDate() : null;
        String license_plate = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getLicense_plate() : null;
        String brand_model = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getBrand_model() : null;
        Integer kms = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getKms() : null;
        String boxes = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getBoxes() : null;
        String certificate_id = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getCertificate_id() : null;
        String service_type = abmVehicleServicesEntity != null ? abmVehicleServicesEntity.getService_type() : null;
        // Unlike the other fields, a missing fuel station id becomes 0 rather than null: a null id
        // or a null entity both give 0, while 7 stays 7.
        Integer fuelStationId = abmVehicleServicesEntity != null && abmVehicleServicesEntity.getFuelStationId() != null ? abmVehicleServicesEntity.getFuelStationId() : 0;
        return new AbmVehicleServicesDM(date, license_plate, brand_model, kms, boxes, certificate_id, service_type, fuelStationId);
    }

    /* toEntities() tiene por objetivo realizar el mapeo de una lista de objeto dominio al objeto entidad. */
    public final List toEntities(List abmVehicleServicesDomainModels) {
        // Returns a new list in input order; null elements map to entities whose fields are all
        // null.
        List result = new ArrayList();
        if (abmVehicleServicesDomainModels != null) {
            // The raw list is cast to domain models, so an element of another type throws
            // ClassCastException when the loop reads it.
            for (AbmVehicleServicesDM abmVehicleServicesDomainModel : (List<AbmVehicleServicesDM>) abmVehicleServicesDomainModels) {
                result.add(toEntity(abmVehicleServicesDomainModel));
            }
        }
        return result;
    }

    /* toDomains() tiene por objetivo realizar el maepo de una lista de objetos entidad al objeto dominio. */
    public final List toDomains(List abmVehicleServicesEntities) {
        List result = new ArrayList();
        if (abmVehicleServicesEntities != null) {
            for (AbmVehicleServicesEntity abmVehicleServicesEntity : (List<AbmVehicleServicesEntity>) abmVehicleServicesEntities) {
                result.add(toDomain(abmVehicleServicesEntity));
            }
        }
        return result;
    }

    @Override
    public Object map1(Object source) {
        // The cast throws ClassCastException for other types; a null source passes the cast and
        // maps to an entity with null fields.
        return this.toEntity((AbmVehicleServicesDM) source);
    }

    @Override
    public Object map2(Object source) {
        // The same cast rule applies here; a null source yields a domain object with null fields
        // and fuelStationId 0.
        return this.toDomain((AbmVehicleServicesEntity) source);
    }
}
