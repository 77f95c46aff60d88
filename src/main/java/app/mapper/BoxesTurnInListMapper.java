package app.mapper;

import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM;
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListEntity;

import kotlin.NotImplementedError;
import mapping.BaseMapper;

public final class BoxesTurnInListMapper extends BaseMapper {
  public BoxesTurnInListEntity toEntity(final BoxesTurnInListDM input) {
    throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
  }

  /**
   * A null input yields a domain object whose eleven fields are all null.
   */
  public BoxesTurnInListDM toDomain(final BoxesTurnInListEntity input) {
    // The argument order must match the constructor. Address, apies, brand, date, id, plate,
    // model, service, status, time and certificate id are all passed positionally.
    return new BoxesTurnInListDM(input == null ? null : input.getAddress(),
        input == null ? null : input.getApies(), input == null ? null : input.getBrand(),
        input == null ? null : input.getDate(), input == null ? null : input.getId(),
        input == null ? null : input.getLicense_plate(), input == null ? null : input.getModel(),
        input == null ? null : input.getService(), input == null ? null : input.getStatus(),
        input == null ? null : input.getTime(), input == null ? null : input.getCertificate_id());
  }

  @Override
  public Object map1(Object o) {
    return toEntity((BoxesTurnInListDM) o);
  }

  @Override
  public Object map2(Object o) {
    return toDomain((BoxesTurnInListEntity) o);
  }
}
