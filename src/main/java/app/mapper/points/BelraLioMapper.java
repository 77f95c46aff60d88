package app.mapper.points;

import com.alretia.data.model.belralio.domain.BelraLioDM;
import com.alretia.data.model.belralio.entity.BelraLioEntity;

import kotlin.NotImplementedError;
import mapping.BaseMapper;

public final class BelraLioMapper extends BaseMapper {
  public Void toEntity(final BelraLioDM input) {
    throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
  }

  /**
   * The result never holds nulls. Missing strings become "" and missing numbers become 0.
   */
  public BelraLioDM toDomain(final BelraLioEntity input) {
    if (input == null) {
      // every field takes its default value
      return new BelraLioDM();
    }
    Long id = input.getId();
    String dniFrom = input.getDniFrom();
    String firstNameFrom = input.getFirstNameFrom();
    String lastNameFrom = input.getLastNameFrom();
    String dniTo = input.getDniTo();
    String firstNameTo = input.getFirstNameTo();
    String lastNameTo = input.getLastNameTo();
    String customerIdTo = input.getCustomerIdTo();
    Long points = input.getPoints();
    String creationDate = input.getCreationDate();
    Long transactionId = input.getTransactionId();
    // For example, an entity with a null points value and a null dniTo maps to points 0L and dniTo
    // "".
    return new BelraLioDM(id != null ? id.longValue() : 0L,
        dniFrom == null ? "" : dniFrom,
        firstNameFrom == null ? "" : firstNameFrom,
        lastNameFrom == null ? "" : lastNameFrom,
        dniTo == null ? "" : dniTo,
        firstNameTo == null ? "" : firstNameTo,
        lastNameTo == null ? "" : lastNameTo,
        customerIdTo == null ? "" : customerIdTo,
        points != null ? points.longValue() : 0L,
        creationDate == null ? "" : creationDate,
        transactionId != null ? transactionId.longValue() : 0L);
  }

  @Override
  public Object map1(Object o) {
    return toEntity((BelraLioDM) o);
  }

  /**
   * map2 goes from entity to domain. It accepts null, which reaches the default-object branch.
   */
  @Override
  public Object map2(Object o) {
    return toDomain((BelraLioEntity) o);
  }
}
