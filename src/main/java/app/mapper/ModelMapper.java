package app.mapper;

import com.alretia.data.model.boxes.domain.ModelDM;
import com.alretia.data.model.boxes.entity.ModelEntity;

import mapping.BaseMapper;

/**
 * Copies eight vehicle model fields positionally. Reordering either constructor call would
 * silently swap values of the same type.
 */
public final class ModelMapper extends BaseMapper {
  public ModelEntity toEntity(final ModelDM input) {
    // A null input produces an object with every field null rather than returning null.
    return new ModelEntity(input == null ? null : input.getVehiculeId(), input == null ? null : input.getBrandId(),
        input == null ? null : input.getModel(), input == null ? null : input.getProduct(),
        input == null ? null : input.getMotor(), input == null ? null : input.getLiters(),
        input == null ? null : input.getPrice(), input == null ? null : input.getImageUrl());
  }

  public ModelDM toDomain(final ModelEntity input) {
    return new ModelDM(input == null ? null : input.getVehiculeId(), input == null ? null : input.getBrandId(),
        input == null ? null : input.getModel(), input == null ? null : input.getProduct(),
        input == null ? null : input.getMotor(), input == null ? null : input.getLiters(),
        input == null ? null : input.getPrice(), input == null ? null : input.getImageUrl());
  }

  /**
   * The cast throws ClassCastException for anything other than ModelDM.
   */
  @Override
  public Object map1(Object o) {
    return toEntity((ModelDM) o);
  }

  @Override
  public Object map2(Object o) {
    return toDomain((ModelEntity) o);
  }
}
