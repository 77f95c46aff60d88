package app.pririrel.mapper;

import com.alretia.data.model.pririrel.domain.PririRelDM;
import com.alretia.data.model.pririrel.entity.PririRelEntity;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import mapping.NestedListMapper;

/**
 * Maps subscription entities to PririRelDM; nested metadata goes through its own mapper.
 */
public final class PririRelMapper extends NestedListMapper {
    private final PririRelMetadataMapper metadataMapper = new PririRelMetadataMapper();

    public PririRelEntity toEntity(PririRelDM input) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public PririRelDM toDomain(PririRelEntity input) {
        int id = input != null ? input.getId() : -1;
        String name = input != null ? input.getProviderName() : null;
        if (name == null)
            name = "";
        List benefits = input != null ? input.getBenefits() : null;
        if (benefits == null)
            benefits = CollectionsKt.emptyList();
        return new PririRelDM(id, name, benefits,
                metadataMapper.toDomain(input != null ? input.getMetadata() : null));
    }

    @Override
    public Object map1(Object input) {
        return toEntity((PririRelDM) input);
    }

    @Override
    public Object map2(Object input) {
        // The cast is unchecked, so an argument of another type throws ClassCastException; null
        // passes the cast and maps to the defaults.
        return toDomain((PririRelEntity) input);
    }
}
