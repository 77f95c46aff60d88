/*
 * Turns a stored locker-user entity into its domain form through map2. A null id becomes 0 and
 * null strings become empty. When the entity itself is null, the active flag becomes false.
 */
package app.mapper.locker;

import com.alretia.data.model.alrarel.domain.FSLockerUserDM;
import com.alretia.data.model.alrarel.entity.FSLockerUserEntity;

import mapping.NestedListMapper;

import kotlin.NotImplementedError;

public final class LockerUserMapper extends NestedListMapper<FSLockerUserEntity, FSLockerUserDM> {
    @Override
    public FSLockerUserDM map2(FSLockerUserEntity value) {
        // A null entity still yields a nested lock type, which LockTypeMapper builds from null as
        // id 0 with empty strings.
        return new FSLockerUserDM(
                value != null && value.getId() != null ? value.getId() : 0,
                value != null ? value.getActive() : false,
                value != null && value.getQr() != null ? value.getQr() : "",
                value != null && value.getVisibleId() != null ? value.getVisibleId() : "",
                new LockTypeMapper().map2(value != null ? value.getLockType() : null)
        );
    }

    @Override
    public FSLockerUserEntity map1(FSLockerUserDM value) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
