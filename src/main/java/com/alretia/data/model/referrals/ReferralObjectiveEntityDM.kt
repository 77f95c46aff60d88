/*
 * Maps an objective entity to its domain form field by field, putting empty strings, false, 0 or
 * 0.0 in place of any null value.
 */
package com.alretia.data.model.referrals

import com.alretia.data.model.referrals.domain.ObjectiveDtoDM
import com.alretia.data.model.referrals.entity.ObjectiveDtoEntity
import mapping.NestedListMapper

class ReferralObjectiveEntityDM: NestedListMapper<ObjectiveDtoEntity, ObjectiveDtoDM>() {
    /**
     * The input itself is non-null here, unlike in the group mapper. For example, an entity with
     * goal and progressPercetange null maps to goal 0 and progressPercetange 0.0.
     */
    override fun map2(o1: ObjectiveDtoEntity): ObjectiveDtoDM {
        return ObjectiveDtoDM(
            code = o1.code.orEmpty(),
            name = o1.name.orEmpty(),
            description = o1.description.orEmpty(),
            startDate = o1.startDate.orEmpty(),
            endDate = o1.endDate.orEmpty(),
            groupEligible = o1.groupEligible ?: false,
            memberEligible = o1.memberEligible ?: false,
            calculationCompleted = o1.calculationCompleted ?: false,
            daysToStartDate = o1.daysToStartDate ?: 0,
            goal = o1.goal ?:0,
            points = o1.points ?: 0,
            objectiveId = o1.objectiveId ?: 0,
            progressValue = o1.progressValue ?: 0,
            progressPercetange = o1.progressPercetange ?: 0.0
        )
    }

    override fun map1(o2: ObjectiveDtoDM): Nothing {
        TODO("Not yet implemented")
    }
}
