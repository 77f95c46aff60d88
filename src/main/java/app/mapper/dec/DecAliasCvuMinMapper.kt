/*
 * Maps the alias and CVU routing response into its domain model. A missing routingAlias or
 * routingCvu becomes an empty string, so the domain fields are never null.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecAliasCvuMinDM
import com.alretia.data.model.dec.entity.DecAliasCvuMinRS
import mapping.NestedListMapper

internal class DecAliasCvuMinMapper: NestedListMapper<DecAliasCvuMinRS, DecAliasCvuMinDM>() {

    override fun map1(dm: DecAliasCvuMinDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(entity: DecAliasCvuMinRS): DecAliasCvuMinDM {
        return DecAliasCvuMinDM(
            routingAlias = entity.routingAlias ?: "",
            routingCvu = entity.routingCvu ?: ""
        )
    }
}
