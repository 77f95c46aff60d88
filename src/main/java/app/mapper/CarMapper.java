package app.mapper;

import com.alretia.data.model.boxes.domain.CarBoxDM;
import com.alretia.data.model.boxes.entity.CarEntity;

import mapping.BaseMapper;

/**
 * Maps the plate, brand, model and year one to one in both directions.
 */
public final class CarMapper extends BaseMapper {
  public CarEntity toEntity(final CarBoxDM input) {
    // A null input gives an entity with all four fields null, never a null result.
    return new CarEntity(input == null ? null : input.getLicensePLate(), input == null ? null : input.getBrand(),
        input == null ? null : input.getModel(), input == null ? null : input.getYear());
  }

  public CarBoxDM toDomain(final CarEntity input) {
    return new CarBoxDM(input == null ? null : input.getLicensePLate(), input == null ? null : input.getBrand(),
        input == null ? null : input.getModel(), input == null ? null : input.getYear());
  }

  /**
   * map1 goes from domain to entity and map2 goes the other way. Both fail on a wrong argument
   * type.
   */
  @Override
  public Object map1(Object o) {
    return toEntity((CarBoxDM) o);
  }

  @Override
  public Object map2(Object o) {
    return toDomain((CarEntity) o);
  }
}
