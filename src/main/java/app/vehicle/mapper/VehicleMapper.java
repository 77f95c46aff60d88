package app.vehicle.mapper;

import com.alretia.data.model.abm.domain.AbmVehicleDM;
import com.alretia.data.model.abm.entity.AbmVehicleEntity;

import mapping.NestedListMapper;

/**
 * Maps a vehicle together with its nested service list, which is delegated to
 * VehicleServicesMapper.
 */
public final class VehicleMapper extends NestedListMapper {
    /* toEntity() tiene por objetivo realizar el mapeo de un objeto dominio la entidad. */
    public AbmVehicleEntity toEntity(AbmVehicleDM abmVehicleDomainModel) {
        // A null domain object gives null scalar fields but an empty services list, since
        // toEntities never returns null.
        return new AbmVehicleEntity(
            abmVehicleDomainModel != null ? abmVehicleDomainModel.getPicture() : null,
            new VehicleServicesMapper().toEntities(abmVehicleDomainModel != null ? abmVehicleDomainModel.getServices() : null),
            abmVehicleDomainModel != null ? abmVehicleDomainModel.getLicensePlate() : null,
            abmVehicleDomainModel != null ? abmVehicleDomainModel.getBrand() : null,
            abmVehicleDomainModel != null ? abmVehicleDomainModel.getModel() : null,
            abmVehicleDomainModel != null ? abmVehicleDomainModel.getYear() : null
        );
    }

    /* toDomain() tiene por objetivo realizar el mapeo de un objeto entidad al objeto dominio. */
    public AbmVehicleDM toDomain(AbmVehicleEntity abmVehicleEntity) {
        // The last three constructor arguments are fixed for every vehicle (no pending booking,
        // no service due, menu closed) and are not read from the entity.
        return new AbmVehicleDM(
            abmVehicleEntity != null ? abmVehicleEntity.getPicture() : null,
            new VehicleServicesMapper().toDomains(abmVehicleEntity != null ? abmVehicleEntity.getServices() : null),
            abmVehicleEntity != null ? abmVehicleEntity.getLicensePlate() : null,
            abmVehicleEntity != null ? abmVehicleEntity.getBrand() : null,
            abmVehicleEntity != null ? abmVehicleEntity.getModel() : null,
            abmVehicleEntity != null ? abmVehicleEntity.getYear() : null, null, false, false);
    }

    @Override
    public Object map1(Object source) {
        // source must be an AbmVehicleDM or null, otherwise ClassCastException.
        return this.toEntity((AbmVehicleDM) source);
    }

    @Override
    public Object map2(Object source) {
        // source must be an AbmVehicleEntity or null, otherwise ClassCastException.
        return this.toDomain((AbmVehicleEntity) source);
    }
}
