package app.pririrel.mapper;

import com.alretia.data.model.pririrel.domain.PririRelMetadataDM;
import com.alretia.data.model.pririrel.entity.PririRelMetadataEntity;

import kotlin.NotImplementedError;
import mapping.NestedListMapper;

public final class PririRelMetadataMapper extends NestedListMapper {
    public PririRelMetadataEntity toEntity(PririRelMetadataDM input) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public PririRelMetadataDM toDomain(PririRelMetadataEntity input) {
        // Unlike PririRelMapper, no defaults are substituted here: nulls from the entity pass
        // through unchanged.
        return new PririRelMetadataDM(input != null ? input.getCustomerId() : null,
                input != null ? input.getErrorCode() : null, input != null ? input.getErrorMessage() : null);
    }

    @Override
    public Object map1(Object input) {
        return toEntity((PririRelMetadataDM) input);
    }

    @Override
    public Object map2(Object input) {
        return toDomain((PririRelMetadataEntity) input);
    }
}
