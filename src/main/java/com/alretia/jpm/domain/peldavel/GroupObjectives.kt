/*
 * Holds a group account together with an untyped list of objectives.
 */
package com.alretia.jpm.domain.peldavel

import com.alretia.data.model.referrals.domain.GroupAccountDtoDM

class GroupObjectives(val group: GroupAccountDtoDM,
                      val objectives: List<*>)
