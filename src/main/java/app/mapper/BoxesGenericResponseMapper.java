package app.mapper;

import com.alretia.data.model.boxes.domain.vehicle.BoxesGenericResponseDM;
import com.alretia.data.model.boxes.entity.vehicle.BoxesGenericResponseEntity;

import mapping.BaseMapper;

/**
 * Converts between the domain and entity forms of the generic response.
 */
public final class BoxesGenericResponseMapper extends BaseMapper {
  public BoxesGenericResponseEntity toEntity(final BoxesGenericResponseDM input) {
    // A null input still yields an object, with a null error and a null message.
    return new BoxesGenericResponseEntity(input == null ? null : input.getError(),
        input == null ? null : input.getMessage());
  }

  public BoxesGenericResponseDM toDomain(final BoxesGenericResponseEntity input) {
    return new BoxesGenericResponseDM(input == null ? null : input.getError(),
        input == null ? null : input.getMessage());
  }

  /**
   * A non-null argument of the wrong type fails with ClassCastException.
   */
  @Override
  public Object map1(Object o) {
    return toEntity((BoxesGenericResponseDM) o);
  }

  @Override
  public Object map2(Object o) {
    return toDomain((BoxesGenericResponseEntity) o);
  }
}
