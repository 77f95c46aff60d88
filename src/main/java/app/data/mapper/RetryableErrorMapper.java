/*
 * Converts retry error details from entity to domain form, replacing every missing value with a
 * default; the reverse direction is not implemented.
 */
package app.data.mapper;

import com.alretia.data.model.error.domain.RetryableErroInfoDM;
import com.alretia.data.model.error.entity.RetryableErrorInfoEntity;

import mapping.NestedListMapper;
import kotlin.NotImplementedError;

public final class RetryableErrorMapper extends NestedListMapper {
    public RetryableErroInfoDM mapEntityToDomain(RetryableErrorInfoEntity retryableErrorInfoEntity) {
        // A null entity yields a default-constructed RetryableErroInfoDM.
        if (retryableErrorInfoEntity == null) {
            return new RetryableErroInfoDM();
        }
        String code = retryableErrorInfoEntity.getCode();
        Boolean retryable = retryableErrorInfoEntity.getRetryable();
        String retryType = retryableErrorInfoEntity.getRetryType();
        // Null fields fall back to "", false and "". For example, code "E1" with a null retryable
        // and a null retryType gives ("E1", false, "").
        return new RetryableErroInfoDM(code == null ? "" : code,
                retryable != null ? retryable.booleanValue() : false,
                retryType != null ? retryType : "");
    }

    public Void mapDomainToEntity(RetryableErroInfoDM retryableErroInfoDM) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * map1 routes domain-to-entity and so always throws NotImplementedError, while map2 routes
     * entity-to-domain.
     */
    @Override
    public Object map1(Object o) {
        return mapDomainToEntity((RetryableErroInfoDM) o);
    }

    @Override
    public Object map2(Object o) {
        return mapEntityToDomain((RetryableErrorInfoEntity) o);
    }
}
