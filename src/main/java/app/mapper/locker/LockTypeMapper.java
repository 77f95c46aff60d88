/*
 * Turns a stored lock-type entity into its domain form through map2. A null entity or any null
 * field becomes 0 for the id and an empty string for the text fields, so callers get no null
 * values from it.
 */
package app.mapper.locker;

import com.alretia.data.model.alrarel.domain.LockTypeDM;
import com.alretia.data.model.alrarel.entity.LockTypeEntity;

import mapping.NestedListMapper;

import kotlin.NotImplementedError;

public final class LockTypeMapper extends NestedListMapper<LockTypeEntity, LockTypeDM> {
    @Override
    public LockTypeDM map2(LockTypeEntity value) {
        return new LockTypeDM(
                value != null && value.getId() != null ? value.getId() : 0,
                value != null && value.getCreateAt() != null ? value.getCreateAt() : "",
                value != null && value.getName() != null ? value.getName() : "",
                value != null && value.getCode() != null ? value.getCode() : ""
        );
    }

    @Override
    public LockTypeEntity map1(LockTypeDM value) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
