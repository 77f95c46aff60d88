package app.benefits.mapper2

import com.alretia.data.model.benefits.BenefitDetailDM
import com.alretia.data.model.benefits.BenefitDetailEntity

/** Maps a gift-card benefit's detail; missing fields become empty text. */
class BenefitDetailMapper {
    fun toDomain(entity: BenefitDetailEntity) = BenefitDetailDM(
        entity.description.orEmpty(), entity.id.orEmpty(), entity.image.orEmpty(), entity.subtitle.orEmpty(),
        entity.title.orEmpty(), entity.type.orEmpty(), entity.position.orEmpty(), entity.detailImage.orEmpty()
    )
}
